/*
 * Reads and writes a single string under the UUID key in the given Preferences store. getUuid
 * passes null as the default.
 */
package com.evrovia.dropkick.database;

import com.evrovia.support.database.Preferences;

import static com.evrovia.dropkick.database.AppPreferenceKey.UUID;

public class AppBackupPreferences {

    private final Preferences preferences;

    public AppBackupPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    public boolean hasUuid() {
        return preferences.has(UUID);
    }

    public String getUuid() {
        return preferences.get(UUID, null);
    }

    public void setUuid(String uuid) {
        preferences.put(UUID, uuid);
    }
}
