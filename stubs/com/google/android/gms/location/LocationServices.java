// Stand-in for Google Play services' com.google.android.gms.location.LocationServices. Its clients work over
// the platform's LocationManager instead of the Play services app, which this host lacks.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context.getApplicationContext());
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context.getApplicationContext());
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return new GeofencingClient(context.getApplicationContext());
    }
}
