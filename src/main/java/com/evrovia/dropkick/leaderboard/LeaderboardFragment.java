/*
 * Shows one leaderboard as an endlessly scrolling list. The board and header row come from the
 * arguments and go into a model obtained from the application; page 1 is loaded once the activity
 * exists. Reaching the last row restarts the same loader with the next page number, and the paging
 * flag blocks further requests until a result arrives. Each page is appended once, and an empty
 * successful page ends paging. Register clicks from the model go to the parent, which must
 * implement Listener.
 */
package com.evrovia.dropkick.leaderboard;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.databinding.LeaderboardFragmentBinding;
import com.evrovia.dropkick.leaderboard.header.LeaderboardHeaderItem;
import com.evrovia.support.SupportLoader;

import java.util.ArrayList;

public class LeaderboardFragment extends AppFragment<LeaderboardFragmentBinding, LeaderboardFragmentModel>
  implements LeaderboardFragmentModel.Listener
{
  /*
  c statics
  */

  public static final String TAG = "LeaderboardFragment";

  /*
  c attributes
  */

  private static final String ITEM = "ITEM";
  private static final String HEADERITEM = "HEADERITEM";
  private static final int LOADER_LEADERBOARD = 11;

  /*
  m attributes
  */

  private Listener listener;
  /**
   * Last visible adapter position from the latest scroll; the list is scrolled back to it when the
   * final page arrives.
   */
  private int lastVisible;
  /**
   * Set once a page arrives empty and without an error; no page is requested after that.
   */
  private boolean isLastPage;
  private boolean listFinished;
  /**
   * Page most recently requested, starting at 1; for example, a failure on page 3 rolls it back to
   * 2.
   */
  private int pageNumber;
  private RecyclerView recyclerView;
  /**
   * Pages whose rows were already appended, so a repeated result for the same page is ignored.
   */
  private ArrayList<Integer> usedPageNumbers = new ArrayList<>();

  /*
  m constructors
  */

  public static LeaderboardFragment newInstance(LeaderboardItem item, LeaderboardHeaderItem headerItem)
  {
    LeaderboardFragment fragment = new LeaderboardFragment();
    Bundle arguments = new Bundle(2);
    arguments.putParcelable(ITEM, item);
    arguments.putParcelable(HEADERITEM, headerItem);
    fragment.setArguments(arguments);

    return fragment;
  }

  /*
  m fragment
  */

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    // The parent is cast to Listener, so attaching under a parent that does not implement it
    // throws ClassCastException.
    listener = (Listener) getParent(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    Bundle arguments = requireArguments();
    LeaderboardItem item = arguments.getParcelable(ITEM);
    LeaderboardHeaderItem headerItem = arguments.getParcelable(HEADERITEM);

    listFinished = false;
    this.pageNumber = 1;
    model = application.getLeaderboardFragmentModel();
    model.setListener(this);
    // Loading stays true until the first result reaches onLeaderboardLoadFinished.
    model.setLoading(true);
    model.setItem(item);
    model.setHeaderItem(headerItem);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    binding = LeaderboardFragmentBinding.inflate(inflater, container, false);
    binding.setModel(model);

    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setAdapter(model.getAdapter());

    RecyclerView.ItemAnimator animator = binding.recyclerView.getItemAnimator();

    if (animator instanceof SimpleItemAnimator)
      ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);

    recyclerView = binding.recyclerView;

    binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
    {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState)
      {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy)
      {
        super.onScrolled(recyclerView, dx, dy);

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        lastVisible = layoutManager.findLastVisibleItemPosition();
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        // With 20 rows the last index is 19, so this holds once position 19 is on screen.
        boolean isLastItemVisible = lastVisible >= totalItemCount - 1;
        // The model's header shows once four or more rows are scrolled past.
        // findFirstCompletelyVisibleItemPosition gives -1 when no row is fully visible, which
        // counts as on screen.
        boolean isListHeaderOffScreen = firstVisible >= 4;
        boolean isListHeaderOnScreen = firstVisible < 4;

        // The paging flag stops repeated onScrolled calls from starting a second request before
        // the current one finishes.
        if (totalItemCount > 0 && isLastItemVisible && !model.isPaging() && !isLastPage)
        {
          model.setPaging(true);
          pageNumber++;
          Bundle arguments = LeaderboardLoader.newBundle(model.getItem(), pageNumber);
          restartLoader(LOADER_LEADERBOARD, arguments);
        }

        if (isListHeaderOffScreen)
        {
          model.setHeaderVisible(true);
          model.setHeaderAndCountryVisible(true);
        }

        if (isListHeaderOnScreen)
        {
          model.setHeaderVisible(false);
          model.setHeaderAndCountryVisible(false);
        }
      }
    });

    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    Bundle arguments = LeaderboardLoader.newBundle(model.getItem(), pageNumber);
    // initLoader reuses an existing loader with this id, so its earlier result can arrive again
    // and meet the usedPageNumbers check below.
    initLoader(LOADER_LEADERBOARD, arguments);
  }

  /*
  m loader
  */

  @Override
  public void onLoadFinished(@NonNull Loader<SupportLoader.Result> loader, SupportLoader.Result result)
  {
    super.onLoadFinished(loader, result);

    int id = loader.getId();

    if (id == LOADER_LEADERBOARD)
      onLeaderboardLoadFinished((LeaderboardLoader.Result) result);
  }

  private void onLeaderboardLoadFinished(LeaderboardLoader.Result result)
  {
    // A result for a page already recorded only reaches the blocked-user check, so its rows are
    // never appended twice.
    if (!usedPageNumbers.contains(pageNumber))
    {
      model.setLoading(false);
      model.setPaging(false);
      model.setException(result.exception);

      // An empty page without an error marks the end, and its rows are never added.
      if (result.exception == null && result.items.isEmpty())
        isLastPage = true;

      // Every page with rows ends in a progress bar row, so removing the old ones first leaves
      // only the newest page's bar at the end.
      model.deleteProgressBarItems();

      if (!isLastPage)
        model.addItems(result.items);

      // Runs once per fragment: it scrolls to the last position seen and clears progress bar rows,
      // then listFinished blocks a second run.
      if (isLastPage && !listFinished)
      {
        recyclerView.scrollToPosition(lastVisible);
        model.deleteProgressBarItems();
        listFinished = true;
      }

      // A failed page is not recorded, and the same page is requested again on the next scroll.
      if (result.exception == null)
        usedPageNumbers.add(pageNumber);
      else if (pageNumber > 1)
        pageNumber--;
    }

    // Called for every result, including ignored repeats and results without an exception, leaving
    // the decision to the manager.
    manager.showUserBlockedDialogIfRequired(this, result.exception);
  }

  /*
  m model
  */

  @Override
  public void onRegisterClick(LeaderboardFragmentModel model)
  {
    listener.onRegisterClick(this);
  }

  /*
  i Listener
  */

  public interface Listener
  {
    void onRegisterClick(LeaderboardFragment source);
  }
}
