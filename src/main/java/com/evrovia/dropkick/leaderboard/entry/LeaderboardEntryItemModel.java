/*
 * Bindable state for a player row: it stores the current LeaderboardEntryItem and turns the
 * entry's goals and points into strings through the shared NumberFormatter. Both getters depend on
 * "item", so one setItem call refreshes both; they dereference item, so setItem must run first
 * with a non-null item.
 */
package com.evrovia.dropkick.leaderboard.entry;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.helper.NumberFormatter;

public class LeaderboardEntryItemModel extends AppViewModel {

    private final NumberFormatter formatter;

    private LeaderboardEntryItem item;

    public LeaderboardEntryItemModel(NumberFormatter formatter) {
        this.formatter = formatter;
    }

    @Bindable
    public LeaderboardEntryItem getItem() {
        return item;
    }

    public void setItem(LeaderboardEntryItem item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
    }

    @Bindable("item")
    public String getFormattedGoals() {
        final int goals = item.entry.getGoals();
        // Formats the raw int through the injected formatter, so it matches the country rows.
        return formatter.getFormattedNumber(goals);
    }

    @Bindable("item")
    public String getFormattedPoints() {
        final int points = item.entry.getPoints();
        return formatter.getFormattedNumber(points);
    }

}
