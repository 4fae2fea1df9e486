package com.evrovia.dropkick.binding;

import android.databinding.BindingAdapter;
import android.support.annotation.StringRes;
import android.widget.TextView;

/**
 * The Text View Binding Adapters class.
 */
public final class TextViewBindingAdapters {
    private TextViewBindingAdapters() {
        throw new RuntimeException("This class is not instantiable.");
    }

    /** Sets the value for the text property. */
    @BindingAdapter("android:text")
    public static void setText(TextView view, @StringRes int text) {
        // Zero is not a valid string id, so it clears the text instead of failing the resource
        // lookup.
        if (text != 0) {
            view.setText(text);
        } else {
            view.setText(null);
        }
    }
}
