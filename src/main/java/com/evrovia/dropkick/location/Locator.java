/*
 * Wraps the fused location provider and the settings client, and sends position updates to
 * registered listeners. Adding or removing a listener rechecks permission and the listener count.
 * It then starts or stops both a providers-changed receiver and fused updates, which all use one
 * shared high-accuracy request. Each fused result is stored before listeners are told. A provider
 * toggle notifies listeners without a new fix. getLastLocation hides the stored fix unless
 * permission is held and both GPS and network are enabled.
 */
package com.evrovia.dropkick.location;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;
import com.evrovia.dropkick.location.settings.LocationSettingsResult;
import com.evrovia.support.helper.Officer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class Locator {

    private static final String PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;

    /**
     * Used as both the interval and the fastest interval of the request, in milliseconds.
     */
    private static final long MIN_TIME_MS = 5000;

    /**
     * Smallest displacement, in metres, before an update is delivered.
     */
    private static final float MIN_DISTANCE = 10;

    private final List<Listener> listeners = new ArrayList<>();

    private final Context context;
    private final FusedLocationProviderClient providerClient;
    private final SettingsClient settingsClient;
    private final LocationManager manager;
    private final Officer officer;

    private LocationRequest request;
    private Location lastLocation;

    /**
     * Tracks registration because unregistering a receiver that is not registered throws.
     */
    private boolean registered;

    private final LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            lastLocation = locationResult.getLastLocation();
            notifyLocationChange();
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Listeners get no new fix here; they re-read getLastLocation, which now reflects the
            // changed provider state.
            notifyLocationChange();
        }
    };

    private final IntentFilter filter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);

    public Locator(Context context, FusedLocationProviderClient providerClient, SettingsClient settingsClient, LocationManager manager, Officer officer) {
        this.context = context;
        this.providerClient = providerClient;
        this.settingsClient = settingsClient;
        this.manager = manager;
        this.officer = officer;
    }

    /**
     * Tasks.await blocks and throws if called on the main thread. This returns null without
     * permission, or when the task fails or is interrupted.
     */
    public Location getLocation() {
        try {
            if (officer.checkPermission(PERMISSION)) {
                return Tasks.await(providerClient.getLastLocation());
            } else {
                return null;
            }
        } catch (ExecutionException | InterruptedException ignored) {
        }
        return null;
    }

    public Location getLastLocation() {
        // While a provider is off, this returns null even though lastLocation still holds the old
        // fix.
        if (officer.checkPermission(PERMISSION) && isProviderEnabled()) {
            return lastLocation;
        } else {
            return null;
        }
    }

    public void addListener(Locator.Listener listener) {
        // A duplicate is ignored, but the request update below still runs each time.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        updateLocationRequests();
    }

    public void removeListener(Locator.Listener listener) {
        listeners.remove(listener);
        updateLocationRequests();
    }

    public boolean isProviderEnabled() {
        final boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        final boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Both providers must be on; GPS alone counts as disabled.
        return gps && network;
    }

    /**
     * Blocks on Tasks.await and reports success without asking the settings client when permission
     * is missing. A ResolvableApiException cause is passed on so the caller can prompt the user.
     * Any other failure, or an interruption, yields an unsuccessful result with no exception.
     */
    public LocationSettingsResult checkLocationSettings() {
        try {
            if (officer.checkPermission(PERMISSION)) {
                final LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                        .addLocationRequest(getLocationRequest())
                        .build();
                Tasks.await(settingsClient.checkLocationSettings(settingsRequest));
                return new LocationSettingsResult(true, null);
            } else {
                return new LocationSettingsResult(true, null);
            }
        } catch (ExecutionException e) {
            final Throwable cause = e.getCause();
            final ResolvableApiException exception = cause instanceof ResolvableApiException ? (ResolvableApiException) cause : null;
            return new LocationSettingsResult(false, exception);
        } catch (InterruptedException ignored) {
            return new LocationSettingsResult(false, null);
        }
    }

    private void updateLocationRequests() {
        // Receiver registration
        if (!officer.checkPermission(PERMISSION) || listeners.isEmpty()) {
            if (registered) {
                context.unregisterReceiver(receiver);
                registered = false;
            }
        } else {
            if (!registered) {
                context.registerReceiver(receiver, filter);
                registered = true;
            }
        }
        // Location requests
        if (!officer.checkPermission(PERMISSION) || listeners.isEmpty()) {
            providerClient.removeLocationUpdates(callback);
        } else {
            final LocationRequest request = getLocationRequest();
            // This runs again on every add with the same callback. A null looper makes callbacks
            // arrive on the calling thread's looper.
            providerClient.requestLocationUpdates(request, callback, null);
        }
    }

    private LocationRequest getLocationRequest() {
        // Built once and shared by the update request and the settings check, so both describe the
        // same priority, interval and displacement.
        if (request == null) {
            request = new LocationRequest();
            request.setFastestInterval(MIN_TIME_MS);
            request.setInterval(MIN_TIME_MS);
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            request.setSmallestDisplacement(MIN_DISTANCE);
        }
        return request;
    }

    private void notifyLocationChange() {
        for (int i = 0, l = listeners.size(); i < l; i++) {
            listeners.get(i).onLocationChange(this);
        }
    }

    public interface Listener {

        void onLocationChange(Locator locator);

    }

}
