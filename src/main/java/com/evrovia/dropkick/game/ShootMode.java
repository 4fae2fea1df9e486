/*
 * Shooting input modes, each with a string identifier, a switch icon and a tutorial video.
 */
package com.evrovia.dropkick.game;

import android.support.annotation.DrawableRes;

import com.evrovia.dropkick.R;

public enum ShootMode {
    FOOT("foot", R.drawable.ic_switch_foot, GameVideo.SHOOTING),
    TOUCH("touch", R.drawable.ic_switch_touch, GameVideo.SHOOTING_TOUCH);

    public final String identifier;
    public final int iconId;
    public final GameVideo video;

    ShootMode(String identifier, @DrawableRes int iconId, GameVideo video) {
        this.identifier = identifier;
        this.iconId = iconId;
        this.video = video;
    }

    /**
     * Matching is exact and case-sensitive, and any unknown or null identifier falls back to FOOT,
     * so get("touch") gives TOUCH but get("Touch") gives FOOT.
     */
    public static ShootMode get(String identifier) {
        for (ShootMode mode : values()) {
            if (mode.identifier.equals(identifier)) {
                return mode;
            }
        }
        return FOOT;
    }

}
