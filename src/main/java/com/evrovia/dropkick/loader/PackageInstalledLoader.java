/*
 * Loader that reports whether one package is installed. Callers build its arguments with
 * newBundle, and the constructor reads the package name back under the same key. loadInBackground
 * asks the helper and wraps the answer in an immutable Result. onPackageUpdate runs the base
 * handling first and then calls onContentChanged, so the check runs again after the change.
 */
package com.evrovia.dropkick.loader;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppLoader;
import com.evrovia.support.SupportLoader;
import com.evrovia.support.helper.PackageManagerHelper;

public class PackageInstalledLoader extends AppLoader {

    private final PackageManagerHelper helper = application.getPackageManagerHelper();
    private final String packageName;

    /**
     * Creates {@link Bundle} with loader arguments.
     *
     * @param packageName {@link String} package name
     * @return {@link Bundle} with arguments
     */
    public static Bundle newBundle(final String packageName) {
        final Bundle bundle = new Bundle(1);
        // The key must match the one the constructor reads.
        bundle.putString("PACKAGE_NAME", packageName);
        return bundle;
    }

    public PackageInstalledLoader(final Context context, final Bundle bundle) {
        super(context, bundle);
        // Null when the bundle lacks this key, for example when it was not built by newBundle.
        this.packageName = bundle.getString("PACKAGE_NAME");
    }

    @Nullable
    @Override
    public Result loadInBackground() {
        final boolean isPackageInstalled = helper.isPackageInstalled(packageName);
        return new Result(isPackageInstalled);
    }

    @Override
    protected void onPackageUpdate() {
        super.onPackageUpdate();
        onContentChanged();
    }

    public static class Result implements SupportLoader.Result {

        public final boolean isPackageInstalled;

        public Result(final boolean isPackageInstalled) {
            this.isPackageInstalled = isPackageInstalled;
        }
    }
}
