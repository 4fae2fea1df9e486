/*
 * Decides whether the latest fix from a Locator is acceptable. It rejects a fix that comes from a
 * mock provider or that reports a speed above 20 km/h. It listens to the Locator only while a
 * listener of its own is set. On each location change it recomputes both flags and calls its
 * listener only when a flag flips. When the Locator yields no location, both flags are cleared, so
 * isValidLocation then returns true.
 */
package com.evrovia.dropkick.location;

import android.location.Location;

import java.math.BigDecimal;

public class LocationValidator implements Locator.Listener {

    public static final String TAG = LocationValidator.class.getSimpleName();

    // 20 km/h = 5.55 m/s
    private static final double SPEED_THRESHOLD_KMPH = 20;

    private final Locator locator;

    private Listener listener;

    private boolean isTooFast = false;
    private boolean isMockLocation = false;

    public LocationValidator(Locator locator) {
        this.locator = locator;
    }

    @Override
    public void onLocationChange(Locator locator) {
        // Locator returns null here without permission or unless both GPS and network providers
        // are on; that case resets both flags.
        final Location location = locator.getLastLocation();
        if (location != null) {
            // Each setter can notify separately, so one location change may produce two
            // onValidation calls.
            setMockLocation(location.isFromMockProvider());
            setTooFast(isTooFast(location));
        } else {
            setMockLocation(false);
            setTooFast(false);
        }
    }

    public boolean isValidLocation() {
        return !isTooFast && !isMockLocation;
    }

    private void setTooFast(boolean tooFast) {
        // Because of this guard, the listener hears only transitions and not every fix.
        if (isTooFast != tooFast) {
            isTooFast = tooFast;
            notifyValidation();
        }
    }

    private void setMockLocation(boolean mockLocation) {
        if (isMockLocation != mockLocation) {
            isMockLocation = mockLocation;
            notifyValidation();
        }
    }

    private boolean isTooFast(Location location) {
        // A fix without speed data counts as not too fast.
        if (location.hasSpeed()) {
            final double speed = location.getSpeed();
            final double roundSpeed = convertToKmph(speed);
            return roundSpeed > SPEED_THRESHOLD_KMPH;
        } else {
            return false;
        }
    }

    /**
     * Rounds m/s to three places, multiplies by 3.6 and rounds again. For example, 5.5556 m/s
     * becomes 5.556, then 20.0016, then 20.002 km/h, which is above the 20 threshold.
     */
    private double convertToKmph(double ms) {
        return round(round(ms, 3, BigDecimal.ROUND_HALF_UP) * 3.6, 3, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so HALF_UP acts on that value rather
     * than on the decimal literal.
     */
    private double round(double d, int decimalPlace, int roundingMode) {
        BigDecimal bd = new BigDecimal(d);
        bd = bd.setScale(decimalPlace, roundingMode);
        return bd.doubleValue();
    }

    /**
     * A non-null listener subscribes to the locator and null unsubscribes; the flags keep their
     * last values while unsubscribed.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
        update();
    }

    private void update() {
        if (listener != null) {
            locator.addListener(this);
        } else {
            locator.removeListener(this);
        }
    }

    private void notifyValidation() {
        if (listener != null) {
            listener.onValidation(this);
        }
    }

    public interface Listener {

        void onValidation(LocationValidator locator);

    }

}
