/*
 * Holds the item that a description row displays and signals BR.item each time it is replaced, so
 * bound views refresh.
 */
package com.evrovia.dropkick.description;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

public class DescriptionItemModel extends AppViewModel {

    private DescriptionItem item;

    @Bindable
    public DescriptionItem getItem() {
        return item;
    }

    public void setItem(DescriptionItem item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
    }
}
