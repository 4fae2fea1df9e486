/*
 * Bindable holder for the current LeaderboardDividerItem; setItem raises BR.item so bound views
 * refresh even though the item carries no fields.
 */
package com.evrovia.dropkick.leaderboard.divider;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

public class LeaderboardDividerItemModel extends AppViewModel {

    private LeaderboardDividerItem item;

    @Bindable
    public LeaderboardDividerItem getItem() {
        return item;
    }

    public void setItem(LeaderboardDividerItem item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
    }

}
