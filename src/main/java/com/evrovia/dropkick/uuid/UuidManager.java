/*
 * Supplies one persistent identifier kept in backup preferences. A random identifier is created
 * and stored on first use. The identifier is refused with a USER_BLOCKED ApiException whenever the
 * preferences mark the user as blocked.
 */
package com.evrovia.dropkick.uuid;

import com.evrovia.dropkick.database.AppBackupPreferences;
import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.DropkickApiError;

public class UuidManager {

    private final UuidGenerator generator;
    private final AppPreferences preferences;
    private final AppBackupPreferences backupPreferences;

    public UuidManager(UuidGenerator generator, AppPreferences preferences, AppBackupPreferences backupPreferences) {
        this.generator = generator;
        this.preferences = preferences;
        this.backupPreferences = backupPreferences;
    }

    public String getUuid() throws ApiException {
        // The blocked check runs first, so a blocked user gets no identifier even when one is
        // already stored.
        if (preferences.isUserBlocked())
            throw new ApiException(DropkickApiError.USER_BLOCKED);

        if (backupPreferences.hasUuid()) {
            return backupPreferences.getUuid();
        }

        String uuid = generator.getUuid();
        // Stored before returning so that later calls reuse this value instead of generating a new
        // one.
        backupPreferences.setUuid(uuid);
        return uuid;
    }
}
