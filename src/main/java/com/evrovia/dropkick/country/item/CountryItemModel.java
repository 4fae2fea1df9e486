/*
 * Observable state for one country row: it holds the current item and announces item changes to
 * the binding. A layout click is forwarded to one listener together with that item.
 */
package com.evrovia.dropkick.country.item;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

public class CountryItemModel extends AppViewModel {

    private CountryItem item;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Bindable public CountryItem getItem() {
        return item;
    }

    public void setItem(CountryItem item) {
        this.item = item;
        // generated binding id of the "item" property
        notifyPropertyChanged(BR.item);
    }

    /**
     * Does nothing until a listener is set. Before setItem has been called, the item it passes is
     * null.
     */
    public void onClick() {
        if (listener != null) {
            listener.onClick(this, item);
        }
    }

    public interface Listener {
        void onClick(CountryItemModel model, CountryItem item);
    }
}
