/*
 * Holds the immutable outcome of a settings check: whether the settings suffice, plus the
 * exception the user can resolve, or null.
 */
package com.evrovia.dropkick.location.settings;

import com.google.android.gms.common.api.ResolvableApiException;

public class LocationSettingsResult {

    public final boolean successful;
    public final ResolvableApiException exception;

    public LocationSettingsResult(boolean successful, ResolvableApiException exception) {
        this.successful = successful;
        this.exception = exception;
    }

}
