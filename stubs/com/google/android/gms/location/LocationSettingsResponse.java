// Stand-in for Google Play services' com.google.android.gms.location.LocationSettingsResponse: the result of
// a settings check that found the settings in order.
package com.google.android.gms.location;

public final class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
