/*
 * Backs one option row: it exposes the item as a bindable property and onClick reports that item's
 * Option to the listener.
 */
package com.evrovia.dropkick.option.item;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.option.Option;

public class OptionItemModel extends AppViewModel {

    public interface Listener {
        void onClick(OptionItemModel model, Option option);
    }

    private OptionItem item;
    private Listener   listener;

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public OptionItem getItem() {
        return item;
    }

    public void setItem(final OptionItem item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
    }

    public void onClick() {
        if (listener != null) {
            // setItem must have run before a click, since item.option is read directly.
            listener.onClick(this, item.option);
        }
    }
}
