// Stand-in for the Accengage SDK's com.ad4screen.sdk.config.Environment: where its web services are and
// whether they can be used. The server address is the application's meta-data com.ad4screen.sdk.SERVER_URL;
// where the app declares none, the SDK's own address stands in: the accengage.server setting, this machine unless
// set.
package com.ad4screen.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class Environment {

    public static final String SERVER_URL_KEY = "com.ad4screen.sdk.SERVER_URL";
    private static final String SERVER_SETTING = "accengage.server";

    private static final String PREFERENCES_NAME = "com.ad4screen.sdk.environment";
    private static final String KEY_LAST_SUCCESS = "last_success_";

    public enum Service {
        DeviceTagWebservice("devicetags"),
        DeviceTagPutWebservice("devicetags"),
        DeviceTagDeleteWebservice("devicetags");

        private final String path;

        Service(String path) {
            this.path = path;
        }
    }

    private final String serverUrl;
    private final SharedPreferences preferences;

    private Environment(Context context) {
        this.serverUrl = readServerUrl(context);
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static Environment getInstance(Context context) {
        return new Environment(context);
    }

    public boolean isServiceAvailable(Service service) {
        return serverUrl != null;
    }

    public String getServiceURL(Service service) {
        if (serverUrl == null) {
            return null;
        }
        return (serverUrl.endsWith("/") ? serverUrl : serverUrl + "/") + service.path;
    }

    /**
     * Notes when the service last answered.
     */
    public void onServiceSuccess(Service service) {
        preferences.edit().putLong(KEY_LAST_SUCCESS + service.name(), System.currentTimeMillis()).apply();
    }

    private static String readServerUrl(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String url = metaData == null ? null : metaData.getString(SERVER_URL_KEY);
            return url == null || url.isEmpty() ? System.getProperty(SERVER_SETTING, "https://localhost") : url;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
