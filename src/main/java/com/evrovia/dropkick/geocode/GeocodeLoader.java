/*
 * Android loader that looks up the current city name in the background through GeocodeProvider and
 * reloads it when the network comes back, the location changes or the locale changes. The Locator
 * and LocaleManager listeners are registered only between onStartLoading and onStopLoading.
 */
package com.evrovia.dropkick.geocode;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppLoader;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.locale.LocaleChangeEvent;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.location.Locator;
import com.evrovia.support.SupportLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeocodeLoader extends AppLoader implements Locator.Listener, LocaleManager.Listener {

    private final GeocodeProvider provider;
    private final Locator locator;
    private final LocaleManager manager;

    public GeocodeLoader(Context context, Bundle args) {
        super(context, args);
        provider = application.getGeocodeProvider();
        locator = application.getLocator();
        manager = application.getLocaleManager();
    }

    @Nullable
    @Override
    public GeocodeLoader.Result loadInBackground() {
        // loadInBackground runs on a worker thread, so the provider's lookup does not block the
        // UI; a null city is wrapped as it is.
        String city = provider.getCity();
        return new GeocodeLoader.Result(city);
    }

    @Override
    protected void onNetworkAvailable() {
        super.onNetworkAvailable();
        // onContentChanged forces a new load while the loader is started, and otherwise marks the
        // content as changed for the next start.
        onContentChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocaleChange(LocaleChangeEvent event) {
        // A result with a null city is delivered first, so the name in the old language is cleared
        // while the reload runs.
        deliverResult(new GeocodeLoader.Result(null));
        onContentChanged();
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        locator.addListener(this);
        manager.addListener(this);
    }

    @Override
    protected void onStopLoading() {
        super.onStopLoading();
        locator.removeListener(this);
        manager.removeListener(this);
    }

    @Override
    public void onLocationChange(Locator locator) {
        onContentChanged();
    }

    @Override
    public void onChange(LocaleManager manager, AppLocale locale) {
        onContentChanged();
    }

    public static class Result implements SupportLoader.Result {

        public final String city;

        public Result(String city) {
            this.city = city;
        }

    }
}
