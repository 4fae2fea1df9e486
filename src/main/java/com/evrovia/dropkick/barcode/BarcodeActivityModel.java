package com.evrovia.dropkick.barcode;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

/**
 * The Barcode Activity Model class.
 */
public class BarcodeActivityModel extends AppViewModel {
    private String code;
    private int format;
    /**
     * Stays null until setListener is called, and until then close clicks do nothing.
     */
    private Listener listener;

    /** Sets the listener to the specified listener. */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Gets the code property. */
    @Bindable
    public String getCode() {
        return code;
    }

    /** Sets the code property to the specified code. */
    public void setCode(String code) {
        this.code = code;

        // The notification comes after the field is assigned so that bound views read the new
        // value.
        notifyPropertyChanged(BR.code);
    }

    @Bindable
    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;

        notifyPropertyChanged(BR.format);
    }

    /** Called when the close button is clicked. */
    public void onCloseClick() {
        // A click before a listener is set is ignored.
        if (listener != null) {
            listener.onCloseClick(this);
        }
    }

    /**
     * The Barcode Activity Model Listener interface.
     */
    public interface Listener {
        /** Called when the close button is clicked. */
        void onCloseClick(BarcodeActivityModel model);
    }
}
