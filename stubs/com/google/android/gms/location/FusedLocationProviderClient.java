// Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderClient. Locations
// come from the platform's LocationManager: the last one is the newest fix its enabled providers know, and
// updates come from the providers a request's priority names (GPS and network for high accuracy).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {

    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(getLastKnownLocation(manager));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Requesting again with the same callback replaces its earlier request. A null looper means the calling
     * thread's looper.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        try {
            synchronized (listeners) {
                removeListener(callback);
                LocationListener listener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
                    }
                };
                for (String provider : getProviders(manager, request)) {
                    if (looper != null) {
                        manager.requestLocationUpdates(provider, request.interval, request.smallestDisplacement,
                                listener, looper);
                    } else {
                        manager.requestLocationUpdates(provider, request.interval, request.smallestDisplacement,
                                listener);
                    }
                }
                listeners.put(callback, listener);
            }
            return Tasks.forResult(null);
        } catch (SecurityException | IllegalArgumentException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (listeners) {
            removeListener(callback);
        }
        return Tasks.forResult(null);
    }

    private void removeListener(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
    }

    /**
     * The providers that serve a request: GPS and network for high accuracy, network otherwise; those that
     * this device lacks are left out.
     */
    static List<String> getProviders(LocationManager manager, LocationRequest request) {
        List<String> all = manager.getAllProviders();
        List<String> providers = new ArrayList<>();
        if (request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY && all.contains(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (all.contains(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    /**
     * The newest fix known to an enabled provider, or null.
     */
    static Location getLastKnownLocation(LocationManager manager) {
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
