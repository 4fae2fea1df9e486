/*
 * Shows a privacy message dialog after the app locale has changed, but only when the current
 * locale is flagged as needing a privacy warning. The changed flag in preferences is the shared
 * state: it is read first and then cleared, whether or not the dialog appeared.
 */
package com.evrovia.dropkick.tracking;

import android.support.v4.app.FragmentManager;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.message.AppMessageFragment;

public class TrackingAlerter {

    private final LocaleManager manager;
    private final AppPreferences preferences;

    public TrackingAlerter(LocaleManager manager,
                           AppPreferences preferences) {
        this.manager = manager;
        this.preferences = preferences;
    }

    public void showDialogIfRequired(FragmentManager fragmentManager) {
        if (preferences.isAppLocaleIdentifierChanged()) {
            if (manager.getAppLocale().isPrivacyWarningRequired) {
                new AppMessageFragment.Builder()
                    .titleId(R.string.tracking_title)
                    .messageId(R.string.tracking_message)
                    .positiveId(R.string.tracking_action_positive)
                    .build()
                    .show(fragmentManager, AppMessageFragment.TAG);
            }
            // Cleared outside the inner check, so a locale without the warning also uses up the
            // change. Later calls show nothing until the flag is set again.
            preferences.setAppLocaleIdentifierChanged(false);
        }
    }
}
