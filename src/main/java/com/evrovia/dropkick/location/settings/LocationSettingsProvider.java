package com.evrovia.dropkick.location.settings;

/**
 * The default implementation blocks, so call it off the main thread.
 */
public interface LocationSettingsProvider {

    /**
     * Provides actual location settings
     */
    LocationSettingsResult checkLocationSettings();

}
