package com.evrovia.support.helper;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public class InputMethodHelper {

    private final InputMethodManager manager;

    public InputMethodHelper(Context context) {
        manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Hides the keyboard shown for the given view's window and clears the focus inside the view.
     * Without a view, the fragment's focused view is used.
     */
    public void hide(Fragment fragment, View view) {
        if (view == null) {
            FragmentActivity activity = fragment.getActivity();
            view = activity == null ? null : activity.getCurrentFocus();
        }
        if (view == null || manager == null) {
            return;
        }
        View focus = view.findFocus();
        if (focus != null) {
            focus.clearFocus();
        }
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
