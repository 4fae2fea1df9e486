/*
 * Lists the event actions for analytics hits, each carrying the string sent as the action.
 */
package com.evrovia.dropkick.analytics;

public enum EventAction {

    SHOT("Shot"),
    OPEN("Open"),
    SENT("Sent"),
    CLICKED("Clicked"),
    REDEEM("Redeem");

    public final String identifier;

    EventAction(String identifier) {
        this.identifier = identifier;
    }
}
