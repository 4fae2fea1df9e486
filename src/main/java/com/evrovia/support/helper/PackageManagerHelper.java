/*
 * Answers whether a package is installed by asking PackageManager for its info.
 */
package com.evrovia.support.helper;

import android.content.pm.PackageManager;

/**
 * Looks up installed packages.
 */
public class PackageManagerHelper {

    private final PackageManager manager;

    public PackageManagerHelper(PackageManager manager) {
        this.manager = manager;
    }

    public boolean isPackageInstalled(String packageName) {
        // A null name gives false without asking the manager.
        if (packageName == null) {
            return false;
        }
        try {
            // Flags 0 ask for the basic info only; just whether the call throws matters.
            manager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
