/*
 * Loader that formats the current location in the background through CoordinatesProvider. It
 * reloads whenever the Locator reports a change while the loader is started.
 */
package com.evrovia.dropkick.coordinate;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppLoader;
import com.evrovia.dropkick.location.Locator;
import com.evrovia.support.SupportLoader;

public class CoordinatesLoader extends AppLoader implements Locator.Listener {

    private final CoordinatesProvider provider = application.getCoordinatesProvider();
    private final Locator locator = application.getLocator();

    public CoordinatesLoader(Context context, Bundle extras) {
        super(context, extras);
    }

    /**
     * coordinates is null when no location is known.
     */
    @Nullable
    @Override
    public Result loadInBackground() {
        String coordinates = provider.getCoordinates();
        return new Result(coordinates);
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        // The listener is registered only while started and removed in onStopLoading, so a stopped
        // loader holds no Locator callback.
        locator.addListener(this);
    }

    @Override
    protected void onStopLoading() {
        super.onStopLoading();
        locator.removeListener(this);
    }

    @Override
    public void onLocationChange(Locator locator) {
        // onContentChanged triggers a fresh loadInBackground while the loader is started.
        onContentChanged();
    }

    public static class Result implements SupportLoader.Result {

        public final String coordinates;

        public Result(String coordinates) {
            this.coordinates = coordinates;
        }
    }
}
