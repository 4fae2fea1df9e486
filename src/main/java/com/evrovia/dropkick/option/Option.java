/*
 * Enumerates the entries of the options screen; each constant carries an identifier string, a
 * string resource for its title and a drawable resource for its icon, and declaration order sets
 * the order the list shows.
 */
package com.evrovia.dropkick.option;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;

public enum Option {

    TUTORIAL ("tutorial", R.string.options_label_tutorial, R.drawable.ic_manual),
    COUNTRY  ("country",  R.string.options_label_country,  R.drawable.ic_watchlist),
    IMPRINT  ("imprint",  R.string.options_label_imprint,  R.drawable.ic_imprint),
    PRIVACY  ("privacy",  R.string.options_label_privacy,  R.drawable.ic_lock),
    TERMS    ("terms"  ,  R.string.options_label_terms,    R.drawable.ic_info);

    public final String identifier;

    @DrawableRes
    public final int iconId;

    @StringRes
    public final int titleId;

    /**
     * Arguments come as title then icon, the reverse of the field declarations.
     */
    private Option(final String identifier,
                   @StringRes final int titleId,
                   @DrawableRes final int iconId) {
        this.identifier = identifier;
        this.titleId    = titleId;
        this.iconId     = iconId;
    }
}
