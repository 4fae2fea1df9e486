/*
 * Runs the location settings check as a loader, off the main thread, and wraps the
 * LocationSettingsResult in a Result for the loader callbacks. The provider is taken from the
 * application object when the loader is built.
 */
package com.evrovia.dropkick.location.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppLoader;
import com.evrovia.support.SupportLoader;

public class LocationSettingsLoader extends AppLoader {

    private final LocationSettingsProvider provider;

    public LocationSettingsLoader(Context context, Bundle arguments) {
        super(context, arguments);
        provider = application.getLocationSettingsProvider();
    }

    @Nullable
    @Override
    public Result loadInBackground() {
        // Through DefaultLocationSettingsProvider this call blocks on Tasks.await, which is
        // acceptable inside loadInBackground.
        final LocationSettingsResult result = provider.checkLocationSettings();
        return new Result(result);
    }

    public static class Result implements SupportLoader.Result {

        public final LocationSettingsResult result;

        public Result(LocationSettingsResult result) {
            this.result = result;
        }
    }

}
