/*
 * Bindable holder for the current LeaderboardHeaderItem; setItem raises BR.item so views bound to
 * its resource ids and type refresh together.
 */
package com.evrovia.dropkick.leaderboard.header;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

public class LeaderboardHeaderItemModel extends AppViewModel {

    private LeaderboardHeaderItem item;

    @Bindable
    public LeaderboardHeaderItem getItem() {
        return item;
    }

    public void setItem(LeaderboardHeaderItem item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
    }

}
