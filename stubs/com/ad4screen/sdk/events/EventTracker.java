// Stand-in for the Accengage SDK's com.ad4screen.sdk.events.EventTracker: tracks a notification's opening,
// recorded by A4S while tracking is allowed.
package com.ad4screen.sdk.events;

import android.content.Context;

import com.ad4screen.sdk.A4S;

public final class EventTracker {

    private final Context context;

    private EventTracker(Context context) {
        this.context = context;
    }

    public static EventTracker getInstance(Context context) {
        return new EventTracker(context);
    }

    public void trackOpen(String trackingData) {
        A4S.get(context).track("open:" + trackingData);
    }
}
