/*
 * Broadcast target for the geofence PendingIntent built by BranchGeofencer. Every broadcast it
 * receives posts the rare-balls-nearby notification, without reading which fence or transition
 * fired.
 */
package com.evrovia.dropkick.branch.geofence;

import android.content.Context;
import android.content.Intent;

import com.evrovia.dropkick.AppBroadcastReceiver;

/**
 * Receiver for broadcasting after geofence transition.
 */
public class BranchGeofenceBroadcastReceiver extends AppBroadcastReceiver {

    public static Intent getIntent(Context context) {
        return new Intent(context, BranchGeofenceBroadcastReceiver.class);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        application.getNotificator()
                .notifyRareBallsNearby(context);
    }
}
