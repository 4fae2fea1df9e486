// Stand-in for Google Play services' com.google.android.gms.location.LocationRequest: how often and how
// precisely locations are wanted. High accuracy asks the GPS provider as well as the network one.
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    long interval = 60 * 60 * 1000L;
    long fastestInterval = interval / 6;
    int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    float smallestDisplacement;

    public LocationRequest() {
    }

    public LocationRequest setInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("Invalid interval: " + millis);
        }
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("Invalid fastest interval: " + millis);
        }
        this.fastestInterval = millis;
        return this;
    }

    /**
     * Any value is kept, whereas Play services rejects an unknown priority. Every value but high
     * accuracy gets the network provider alone here.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        if (meters < 0) {
            throw new IllegalArgumentException("Invalid displacement: " + meters);
        }
        this.smallestDisplacement = meters;
        return this;
    }
}
