/*
 * Formats a latitude/longitude pair as degrees, minutes and seconds, each followed by a localized
 * cardinal direction string from resources, with latitude first.
 */
package com.evrovia.dropkick.coordinate;

import android.content.res.Resources;

import com.evrovia.dropkick.R;

import java.util.Locale;

public class CoordinatesConverter {

    private final Resources resources;

    public CoordinatesConverter(Resources resources) {
        this.resources = resources;
    }

    public String convertToDMS(double latitude, double longitude) {
        return convertToDMS(latitude, true) + " " + convertToDMS(longitude, false);
    }

    private String convertToDMS(double coordinate, boolean latitude) {
        // Zero counts as not positive, so the equator prints as south and the prime meridian as
        // west.
        boolean north = coordinate > 0;
        String cardinalDirection;
        if (latitude) {
            cardinalDirection = north ? resources.getString(R.string.cardinal_direction_north) : resources
                    .getString(R.string.cardinal_direction_south);
        } else {
            cardinalDirection = north ? resources.getString(R.string.cardinal_direction_east) : resources
                    .getString(R.string.cardinal_direction_west);
        }
        return convertToDMS(Math.abs(coordinate)) + " " + cardinalDirection;
    }

    /**
     * Splits by truncation, not rounding. 52.5 gives degree 52, then fraction 0.5 × 60 = 30
     * minutes, then remainder 0 × 60 = 0 seconds, so the result is 52° 30' 00". Minutes and
     * seconds are zero-padded to two digits; degrees are not.
     */
    private String convertToDMS(double absolute) {
        String degree = String.valueOf((int) absolute);
        absolute = absolute % 1;
        absolute = absolute * 60;
        String minute = String.format(Locale.US, "%02d", Math.abs((int) absolute));
        absolute = absolute % 1;
        absolute = absolute * 60;
        String seconds = String.format(Locale.US, "%02d", Math.abs((int) absolute));
        return degree + "° " + minute + "' " + seconds + "\"";
    }
}
