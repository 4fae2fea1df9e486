/*
 * Reverse-geocodes the Locator's latest location with the platform Geocoder in the app's locale,
 * takes at most one address and formats it as a city label. Any missing piece, whether no geocoder
 * service, no location, no address or an IOException, yields null.
 */
package com.evrovia.dropkick.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.location.Locator;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class RemoteGeocodeProvider implements GeocodeProvider {

    private final Context context;
    private final LocaleManager manager;
    private final Locator locator;

    public RemoteGeocodeProvider(Context context, LocaleManager manager, Locator locator) {
        this.context = context;
        this.manager = manager;
        this.locator = locator;
    }

    @Override
    public String getCity() {
        try {
            Location location = locator.getLocation();
            if (Geocoder.isPresent() && location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                Locale locale = manager.getLocale();
                // A new Geocoder is built on each call, so it picks up the current locale and
                // results follow locale changes.
                Geocoder geocoder = new Geocoder(context, locale);
                // getFromLocation blocks while it looks up the address, so callers must run
                // getCity off the main thread.
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                Address address = addresses == null || addresses.isEmpty() ? null : addresses.get(0);
                return getCity(address);
            }
        } catch (IOException e) {
            // Ignore.
        }
        return null;
    }

    private String getCity(Address address) {
        // Formats as "locality, country" when both are known.
        if (address == null) {
            return null;
        }

        // Example: locality "Lyon" and country "France" give "Lyon, France", a null locality gives
        // just "France", and both null give null.
        String locality = address.getLocality();
        String country = address.getCountryName();

        if (locality != null && country != null) {
            return locality + ", " + country;
        } else if (locality != null) {
            return locality;
        } else if (country != null) {
            return country;
        }

        return null;
    }

}
