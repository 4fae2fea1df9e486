/*
 * Maps prize icon identifiers to drawable resources. get looks up a constant by exact,
 * case-sensitive match and returns null for a null or unknown identifier, so callers must handle a
 * prize without an icon.
 */
package com.evrovia.dropkick.prize;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.R;

public enum PrizeIconKey {
    ONLINESHOP("onlineshop", R.drawable.ic_onlineshop),
    POS("pos", R.drawable.ic_pos),
    LOTTERY ("lottery", R.drawable.ic_lottery),
    COOP("coop", R.drawable.ic_coop),
    TRAVEL("travel", R.drawable.ic_travel);

    public final String identifier;
    public final int iconId;

    PrizeIconKey(@NonNull String identifier, int iconId) {
        this.identifier = identifier;
        this.iconId = iconId;
    }

    @Nullable
    public static PrizeIconKey get(@Nullable String identifier) {
        if (identifier == null) {
            return null;
        }

        // This is a linear scan over the five constants, so a differently cased identifier such as
        // "Pos" matches nothing.
        for (PrizeIconKey key : values()) {
            if (key.identifier.equals(identifier)) {
                return key;
            }
        }

        return null;
    }
}
