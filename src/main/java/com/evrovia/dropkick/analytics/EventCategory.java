/*
 * Lists the event categories for analytics hits, each carrying the exact category string that
 * Analyzer sends.
 */
package com.evrovia.dropkick.analytics;

public enum EventCategory {

    PLAY("Play"),
    OVERLAYS("Overlays"),
    PUSH_NOTIFICATION("Push Notification"),
    COUPON("Coupon");

    public final String identifier;

    EventCategory(String identifier) {
        this.identifier = identifier;
    }
}
