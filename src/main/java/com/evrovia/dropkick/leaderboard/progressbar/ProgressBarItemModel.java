/*
 * Bindable view model holding one ProgressBarItem; setItem replaces it and signals the item
 * property, so bound views read getItem again.
 */
package com.evrovia.dropkick.leaderboard.progressbar;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

public class ProgressBarItemModel extends AppViewModel {

    /**
     * Package-private, so a direct write here skips the change notification that setItem sends.
     */
    ProgressBarItem item;

    @Bindable
    public ProgressBarItem getItem() {
        return item;
    }

    public void setItem(final ProgressBarItem item) {
        this.item = item;
        // generated binding id of the "item" property
        notifyPropertyChanged(BR.item);
    }
}
