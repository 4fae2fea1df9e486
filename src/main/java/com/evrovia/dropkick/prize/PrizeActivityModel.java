/*
 * View model holding the prize that the activity layout shows; setPrize notifies data binding so
 * that bound views refresh.
 */
package com.evrovia.dropkick.prize;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.database.Prize;

public class PrizeActivityModel extends AppViewModel {
    private Prize prize;

    @Bindable
    public Prize getPrize() {
        return prize;
    }

    public void setPrize(Prize prize) {
        this.prize = prize;
        notifyPropertyChanged(BR.prize);
    }
}
