/*
 * Base view model that holds a bindable list of API errors. It derives an error flag from that
 * list and clears the list once a bound view gains focus.
 */
package com.evrovia.dropkick.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.rest.ApiError;

import java.util.Collections;
import java.util.List;

public class FormFragmentModel extends AppViewModel {

    /**
     * Starts empty and must stay non-null, since isError and clear call isEmpty on it.
     */
    protected List<ApiError> errors = Collections.emptyList();

    @Bindable
    public List<ApiError> getErrors() {
        return errors;
    }

    public void setErrors(List<ApiError> errors) {
        this.errors = errors;
        notifyPropertyChanged(BR.errors);
    }

    /**
     * Recomputed by bindings whenever errors is notified, so no separate notification is needed.
     */
    @Bindable("errors")
    public boolean isError() {
        return !errors.isEmpty();
    }

    public void clear() {
        // Avoids a needless binding notification when the list is already empty.
        if (!errors.isEmpty()) {
            setErrors(Collections.emptyList());
        }
    }

    public void handleFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            clear();
        }
    }
}
