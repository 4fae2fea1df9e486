package com.evrovia.dropkick.branch.geofence;

import android.location.Location;
import android.support.annotation.NonNull;

import com.evrovia.dropkick.database.AppPreferences;

import java.util.concurrent.TimeUnit;

/**
 * Checks change of current location compared to the last save.
 */
public class BranchGeofenceLocationChecker {

    private static final float MIN_DISTANCE = 5000F; // 5km
    private static final long MIN_DELTA_MS = TimeUnit.DAYS.toMillis(1L);

    private final AppPreferences preferences;

    public BranchGeofenceLocationChecker(AppPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Compares new location with the location in database.
     *
     * @return is location difference in distance and time larger then interval.
     */
    public boolean isUpdateRequired(@NonNull Location location) {
        Location old = preferences.getGeofenceSyncLocation();
        // Having no saved location, as after geofences are removed, always forces an update.
        if (old == null) return true;
        float distance = location.distanceTo(old);
        long delta = location.getTime() - old.getTime();
        // Either threshold is enough. Example: 6 km moved an hour later, or 100 m moved 25 hours
        // later.
        return distance > MIN_DISTANCE || delta > MIN_DELTA_MS;
    }

    public void save(Location location) {
        preferences.setGeofenceSyncLocation(location);
    }
}
