/*
 * Mirrors the Adjust opt-out preference into the Adjust SDK, reacting only when that preference
 * key changes.
 */
package com.evrovia.dropkick.adjust;

import com.adjust.sdk.Adjust;
import com.evrovia.dropkick.database.AppPreferenceKey;
import com.evrovia.dropkick.database.AppPreferences;

public class AdjustPreferences implements
        AppPreferences.Listener {

    private final AppPreferences preferences;

    public AdjustPreferences(AppPreferences preferences) {
        this.preferences = preferences;
        this.preferences.addListener(this);
    }

    @Override
    public void onChange(String key) {
        if (key.equals(AppPreferenceKey.IS_ADJUST_OPT_OUT.identifier)) {
            updateOptOut();
        }
    }

    public void updateOptOut() {
        // Inverted because the preference stores opting out while Adjust takes an enabled flag:
        // opt-out true gives setEnabled(false).
        Adjust.setEnabled(!preferences.isAdjustOptOut());
    }
}
