// Stand-in for Google Play services' com.google.android.gms.location.Geofence: a circle around a point that
// a GeofencingClient watches, with the transitions it reports and how long it lasts.
package com.google.android.gms.location;

/**
 * A final class here, whereas Play services declares Geofence as an interface whose instances come
 * only from its Builder.
 */
public final class Geofence {

    public static final int GEOFENCE_TRANSITION_ENTER = 1;

    final String requestId;
    final double latitude;
    final double longitude;
    final float radius;
    /** Milliseconds from being added until the fence is dropped; negative for never. */
    final long expirationDuration;
    final int transitionTypes;

    private Geofence(Builder builder) {
        this.requestId = builder.requestId;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.radius = builder.radius;
        this.expirationDuration = builder.expirationDuration;
        this.transitionTypes = builder.transitionTypes;
    }

    public static final class Builder {

        private String requestId;
        private double latitude;
        private double longitude;
        private float radius = -1;
        private long expirationDuration = Long.MIN_VALUE;
        private int transitionTypes;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setExpirationDuration(long durationMillis) {
            this.expirationDuration = durationMillis;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        public Geofence build() {
            if (requestId == null) {
                throw new IllegalArgumentException("Request ID not set.");
            }
            if (radius <= 0) {
                throw new IllegalArgumentException("Geofence region not set.");
            }
            if (expirationDuration == Long.MIN_VALUE) {
                throw new IllegalArgumentException("Expiration not set.");
            }
            if (transitionTypes == 0) {
                throw new IllegalArgumentException("Transitions types not set.");
            }
            return new Geofence(this);
        }
    }
}
