// Stand-in for the Accengage SDK's device information (com.ad4screen.sdk.common.DeviceInfo): the id this
// device is known by, made once and kept in the SDK's preferences.
package com.ad4screen.sdk.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceInfo {

    private static final String PREFERENCES_NAME = "com.ad4screen.sdk";
    private static final String KEY_SHARED_ID = "shared_id";

    private final SharedPreferences preferences;

    private DeviceInfo(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static DeviceInfo getInstance(Context context) {
        return new DeviceInfo(context);
    }

    public synchronized String getSharedId() {
        String id = preferences.getString(KEY_SHARED_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_SHARED_ID, id).apply();
        }
        return id;
    }
}
