/*
 * Lists fixed analytics event labels; Analyzer sends the identifier as the label, while voucher
 * events use a voucher string instead.
 */
package com.evrovia.dropkick.analytics;

public enum EventLabel {

    GOAL("Goal"),
    NO_GOAL("No Goal"),
    MENU("Menu"),
    SERVICE("Service"),
    REACTIVATION("Reactivation"),
    GEO_FENCING_RULE("Geo-fencing-Rule");

    public final String identifier;

    EventLabel(String identifier) {
        this.identifier = identifier;
    }
}
