/*
 * Applies the analytics opt-out preference to Google Analytics as an app-wide opt-out whenever
 * that preference key changes.
 */
package com.evrovia.dropkick.analytics;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.evrovia.dropkick.database.AppPreferenceKey;
import com.evrovia.dropkick.database.AppPreferences;

public class AnalyzerPreferences implements
        AppPreferences.Listener {

    private final GoogleAnalytics analytics;
    private final AppPreferences preferences;

    public AnalyzerPreferences(GoogleAnalytics analytics, AppPreferences preferences) {
        this.analytics = analytics;
        this.preferences = preferences;
        this.preferences.addListener(this);
    }

    @Override
    public void onChange(String key) {
        if (key.equals(AppPreferenceKey.IS_ANALYTICS_OPT_OUT.identifier)) {
            updateOptOut();
        }
    }

    public void updateOptOut() {
        // Passed through unchanged: true opts the app out, unlike the Adjust flag, which is
        // inverted.
        analytics.setAppOptOut(preferences.isAnalyticsOptOut());
    }
}
