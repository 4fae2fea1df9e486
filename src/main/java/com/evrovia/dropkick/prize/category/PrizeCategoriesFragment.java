/*
 * Hosts the prize-categories list for one user: onCreate takes the user from the arguments and
 * puts the screen model in its loading state, onCreateView binds the model and its adapter to the
 * layout, and onActivityCreated starts the prize-categories loader. Loader results are copied into
 * the model, which refreshes the list and the empty or error state. Taps on a bucket travel from
 * the model to the hosting parent together with the user.
 */
package com.evrovia.dropkick.prize.category;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.databinding.PrizeCategoriesFragmentBinding;
import com.evrovia.dropkick.prize.PointsCategoryItem;
import com.evrovia.support.SupportLoader;

public class PrizeCategoriesFragment extends AppFragment<PrizeCategoriesFragmentBinding, PrizeCategoriesFragmentModel>
        implements PrizeCategoriesFragmentModel.Listener {

    public static final String TAG = "PrizeCategoriesFragment";

    /**
     * Argument key; newInstance and onCreate must use the same one.
     */
    private static final String USER = "USER";

    private Listener listener;

    public static PrizeCategoriesFragment newInstance(User user) {
        PrizeCategoriesFragment fragment = new PrizeCategoriesFragment();
        Bundle arguments = new Bundle(1);
        arguments.putParcelable(USER, user);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent must implement Listener, or this cast throws ClassCastException when the
        // fragment attaches.
        listener = (Listener) getParent(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        User user = requireArguments().getParcelable(USER);
        model = application.getPrizeCategoriesFragmentModel();
        model.setListener(this);
        // Loading starts true so the empty state stays hidden until the first result arrives.
        model.setLoading(true);
        model.setUser(user);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PrizeCategoriesFragmentBinding.inflate(inflater, container, false);
        binding.setModel(model);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(model.getAdapter());
        // Sends the screen-view event each time the view is created.
        model.track();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes the user on so the loader can show the user's points in the banner row.
        initLoader(PrizeCategoriesLoader.ID, PrizeCategoriesLoader.newBundle(model.getUser()));
    }

    @Override
    public void onLoadFinished(@NonNull Loader<SupportLoader.Result> loader, SupportLoader.Result result) {
        super.onLoadFinished(loader, result);
        // Only the prize-categories loader is handled here; other ids are ignored.
        switch (loader.getId()) {
            case PrizeCategoriesLoader.ID:
                onPrizeCategoriesLoadFinished((PrizeCategoriesLoader.Result) result);
                break;
        }
    }

    private void onPrizeCategoriesLoadFinished(PrizeCategoriesLoader.Result result) {
        // Loading, rows and exception are all replaced, so the loading placeholder delivered after
        // reconnecting clears a previous error.
        model.setLoading(result.loading);
        model.setItems(result.items);
        model.setException(result.exception);
        manager.showUserBlockedDialogIfRequired(this, result.exception);
    }

    @Override
    public void onBackClick(PrizeCategoriesFragmentModel model) {
        onBackClickListener.onBackClick(this);
    }

    @Override
    public void onClick(PrizeCategoriesFragmentModel model, PointsCategoryItem item) {
        User user = model.getUser();
        listener.onClick(this, item, user);
    }

    public interface Listener {

        void onClick(PrizeCategoriesFragment fragment, PointsCategoryItem item, User user);
    }
}
