/*
 * Turns a failed settings check into the resolution dialog, whose outcome comes back to the
 * activity under requestCode. Nothing happens for a null result, a successful one, or a failure
 * without a resolvable exception. A failure to send the intent is swallowed.
 */
package com.evrovia.dropkick.location.settings;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;

public class LocationSettingsResolver {

    public void startResolutionForResult(LocationSettingsResult result, Activity activity, int requestCode) {
        if (result == null) {
            return;
        }
        try {
            if (result.successful) {
                return;
            }
            final ResolvableApiException exception = result.exception;
            if (exception != null) {
                exception.startResolutionForResult(activity, requestCode);
            }
        } catch (IntentSender.SendIntentException ignored) {
        }
    }

}
