/*
 * Meets LocationSettingsProvider by handing each check to a Locator, so it blocks and returns
 * exactly what Locator.checkLocationSettings does.
 */
package com.evrovia.dropkick.location.settings;

import com.evrovia.dropkick.location.Locator;

public class DefaultLocationSettingsProvider implements LocationSettingsProvider {

    private final Locator locator;

    public DefaultLocationSettingsProvider(Locator locator) {
        this.locator = locator;
    }

    @Override
    public LocationSettingsResult checkLocationSettings() {
        return locator.checkLocationSettings();
    }

}
