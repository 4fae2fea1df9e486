/*
 * Immutable AppItem with one dimension resource id, readable both as a public final field and
 * through getHeight.
 */
package com.evrovia.dropkick.leaderboard.space;

import android.support.annotation.DimenRes;

import com.evrovia.dropkick.AppItem;

public class SpaceItem implements AppItem {

    /**
     * A resource id, not a pixel value; it must be resolved against resources before it is used as
     * a size.
     */
    @DimenRes
    public final int height;

    public SpaceItem(@DimenRes final int height) {
        this.height = height;
    }

    public int getHeight() {
        return this.height;
    }
}
