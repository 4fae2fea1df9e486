/*
 * Plain data holder that Moshi fills from the server's ball settings JSON, mapping each snake_case
 * key to a field through @Json. The getters and setters only copy values.
 */
package com.evrovia.dropkick.ball.setting;

import com.squareup.moshi.Json;

/**
 * Model class to store remote ball settings.
 */
@SuppressWarnings("WeakerAccess")
public class BallsSettings {

    /**
     * A key missing from the JSON leaves its field at the Java default, 0 or 0.0, so a caller
     * cannot tell a missing setting from a real zero.
     */
    @Json(name = "max_visible_distance")
    private double maxVisibleDistance;

    @Json(name = "max_collected")
    private int maxCollected;

    @Json(name = "min_collected_regenerate_trigger")
    private int minCollectedRegenerateTrigger;

    public double getMaxVisibleDistance() {
        return maxVisibleDistance;
    }

    public void setMaxVisibleDistance(double maxVisibleDistance) {
        this.maxVisibleDistance = maxVisibleDistance;
    }

    public int getMaxCollected() {
        return maxCollected;
    }

    public void setMaxCollected(int maxCollected) {
        this.maxCollected = maxCollected;
    }

    public int getMinCollectedRegenerateTrigger() {
        return minCollectedRegenerateTrigger;
    }

    public void setMinCollectedRegenerateTrigger(int minCollectedRegenerateTrigger) {
        this.minCollectedRegenerateTrigger = minCollectedRegenerateTrigger;
    }

}
