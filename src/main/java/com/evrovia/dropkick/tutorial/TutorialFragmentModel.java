/*
 * Holds the single tutorial item shown by one page. setItem raises a change for the item property
 * so that bound views refresh.
 */
package com.evrovia.dropkick.tutorial;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

public class TutorialFragmentModel extends AppViewModel {

    private TutorialItem item;

    @Bindable
    public TutorialItem getItem() {
        return item;
    }

    public void setItem(TutorialItem item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
    }
}
