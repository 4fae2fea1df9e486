/*
 * Builds intents for viewing URLs, opening a store listing, sharing a JPEG file and opening this
 * app's system settings screen. The store URL is a format string filled with the application id,
 * and that same id serves as the FileProvider authority.
 */
package com.evrovia.dropkick.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.evrovia.dropkick.AppConfiguration;

import java.io.File;

public class IntentHelper {

    private static final String STORE_URL = "http://play.google.com/store/apps/details?id=%s";

    private final Context context;
    private final AppConfiguration configuration;

    public IntentHelper(Context context, AppConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    public String getStoreUrl() {
        String applicationId = configuration.getApplicationId();
        return getStoreUrl(applicationId);
    }

    public String getStoreUrl(String applicationId) {
        return String.format(STORE_URL, applicationId);
    }

    public Intent getStoreIntent(Fragment fragment, String applicationId) {
        String url = getStoreUrl(applicationId);
        return getViewIntent(fragment, url);
    }

    public Intent getViewIntent(Fragment fragment, String url) {
        // A null fragment yields a null intent, so callers must check the result before starting
        // it.
        if (fragment == null) return null;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        return intent;
    }

    public Intent getImageIntent(File file) {
        String authority = configuration.getApplicationId();
        // FileProvider needs a provider declared under this authority whose paths cover the file;
        // otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        String image = "image/jpeg";
        intent.setType(image);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        return intent;
    }

    public Intent getSettingsIntent() {
        // A package URI naming this app makes the settings action open the app's own details
        // screen. NEW_TASK lets the intent start from a non-activity context.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        String action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        Intent intent = new Intent(action, uri);
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        intent.addFlags(flags);
        return intent;
    }
}
