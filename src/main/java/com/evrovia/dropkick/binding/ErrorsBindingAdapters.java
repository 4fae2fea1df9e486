/*
 * Lets a layout bind a list of ApiError values to an ErrorsView through the binding:errors
 * attribute, passing the list unchanged to the view's setErrors.
 */
package com.evrovia.dropkick.binding;

import android.databinding.BindingAdapter;

import com.evrovia.dropkick.rest.ApiError;
import com.evrovia.dropkick.widget.ErrorsView;

import java.util.List;

/**
 * The Errors Binding Adapters class.
 */
public final class ErrorsBindingAdapters {
    private ErrorsBindingAdapters() {
        throw new RuntimeException("This class is not instantiable.");
    }

    @BindingAdapter("binding:errors")
    public static void setErrors(ErrorsView view, List<ApiError> errors) {
        view.setErrors(errors);
    }
}
