/*
 * Lists the web screens, each with a title string, a raw content resource, whether the opt-out
 * switches show, and the analytics screen to track.
 */
package com.evrovia.dropkick.web;

import android.support.annotation.RawRes;
import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.analytics.Screen;

public enum WebType {
    IMPRINT
            (R.string.imprint_title, R.raw.imprint, false, Screen.IMPRINT),
    PRIVACY
            (R.string.privacy_title, R.raw.privacy, true, Screen.PRIVACY),
    TERMS
            (R.string.terms_title, R.raw.terms, false, Screen.TERMS);

    public final int titleId;
    public final int rawId;
    /**
     * True only for PRIVACY; WebFragmentModel exposes it through isOptOutVisible.
     */
    public final boolean isOptOutVisible;
    public final Screen screen;

    WebType(@StringRes int titleId, @RawRes int rawId, boolean isOptOutVisible, Screen screen) {
        this.titleId = titleId;
        this.rawId = rawId;
        this.isOptOutVisible = isOptOutVisible;
        this.screen = screen;
    }
}
