// Stand-in for the Accengage SDK's com.ad4screen.sdk.service.modules.devicetag.TrackingService: tracks
// notification events, recorded by A4S while tracking is allowed.
package com.ad4screen.sdk.service.modules.devicetag;

import android.content.Context;
import android.os.Bundle;

import com.ad4screen.sdk.A4S;

public final class TrackingService {

    private TrackingService() {
    }

    /**
     * An event of type on the notification id; data adds to it and may be null.
     */
    public static void trackEvent(Context context, String id, TrackingEvents.TrackingEventType type, Bundle data) {
        A4S.get(context).track(type + ":" + id + (data == null ? "" : ":" + data));
    }

    public static void trackNotification(Context context, String id) {
        A4S.get(context).track("notification:" + id);
    }
}
