// Stand-in for the platform's geocoding service, the backend of android.location.Geocoder that the host lacks: a
// Robolectric shadow, named in src/test/resources/robolectric.properties, that answers a position with the
// nearest place of a small table (its town and country), or with nothing when none lies within a few kilometres.
package com.evrovia.dropkick.stub;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class ShadowPlacesGeocoder {

    /** How far a position may lie from a place's centre and still be in it. */
    private static final float MAX_DISTANCE_METERS = 5000;

    private static final Place[] PLACES = {
            new Place("Heilbronn", "Deutschland", 49.1427, 9.2109),
            new Place("Stuttgart", "Deutschland", 48.7758, 9.1829),
            new Place("Berlin", "Deutschland", 52.5200, 13.4050),
            new Place("Paris", "France", 48.8566, 2.3522),
            new Place("Madrid", "España", 40.4168, -3.7038),
            new Place("Stockholm", "Sverige", 59.3293, 18.0686),
    };

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Place nearest = null;
        float nearestDistance = MAX_DISTANCE_METERS;
        for (Place place : PLACES) {
            float[] distance = new float[1];
            Location.distanceBetween(latitude, longitude, place.latitude, place.longitude, distance);
            if (distance[0] <= nearestDistance) {
                nearest = place;
                nearestDistance = distance[0];
            }
        }
        List<Address> addresses = new ArrayList<>();
        if (nearest != null && maxResults > 0) {
            Address address = new Address(Locale.getDefault());
            address.setLocality(nearest.name);
            address.setCountryName(nearest.country);
            address.setLatitude(nearest.latitude);
            address.setLongitude(nearest.longitude);
            addresses.add(address);
        }
        return addresses;
    }

    private static class Place {
        final String name;
        final String country;
        final double latitude;
        final double longitude;

        Place(String name, String country, double latitude, double longitude) {
            this.name = name;
            this.country = country;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
