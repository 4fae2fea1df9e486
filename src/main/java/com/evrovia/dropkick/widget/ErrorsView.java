/*
 * Shows a vertical stack of error messages, one TextView per ApiError, inflated from error_item
 * with text taken from each error's message id. setErrors rebuilds the children only when the new
 * list is not equal to the stored one.
 */
package com.evrovia.dropkick.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.rest.ApiError;

import java.util.Collections;
import java.util.List;

public class ErrorsView extends LinearLayout {

    /**
     * Starts as an empty list, so setting an empty list first causes no rebuild.
     */
    private List<ApiError> errors = Collections.emptyList();

    public ErrorsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ErrorsView(Context context, @Nullable AttributeSet attrs) {
        // The two-argument constructor, used by XML inflation, supplies errorsViewStyle as the
        // default style attribute.
        super(context, attrs, R.attr.errorsViewStyle);
        setOrientation(VERTICAL);
    }

    public ErrorsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public ErrorsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
    }

    public List<ApiError> getErrors() {
        return errors;
    }

    public void setErrors(List<ApiError> errors) {
        // List.equals compares elements in order, so a different list object with equal contents
        // does not rebuild the views.
        if (!this.errors.equals(errors)) {
            this.errors = errors;
            updateErrorsUI();
        }
    }

    private void updateErrorsUI() {
        // Old rows are dropped first so the children always match the current list one to one.
        removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (ApiError error : errors) {
            // Passing this as the parent without attaching gives each row LinearLayout params, and
            // addView then adds it at the end.
            TextView textView = (TextView) inflater.inflate(R.layout.error_item, this, false);

            textView.setText(error.getMessageId());

            addView(textView);
        }
    }
}
