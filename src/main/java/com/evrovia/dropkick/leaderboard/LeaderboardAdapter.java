/*
 * Recycler adapter for leaderboard lists that maps each row class to a numeric view type, creates
 * the matching holder for that type and binds each row by casting both row and holder.
 * getItemViewType and onCreateViewHolder must agree, because onBindViewHolder casts the holder it
 * receives to the class picked for the row; a mismatch fails with ClassCastException. Button
 * clicks from holders come back through this adapter, which forwards them to an optional Listener.
 * Rows are read from the items list inherited from AppAdapter.
 */
package com.evrovia.dropkick.leaderboard;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppAdapter;
import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.banner.BannerItem;
import com.evrovia.dropkick.banner.BannerItemHolder;
import com.evrovia.dropkick.description.DescriptionItem;
import com.evrovia.dropkick.description.DescriptionItemHolder;
import com.evrovia.dropkick.item.headline.HeadlineItem;
import com.evrovia.dropkick.item.headline.HeadlineItemHolder;
import com.evrovia.dropkick.leaderboard.button.ButtonItem;
import com.evrovia.dropkick.leaderboard.button.ButtonItemHolder;
import com.evrovia.dropkick.leaderboard.country.LeaderboardCountryItem;
import com.evrovia.dropkick.leaderboard.country.LeaderboardCountryItemHolder;
import com.evrovia.dropkick.leaderboard.divider.LeaderboardDividerItem;
import com.evrovia.dropkick.leaderboard.divider.LeaderboardDividerItemHolder;
import com.evrovia.dropkick.leaderboard.entry.LeaderboardEntryItem;
import com.evrovia.dropkick.leaderboard.entry.LeaderboardEntryItemHolder;
import com.evrovia.dropkick.leaderboard.header.LeaderboardHeaderItem;
import com.evrovia.dropkick.leaderboard.header.LeaderboardHeaderItemHolder;
import com.evrovia.dropkick.leaderboard.progressbar.ProgressBarItem;
import com.evrovia.dropkick.leaderboard.progressbar.ProgressBarItemHolder;
import com.evrovia.dropkick.leaderboard.space.SpaceItem;
import com.evrovia.dropkick.leaderboard.space.SpaceItemHolder;

public class LeaderboardAdapter extends AppAdapter implements ButtonItemHolder.Listener
{
  /*
  c statics
  */

  public static final String TAG = "LeaderboardAdapter";

  /*
  c attributes
  */

  private static final int TYPE_LEADERBOARDITEM = 1;
  /**
   * Each row class needs a distinct id. TYPE_BANNER has no case of its own in onCreateViewHolder
   * because the default branch builds the banner holder.
   */
  private static final int TYPE_HEADLINE = 2;
  private static final int TYPE_DESCRIPTION = 3;
  private static final int TYPE_BANNER = 4;
  private static final int TYPE_HEADERROW = 5;
  private static final int TYPE_LEADERBOARDCOUNTRYITEM = 6;
  private static final int TYPE_LEADERBOARDDIVIDERITEM = 7;
  private static final int TYPE_BUTTON = 8;
  private static final int TYPE_PROGRESSBAR = 9;
  private static final int TYPE_SPACEITEM = 10;

  /*
  m attributes
  */

  private Listener listener;

  /*
  m pass-through
  */

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type)
  {
    // Any type without its own case, including TYPE_BANNER and any value super.getItemViewType
    // returns, gets a BannerItemHolder.
    switch (type)
    {
      case TYPE_LEADERBOARDITEM:
      {
        return LeaderboardEntryItemHolder.newHolder(parent);
      }
      case TYPE_HEADERROW:
      {
        return LeaderboardHeaderItemHolder.newHolder(parent);
      }
      case TYPE_LEADERBOARDCOUNTRYITEM:
      {
        return LeaderboardCountryItemHolder.newHolder(parent);
      }
      case TYPE_HEADLINE:
      {
        return HeadlineItemHolder.newHolder(parent);
      }
      case TYPE_DESCRIPTION:
      {
        return DescriptionItemHolder.newHolder(parent);
      }
      case TYPE_BUTTON:
      {
        // The adapter registers itself as the button holder's listener, so taps reach onClick
        // below.
        return ButtonItemHolder.newHolder(parent, this);
      }
      case TYPE_LEADERBOARDDIVIDERITEM:
      {
        return LeaderboardDividerItemHolder.newHolder(parent);
      }
      case TYPE_PROGRESSBAR:
      {
        return ProgressBarItemHolder.newHolder(parent);
      }
      case TYPE_SPACEITEM:
      {
        return SpaceItemHolder.newHolder(parent);
      }
      default:
      {
        return BannerItemHolder.newHolder(parent);
      }
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
  {
    // Each branch casts the holder to the class created for that row's view type; rows of no
    // listed class are bound by AppAdapter.
    AppItem item = items.get(position);

    if (item instanceof LeaderboardEntryItem)
      ((LeaderboardEntryItemHolder) holder).bind((LeaderboardEntryItem) item);
    else if (item instanceof LeaderboardCountryItem)
      ((LeaderboardCountryItemHolder) holder).bind((LeaderboardCountryItem) item);
    else if (item instanceof HeadlineItem)
      ((HeadlineItemHolder) holder).bind((HeadlineItem) item);
    else if (item instanceof BannerItem)
      ((BannerItemHolder) holder).bind((BannerItem) item);
    else if (item instanceof DescriptionItem)
      ((DescriptionItemHolder) holder).bind((DescriptionItem) item);
    else if (item instanceof LeaderboardHeaderItem)
      ((LeaderboardHeaderItemHolder) holder).bind((LeaderboardHeaderItem) item);
    else if (item instanceof LeaderboardDividerItem)
      ((LeaderboardDividerItemHolder) holder).bind((LeaderboardDividerItem) item);
    else if (item instanceof ButtonItem)
      ((ButtonItemHolder) holder).bind((ButtonItem) item);
    else if (item instanceof ProgressBarItem)
      ((ProgressBarItemHolder) holder).bind((ProgressBarItem) item);
    else if (item instanceof SpaceItem)
      ((SpaceItemHolder) holder).bind((SpaceItem) item);
    else
      super.onBindViewHolder(holder, position);
  }

  @Override
  public int getItemViewType(int position)
  {
    // Types are picked by instanceof tests in order, so the first matching class wins; unknown
    // rows defer to AppAdapter.
    AppItem item = items.get(position);

    if (item instanceof LeaderboardEntryItem)
      return TYPE_LEADERBOARDITEM;
    else if (item instanceof LeaderboardCountryItem)
      return TYPE_LEADERBOARDCOUNTRYITEM;
    else if (item instanceof HeadlineItem)
      return TYPE_HEADLINE;
    else if (item instanceof DescriptionItem)
      return TYPE_DESCRIPTION;
    else if (item instanceof BannerItem)
      return TYPE_BANNER;
    else if (item instanceof LeaderboardHeaderItem)
      return TYPE_HEADERROW;
    else if (item instanceof LeaderboardDividerItem)
      return TYPE_LEADERBOARDDIVIDERITEM;
    else if (item instanceof ButtonItem)
      return TYPE_BUTTON;
    else if (item instanceof ProgressBarItem)
      return TYPE_PROGRESSBAR;
    else if (item instanceof SpaceItem)
      return TYPE_SPACEITEM;
    else
      return super.getItemViewType(position);
  }

  @Override
  public int getItemCount()
  {
    // Counts every row, including headers, spacers, the divider and the trailing progress bar.
    return items.size();
  }

  /*
  m listener
  */

  public void setListener(Listener listener)
  {
    // Passing null stops forwarding; the new listener applies from the next click.
    this.listener = listener;
  }

  /*
  m button
   */

  @Override
  public void onClick(ButtonItemHolder holder, ButtonItem item)
  {
    // Clicks arriving while no listener is set are dropped, and the holder argument is not passed
    // on.
    if (listener != null)
      listener.onClick(this, item);
  }

  /*
  i Listener
  */

  public interface Listener
  {
    /**
     * Receives the adapter that raised the click and the button row that was tapped.
     */
    void onClick(LeaderboardAdapter adapter, ButtonItem item);
  }
}
