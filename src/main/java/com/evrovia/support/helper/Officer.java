/*
 * checkPermission tests one permission against the stored context. requestPermissions sends a
 * single-permission request through the fragment, so the answer comes back to that fragment.
 */
package com.evrovia.support.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

/**
 * Checks and requests runtime permissions.
 */
public class Officer {

    private final Context context;

    public Officer(Context context) {
        this.context = context;
    }

    public boolean checkPermission(String permission) {
        // Only PERMISSION_GRANTED counts as true; a denied or never-requested permission reads
        // false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer arrives in the fragment's onRequestPermissionsResult under requestCode.
     */
    public void requestPermissions(Fragment fragment, int requestCode, String permission) {
        fragment.requestPermissions(new String[]{permission}, requestCode);
    }
}
