// Host set-up, not part of the app: the application class that src/test/resources/robolectric.properties names
// for the program's start and the tests. A device's installer grants the manifest's install-time permissions
// before the app first starts; Robolectric grants none. This grants those the manifest requests, then starts
// the app as AppApplication does. Runtime permissions (location, camera) stay the user's to grant.
package com.evrovia.dropkick.stub;

import android.Manifest;
import android.content.pm.PackageManager;

import com.evrovia.dropkick.AppApplication;

import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class InstalledApplication extends AppApplication {

    /**
     * Of the platform's permissions, the install-time (normal protection) ones that the manifest may request.
     */
    private static final List<String> INSTALL_TIME_PERMISSIONS = Arrays.asList(Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK,
            Manifest.permission.RECEIVE_BOOT_COMPLETED);

    @Override
    public void onCreate() {
        try {
            String[] requested = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            for (String permission : requested) {
                if (INSTALL_TIME_PERMISSIONS.contains(permission)) {
                    shadowOf(this).grantPermissions(permission);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
