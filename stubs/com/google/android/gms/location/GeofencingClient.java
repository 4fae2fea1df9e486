// Stand-in for Google Play services' com.google.android.gms.location.GeofencingClient. Geofences are watched
// over the platform's LocationManager: each location that arrives from a provider is measured against every
// fence, and a fence the device enters fires the PendingIntent it was added with. Fences live for the process,
// whichever client added them, until removed or expired.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class GeofencingClient {

    /** Status code of a geofencing call without location permission. */
    private static final int GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION = 1004;

    /**
     * Fences live only as long as this process. In Play services the service holds them, so they
     * outlast the app's process, though not a reboot.
     */
    private static final Map<PendingIntent, Registration> registrations = new HashMap<>();

    private final Context context;
    private final LocationManager manager;

    GeofencingClient(Context context) {
        this.context = context;
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * A fence with the request id of one added before with the same PendingIntent replaces it.
     */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (registrations) {
            Registration registration = registrations.get(pendingIntent);
            if (registration != null && registration.manager != manager) {
                // Left over from another LocationManager (a former application instance).
                registration.stop();
                registration = null;
            }
            try {
                if (registration == null) {
                    registration = new Registration(context, manager, pendingIntent);
                    registration.start();
                    // No cap on the number of fences is kept, whereas Play services allows at most
                    // 100 per app.
                    registrations.put(pendingIntent, registration);
                }
                // Disabled location providers raise no error here, whereas Play services fails
                // with GEOFENCE_NOT_AVAILABLE while location is turned off.
                Location location = FusedLocationProviderClient.getLastKnownLocation(manager);
                boolean triggerEnter = (request.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0;
                for (Geofence geofence : request.geofences) {
                    registration.add(geofence, location, triggerEnter);
                }
            } catch (SecurityException e) {
                if (registration != null) {
                    registration.stop();
                    registrations.remove(pendingIntent);
                }
                return Tasks.forException(new ApiException(GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION, e.getMessage()));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        synchronized (registrations) {
            Registration registration = registrations.remove(pendingIntent);
            if (registration != null) {
                registration.stop();
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * The fences added with one PendingIntent and the listener that watches them.
     */
    private static final class Registration implements LocationListener {

        final LocationManager manager;
        private final Context context;
        private final PendingIntent pendingIntent;
        private final Map<String, Fence> fences = new LinkedHashMap<>();

        Registration(Context context, LocationManager manager, PendingIntent pendingIntent) {
            this.context = context;
            this.manager = manager;
            this.pendingIntent = pendingIntent;
        }

        void start() {
            for (String provider : manager.getAllProviders()) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    manager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
                }
            }
        }

        void stop() {
            manager.removeUpdates(this);
        }

        void add(Geofence geofence, Location location, boolean triggerEnter) {
            Fence fence = new Fence(geofence);
            synchronized (registrations) {
                fences.put(geofence.requestId, fence);
            }
            fence.inside = location != null && fence.contains(location);
            if (fence.inside && triggerEnter && fence.reportsEnter()) {
                fire();
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            boolean entered = false;
            synchronized (registrations) {
                long now = SystemClock.elapsedRealtime();
                for (Iterator<Fence> it = fences.values().iterator(); it.hasNext(); ) {
                    Fence fence = it.next();
                    if (fence.expiresAt <= now) {
                        it.remove();
                        continue;
                    }
                    boolean inside = fence.contains(location);
                    if (inside && !fence.inside && fence.reportsEnter()) {
                        entered = true;
                    }
                    fence.inside = inside;
                }
                if (fences.isEmpty()) {
                    stop();
                    registrations.remove(pendingIntent);
                }
            }
            if (entered) {
                fire();
            }
        }

        private void fire() {
            try {
                // Sent with no fill-in intent, so the receiver gets none of the GeofencingEvent
                // data (transition, triggering fences, location) that Play services attaches.
                pendingIntent.send(context, 0, null);
            } catch (PendingIntent.CanceledException e) {
                synchronized (registrations) {
                    stop();
                    registrations.remove(pendingIntent);
                }
            }
        }
    }

    private static final class Fence {

        final Geofence geofence;
        final long expiresAt;
        boolean inside;

        Fence(Geofence geofence) {
            this.geofence = geofence;
            this.expiresAt = geofence.expirationDuration < 0
                    ? Long.MAX_VALUE
                    : SystemClock.elapsedRealtime() + geofence.expirationDuration;
        }

        boolean contains(Location location) {
            float[] distance = new float[1];
            Location.distanceBetween(geofence.latitude, geofence.longitude,
                    location.getLatitude(), location.getLongitude(), distance);
            return distance[0] <= geofence.radius;
        }

        boolean reportsEnter() {
            return (geofence.transitionTypes & Geofence.GEOFENCE_TRANSITION_ENTER) != 0;
        }
    }
}
