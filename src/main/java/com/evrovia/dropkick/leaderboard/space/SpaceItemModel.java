/*
 * Bindable view model holding one SpaceItem; setItem replaces it and signals the item property, so
 * bound layouts read getItem again.
 */
package com.evrovia.dropkick.leaderboard.space;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

public class SpaceItemModel extends AppViewModel {

    SpaceItem item;

    @Bindable
    public SpaceItem getItem() {
        return item;
    }

    public void setItem(final SpaceItem item) {
        this.item = item;
        // generated binding id of the "item" property
        notifyPropertyChanged(BR.item);
    }
}
