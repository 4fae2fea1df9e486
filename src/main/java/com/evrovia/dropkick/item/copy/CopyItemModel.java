/*
 * Bindable holder for a single CopyItem; setting a new item notifies the item property so bound
 * views refresh.
 */
package com.evrovia.dropkick.item.copy;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

public class CopyItemModel extends AppViewModel {
    private CopyItem item;

    @Bindable
    public CopyItem getItem() {
        return item;
    }

    public void setItem(CopyItem item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
    }

}
