// Stand-in for Google Play services' com.google.android.gms.common.api.ResolvableApiException: a failure the
// user can resolve, carrying the PendingIntent of the screen that resolves it.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {

    /** The status code of a failure that needs the user's action. */
    public static final int RESOLUTION_REQUIRED = 6;

    private final PendingIntent resolution;

    public ResolvableApiException(String message, PendingIntent resolution) {
        super(RESOLUTION_REQUIRED, message);
        this.resolution = resolution;
    }

    /**
     * Opens the resolution screen; its answer reaches activity's onActivityResult with requestCode.
     */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
