/*
 * Activity-level view model that turns a user into a list of leaderboard tabs and tracks which one
 * is selected. setUser asks the LeaderboardsProvider for the tabs and header items and pushes both
 * to the pager adapter. Selecting a tab sends its analytics screen through the Analyzer, and back
 * clicks are relayed to the Listener.
 */
package com.evrovia.dropkick.leaderboard;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.Screen;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.leaderboard.header.LeaderboardHeaderItem;

import java.util.Collections;
import java.util.List;

public class LeaderboardsActivityModel extends AppViewModel {

    public interface Listener {
        void onBackClick(LeaderboardsActivityModel model);
    }

    private final LeaderboardsProvider provider;
    private final LeaderboardsPagerAdapter adapter;
    private final Analyzer analyzer;
    private User user;
    private List<LeaderboardItem> items = Collections.emptyList();
    private LeaderboardItem currentItem;
    private Listener listener;

    public LeaderboardsActivityModel(LeaderboardsProvider provider, LeaderboardsPagerAdapter adapter, Analyzer analyzer) {
        this.provider = provider;
        this.adapter = adapter;
        this.analyzer = analyzer;
    }

    public LeaderboardsPagerAdapter getAdapter() {
        return adapter;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        notifyPropertyChanged(BR.user);
        // The tabs depend on the user, but the header items are requested without it.
        setItems(provider.getItems(user), provider.getHeaderItems());
    }

    @Bindable
    public List<LeaderboardItem> getItems() {
        return items;
    }

    /**
     * Items and headerItems are matched by position in the pager, so headerItems needs an entry
     * for every item. A non-empty list makes its first item current; an empty one leaves the
     * current item unchanged.
     */
    public void setItems(List<LeaderboardItem> items, List<LeaderboardHeaderItem> headerItems) {
        this.items = items;
        notifyPropertyChanged(BR.items);
        adapter.setItems(items);
        adapter.setHeaderItems(headerItems);
        if (!items.isEmpty())
            setCurrentItem(items.get(0));
    }

    @Bindable
    public LeaderboardItem getCurrentItem() {
        return currentItem;
    }

    /**
     * A null item clears the selection without sending a screen event.
     */
    public void setCurrentItem(LeaderboardItem item) {
        this.currentItem = item;
        notifyPropertyChanged(BR.currentItem);
        if (item != null)
            analyzer.send(item.type.screen);
    }

    public void track() {
        analyzer.send(Screen.LEADERBOARDS);
    }

    public void onBackClick() {
        if (listener != null)
            listener.onBackClick(this);
    }
}
