/*
 * Observable view model holding one BannerItem. Setting the item notifies data binding, so bound
 * views re-read its title and text.
 */
package com.evrovia.dropkick.banner;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

public class BannerItemModel extends AppViewModel {

    private BannerItem item;

    @Bindable
    public BannerItem getItem() {
        return item;
    }

    public void setItem(BannerItem item) {
        this.item = item;
        // Data binding id of the item property.
        notifyPropertyChanged(BR.item);
    }

}
