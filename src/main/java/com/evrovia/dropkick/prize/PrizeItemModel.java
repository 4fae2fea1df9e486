/*
 * Binding model for one prize row. It holds the prize shown, formats that prize's points into a
 * label and passes row clicks to an optional listener. setPrize must run before getPrize or
 * getPoints is read, because the prize starts unset.
 */
package com.evrovia.dropkick.prize;

import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.helper.NumberFormatter;

public class PrizeItemModel extends AppViewModel {
    @NonNull
    private final NumberFormatter formatter;

    @NonNull
    private Prize prize;

    @Nullable
    private Listener listener;

    public PrizeItemModel(@NonNull NumberFormatter formatter) {
        this.formatter = formatter;
    }

    @Bindable
    @NonNull
    public Prize getPrize() {
        return prize;
    }

    public void setPrize(@NonNull Prize prize) {
        this.prize = prize;
        // Notifying BR.prize makes the bound views read the new prize again.
        notifyPropertyChanged(BR.prize);
    }

    @NonNull
    public String getPoints(@NonNull Context context) {
        return context.getString(R.string.label_points, formatter.getFormattedNumber(prize.getPoints()));
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /**
     * Clicks that arrive while no listener is set are dropped silently.
     */
    public void onClick() {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    public interface Listener {
        void onClick(@NonNull PrizeItemModel model);
    }
}
