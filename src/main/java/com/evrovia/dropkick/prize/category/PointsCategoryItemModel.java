/*
 * Exposes one point bucket to the row layout: the bound item, its points formatted as text, and a
 * click hook that forwards to the holder when a listener is set.
 */
package com.evrovia.dropkick.prize.category;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.helper.NumberFormatter;
import com.evrovia.dropkick.prize.PointsCategoryItem;

public class PointsCategoryItemModel extends AppViewModel {

    private final NumberFormatter formatter;

    private PointsCategoryItem item;

    private Listener listener;

    public PointsCategoryItemModel(NumberFormatter formatter) {
        this.formatter = formatter;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public PointsCategoryItem getItem() {
        return item;
    }

    public void setItem(PointsCategoryItem item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
    }

    /**
     * Recomputed whenever item changes; it assumes setItem has already been called, since a null
     * item cannot be formatted.
     */
    @Bindable("item")
    public String getPoints() {
        return formatter.getFormattedNumber(item.getPoints());
    }

    /**
     * Taps that arrive before a listener is registered are ignored.
     */
    public void onClick() {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    public interface Listener {

        void onClick(PointsCategoryItemModel model);
    }
}
