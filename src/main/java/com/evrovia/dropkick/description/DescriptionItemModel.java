package com.evrovia.dropkick.description;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;

public class DescriptionItemModel extends AppViewModel {

    private DescriptionItem item;

    @Bindable
    public DescriptionItem getItem() {
        return item;
    }

    public void setItem(DescriptionItem item) {
        this.item = item;
        notifyPropertyChanged(44);
    }
}
