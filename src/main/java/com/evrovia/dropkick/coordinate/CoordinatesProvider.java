/*
 * Turns the Locator's current location into DMS header text through CoordinatesConverter. It
 * returns null when no location is available, so callers must handle that case.
 */
package com.evrovia.dropkick.coordinate;

import android.location.Location;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.location.Locator;

/**
 * Provider class for coordinates header.
 */
public class CoordinatesProvider {

    private final Locator locator;
    private final CoordinatesConverter converter;

    public CoordinatesProvider(Locator locator, CoordinatesConverter converter) {
        this.locator = locator;
        this.converter = converter;
    }

    @Nullable
    public String getCoordinates() {
        Location location = locator.getLocation();
        if (location != null) {
            return converter.convertToDMS(location.getLatitude(), location.getLongitude());
        }
        return null;
    }
}
