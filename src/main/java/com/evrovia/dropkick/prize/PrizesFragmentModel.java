/*
 * Holds the state of the prize list screen: the chosen category, the user, and the items the
 * provider builds for them. Changing either the category or the user rebuilds the list and pushes
 * it to both the bindings and the adapter. The model listens to the adapter and passes prize
 * clicks and back clicks to one optional Listener.
 */
package com.evrovia.dropkick.prize;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.helper.NumberFormatter;

import java.util.Collections;
import java.util.List;

public class PrizesFragmentModel extends AppViewModel implements PrizesAdapter.Listener {
    @NonNull
    private final PrizesProvider provider;
    @NonNull
    private final PrizesAdapter adapter;
    @NonNull
    private final NumberFormatter formatter;

    private PointsCategoryItem item;

    @NonNull
    private User user;
    @NonNull
    private List<Object> items = Collections.emptyList();

    @Nullable
    private Listener listener;

    public PrizesFragmentModel(@NonNull PrizesProvider provider, @NonNull PrizesAdapter adapter, @NonNull NumberFormatter formatter) {
        this.provider = provider;
        this.adapter = adapter;
        this.formatter = formatter;

        // Set adapter
        adapter.setListener(this);
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @NonNull
    public PrizesAdapter getAdapter() {
        return adapter;
    }

    @Bindable
    public PointsCategoryItem getItem() {
        return item;
    }

    public void setItem(PointsCategoryItem item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
        // The provider runs on each change. When this is called before setUser, it receives the
        // previous user, which may still be unset.
        setItems(provider.getItems(item, user, formatter));
    }

    @Bindable
    @NonNull
    public User getUser() {
        return user;
    }

    public void setUser(@NonNull User user) {
        this.user = user;
        notifyPropertyChanged(BR.user);
        setItems(provider.getItems(item, user, formatter));
    }

    @Bindable
    @NonNull
    public List<Object> getItems() {
        return items;
    }

    public void setItems(@NonNull List<Object> items) {
        this.items = items;
        notifyPropertyChanged(BR.items);
        // This keeps the adapter in step with the bound items; both end up holding the same list.
        adapter.setItems(items);
    }

    /**
     * The value is recomputed whenever item changes, and item must be set because the points are
     * read from it.
     */
    @Bindable("item")
    public String getPoints() {
        return formatter.getFormattedNumber(item.getPoints());
    }

    /**
     * The value is recomputed with items, so views bound to it update whenever the list is
     * replaced.
     */
    @Bindable("items")
    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void onBackClick() {
        if (listener != null) {
            listener.onBackClick(this);
        }
    }

    @Override
    public void onClick(@NonNull PrizesAdapter adapter, @NonNull Prize prize) {
        if (listener != null) {
            listener.onClick(this, prize);
        }
    }

    public interface Listener {
        void onBackClick(@NonNull PrizesFragmentModel model);
        void onClick(@NonNull PrizesFragmentModel model, @NonNull Prize prize);
    }
}
