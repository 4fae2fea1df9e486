/*
 * Defines the ball kinds with their identifier strings and icons, and maps an identifier string
 * back to its kind.
 */
package com.evrovia.dropkick.ball;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.evrovia.dropkick.R;

public enum BallType {

    COMMON("common", R.drawable.ic_ball_common),
    RARE("rare", R.drawable.ic_ball_rare);

    public final String identifier;
    @DrawableRes
    public final int iconId;

    BallType(String identifier, @DrawableRes int iconId) {
        this.identifier = identifier;
        this.iconId = iconId;
    }

    @NonNull
    public static BallType get(String identifier) {
        // A linear search over values(); any unknown or null identifier falls back to COMMON (for
        // example, "golden" yields COMMON), so the result is never null.
        for (BallType type : values()) {
            if (type.identifier.equals(identifier)) {
                return type;
            }
        }

        return COMMON;
    }
}
