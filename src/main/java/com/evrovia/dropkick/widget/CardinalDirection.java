package com.evrovia.dropkick.widget;

import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;

/**
 * The compass labels in clockwise order from north; CompassView spaces them evenly over 360
 * degrees, so the order is the heading order.
 */
public enum CardinalDirection {

    NORTH(R.string.cardinal_direction_north),

    EAST(R.string.cardinal_direction_east),

    SOUTH(R.string.cardinal_direction_south),

    WEST(R.string.cardinal_direction_west);

    @StringRes
    public final int textId;

    CardinalDirection(@StringRes int textId) {
        this.textId = textId;
    }
}
