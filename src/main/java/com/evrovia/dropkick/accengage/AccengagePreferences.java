/*
 * Turns Accengage tracking on or off whenever the Adjust opt-out preference or the app locale
 * changes, registering with both sources at construction. updateOptOut is public so callers can
 * also apply the current state directly.
 */
package com.evrovia.dropkick.accengage;

import android.content.Context;

import com.ad4screen.sdk.A4S;
import com.evrovia.dropkick.database.AppPreferenceKey;
import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.locale.LocaleManager;

public class AccengagePreferences implements
        AppPreferences.Listener,
        LocaleManager.Listener {

    private final Context context;
    private final AppPreferences preferences;
    private final LocaleManager manager;

    public AccengagePreferences(Context context, AppPreferences preferences, LocaleManager manager) {
        this.context = context;
        this.preferences = preferences;
        this.manager = manager;
        this.preferences.addListener(this);
        this.manager.addListener(this);
    }

    @Override
    public void onChange(String key) {
        // Other preference keys, including the analytics opt-out, are ignored here.
        if (key.equals(AppPreferenceKey.IS_ADJUST_OPT_OUT.identifier)) {
            updateOptOut();
        }
    }

    @Override
    public void onChange(LocaleManager manager, AppLocale locale) {
        updateOptOut();
    }

    public void updateOptOut() {
        // Accengage tracking follows the Adjust opt-out setting
        if (manager.getAppLocale().isAccengageEnabled && manager.isAppLocaleSet() && !preferences.isAdjustOptOut()) {
            A4S.enableTracking(context);
        } else {
            A4S.disableTracking(context, true);
        }
    }
}
