/*
 * Bindable holder for the country screen's initial flag; setInitial notifies data binding through
 * BR.initial so bound views refresh.
 */
package com.evrovia.dropkick.country;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

public class CountryActivityModel extends AppViewModel {

    private boolean initial;

    @Bindable
    public boolean isInitial() {
        return initial;
    }

    public void setInitial(boolean initial) {
        this.initial = initial;
        notifyPropertyChanged(BR.initial);
    }
}
