/*
 * Holds the state of the prize-categories screen for data binding: the loading flag, the user, the
 * rows and the last API error, plus the derived empty flag and empty-state texts. It owns the list
 * adapter, registers itself as the adapter's listener and pushes each new row list into it, so the
 * binding and the list see the same rows. Clicks and back presses are forwarded to the fragment
 * when a listener is set.
 */
package com.evrovia.dropkick.prize.category;

import android.databinding.Bindable;
import android.support.annotation.StringRes;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.Screen;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.prize.PointsCategoryItem;
import com.evrovia.dropkick.rest.ApiException;

import java.util.Collections;
import java.util.List;

public class PrizeCategoriesFragmentModel extends AppViewModel implements PrizeCategoriesAdapter.Listener {

    private final PrizeCategoriesAdapter adapter;
    private final Analyzer analyzer;

    private boolean loading;
    private User user;
    private List<Object> items = Collections.emptyList();
    private ApiException exception;

    private Listener listener;

    public PrizeCategoriesFragmentModel(PrizeCategoriesAdapter adapter, Analyzer analyzer) {
        this.adapter = adapter;
        this.analyzer = analyzer;
        // Registering here means adapter clicks reach this model from the start.
        adapter.setListener(this);
    }

    @Override
    public void onClick(PrizeCategoriesAdapter adapter, PointsCategoryItem item) {
        if (listener != null) {
            listener.onClick(this, item);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public PrizeCategoriesAdapter getAdapter() {
        return adapter;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        notifyPropertyChanged(BR.user);
    }

    @Bindable
    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<Object> items) {
        this.items = items;
        notifyPropertyChanged(BR.items);
        // The adapter receives the same list reference that is stored here.
        adapter.setItems(items);
    }

    @Bindable
    public ApiException getException() {
        return exception;
    }

    public void setException(ApiException exception) {
        this.exception = exception;
        notifyPropertyChanged(BR.exception);
    }

    /**
     * True only once loading has finished with no rows, whether from an empty response or an
     * error; refreshed whenever loading or items change.
     */
    @Bindable({"loading", "items"})
    public boolean isEmpty() {
        return !loading && items.isEmpty();
    }

    /**
     * A network error gets its own title and message; any other error, or none, falls back to the
     * plain empty texts.
     */
    @StringRes
    @Bindable("exception")
    public int getEmptyTitleId() {
        if (exception != null && exception.isNetworkError()) {
            return R.string.error_network_state_title;
        }
        return R.string.prize_categories_empty_title;
    }

    @StringRes
    @Bindable("exception")
    public int getEmptyMessageId() {
        if (exception != null && exception.isNetworkError()) {
            return R.string.prize_categories_error_network_message;
        }
        return R.string.prize_categories_empty_message;
    }

    public void track() {
        analyzer.send(Screen.PRIZE_CATEGORIES);
    }

    public void onBackClick() {
        if (listener != null) {
            listener.onBackClick(this);
        }
    }

    /**
     * Implemented by the fragment, which adds the user to bucket clicks.
     */
    public interface Listener {

        void onBackClick(PrizeCategoriesFragmentModel model);

        void onClick(PrizeCategoriesFragmentModel model, PointsCategoryItem item);
    }
}
