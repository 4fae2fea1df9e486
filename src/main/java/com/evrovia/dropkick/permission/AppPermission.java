/*
 * Lists the permissions the app can ask the user for. Each constant pairs either an Android
 * runtime permission name or a preference key with the title and message strings for a "missing"
 * dialog. The two predicates tell which kind a constant is: as declared, CAMERA and LOCATION are
 * system permissions and NOTIFICATION is only a preference.
 */
package com.evrovia.dropkick.permission;

import android.Manifest;
import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.AppPreferenceKey;
import com.evrovia.support.database.PreferenceKey;

public enum AppPermission {
    CAMERA(Manifest.permission.CAMERA, null, R.string.permission_missing_camera_title, R.string.permission_missing_camera_message),
    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, null, R.string.permission_missing_location_title, R.string.permission_missing_location_message),
    NOTIFICATION(null, AppPreferenceKey.IS_NOTIFICATIONS_ENABLED, R.string.permission_missing_notification_title, R.string.permission_missing_notification_message);

    public final String permission;
    public final PreferenceKey key;

    @StringRes
    public final int titleId;

    @StringRes
    public final int messageId;

    AppPermission(String permission, PreferenceKey key, @StringRes int titleId, @StringRes int messageId) {
        this.permission = permission;
        this.key = key;
        this.titleId = titleId;
        this.messageId = messageId;
    }

    public boolean isSystemPermission() {
        return permission != null;
    }

    public boolean isPreference() {
        return key != null;
    }
}
