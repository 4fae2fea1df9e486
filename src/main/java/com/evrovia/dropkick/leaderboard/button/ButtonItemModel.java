/*
 * Bindable state for one button row: it keeps the current ButtonItem and forwards a click to a
 * single registered Listener. setItem raises BR.item so views bound to the item re-read it.
 */
package com.evrovia.dropkick.leaderboard.button;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

public class ButtonItemModel extends AppViewModel {
    private ButtonItem item;
    private Listener listener;

    public interface Listener {
        void onClick(ButtonItemModel model);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public ButtonItem getItem() {
        return item;
    }

    public void setItem(ButtonItem item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
    }

    public void onClick() {
        // A click that arrives before setListener has been called is ignored.
        if (listener != null) {
            listener.onClick(this);
        }
    }

}
