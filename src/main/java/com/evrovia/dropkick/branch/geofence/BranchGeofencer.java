/*
 * Keeps Play Services geofences around nearby branches in step with the device location. update
 * drops all fences when permission, location or the notification setting is missing. Otherwise it
 * asks BranchGeofenceLocationChecker whether the last sync is stale, fetches branches near the
 * location and replaces the registered fences. The checker's saved location is the shared state:
 * it is written after a finished sync and set to null whenever fences are removed or a sync fails,
 * so the next permitted run rebuilds.
 */
package com.evrovia.dropkick.branch.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Tasks;
import com.evrovia.dropkick.branch.BranchesProvider;
import com.evrovia.dropkick.database.Branch;
import com.evrovia.dropkick.location.Locator;
import com.evrovia.dropkick.notification.NotificationPreferences;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.support.helper.Officer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER;

/**
 * Class handling geofence updates.
 */
public class BranchGeofencer {

    /**
     * Radius in metres of each branch fence.
     */
    private static final float GEOFENCE_RADIUS = 50F;

    private final BranchesProvider provider;
    private final GeofencingClient client;
    private final BranchGeofenceLocationChecker checker;
    private final Officer officer;
    private final NotificationPreferences preferences;
    private final Locator locator;

    public BranchGeofencer(BranchesProvider provider, GeofencingClient client,
            BranchGeofenceLocationChecker checker, Officer officer, Locator locator,
            NotificationPreferences preferences) {
        this.provider = provider;
        this.client = client;
        this.checker = checker;
        this.officer = officer;
        this.locator = locator;
        this.preferences = preferences;
    }

    /**
     * Updates geofences based on current user location.
     *
     * @return boolean when geofences update happens if necessary.
     */
    public boolean update(Context context) {
        PendingIntent pendingIntent = getPendingIntent(context);
        try {
            Location location = locator.getLocation();
            // A missing precondition still counts as success: fences are removed and the saved
            // location cleared, so re-enabling later forces a fresh sync instead of waiting for
            // the distance or time threshold.
            if (!officer.checkPermission(ACCESS_FINE_LOCATION) ||
                    location == null ||
                    !preferences.isRareBallNearbyNotificationAllowed()) {
                removeGeofences(pendingIntent);
                return true;
            }
            // Work is skipped unless the device moved over 5 km, or over a day passed, since the
            // saved sync; for example, 3 km away six hours later returns true with fences
            // unchanged.
            if (!checker.isUpdateRequired(location)) return true;
            List<Branch> branches = provider.getBranches(location);
            if (!branches.isEmpty()) {
                List<Geofence> geofences = new ArrayList<>(branches.size());
                for (int i = 0, size = branches.size(); i < size; i++) {
                    // Request ids are list positions ("0", "1", ...), so after each sync an id can
                    // name a different branch.
                    geofences.add(createGeofence(i, branches.get(i)));
                }
                GeofencingRequest request = new GeofencingRequest.Builder()
                        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                        .addGeofences(geofences)
                        .build();
                // Blocks until registration finishes, so failures reach the catch below.
                // Tasks.await must not run on the main thread.
                // Fences from the previous sync are dropped first so none outlive a smaller set.
                Tasks.await(client.removeGeofences(pendingIntent));
                Tasks.await(client.addGeofences(request, pendingIntent));
            } else {
                // With no branches nearby, existing fences are cleared but the location is still
                // saved, so the empty result is not fetched again until the threshold passes.
                client.removeGeofences(pendingIntent);
            }
            checker.save(location);
        } catch (ApiException | InterruptedException | ExecutionException e) {
            // On failure the code rolls back to no fences and no saved location, and false makes
            // the job report FAILURE.
            removeGeofences(pendingIntent);
            return false;
        }
        return true;
    }

    /**
     * The fence never expires (-1) and fires only on entry; with INITIAL_TRIGGER_ENTER, a device
     * already inside also fires at registration.
     */
    private Geofence createGeofence(int id, Branch branch) {
        return new Geofence.Builder()
                .setRequestId(String.valueOf(id))
                .setCircularRegion(branch.lat, branch.lng, GEOFENCE_RADIUS)
                .setExpirationDuration(-1L)
                .setTransitionTypes(GEOFENCE_TRANSITION_ENTER)
                .build();
    }

    private void removeGeofences(PendingIntent pendingIntent) {
        checker.save(null);
        client.removeGeofences(pendingIntent);
    }

    /**
     * Request code 0 and no flags give an equal PendingIntent on every call, which lets
     * removeGeofences match fences registered by earlier runs.
     */
    private PendingIntent getPendingIntent(Context context) {
        return PendingIntent.getBroadcast(context, 0,
                BranchGeofenceBroadcastReceiver.getIntent(context), 0);
    }
}
