/*
 * Immutable item holding a single string resource id, which ButtonItemHolder.bind hands to its
 * model for a button row.
 */
package com.evrovia.dropkick.leaderboard.button;

import android.support.annotation.StringRes;

import com.evrovia.dropkick.AppItem;

public class ButtonItem implements AppItem {

    public final int textId;

    public ButtonItem(@StringRes int textId) {
        this.textId = textId;
    }

}
