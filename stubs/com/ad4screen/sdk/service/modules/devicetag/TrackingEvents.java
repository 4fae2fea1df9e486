// Stand-in for the Accengage SDK's com.ad4screen.sdk.service.modules.devicetag.TrackingEvents: the kinds of
// event tracked on a notification.
package com.ad4screen.sdk.service.modules.devicetag;

public final class TrackingEvents {

    private TrackingEvents() {
    }

    public enum TrackingEventType {
        CLICK
    }
}
