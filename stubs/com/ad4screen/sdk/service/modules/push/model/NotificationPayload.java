// Stand-in for the Accengage SDK's com.ad4screen.sdk.service.modules.push.model.NotificationPayload: the data
// a push notification carries, read from its Bundle. The keys are this stand-in's: a4sid (the notification id,
// required; a button's action adds '#' and the button's index), a4ssysid (the system notification id, else
// derived from the id), a4stracked (default true), a4seventtracked (default false), a4strackingdata.
// The whole Bundle is the notification's extras.
package com.ad4screen.sdk.service.modules.push.model;

import android.content.Context;
import android.os.Bundle;

public class NotificationPayload {

    public static final String KEY_ID = "a4sid";
    public static final String KEY_SYSTEM_ID = "a4ssysid";
    public static final String KEY_TRACKED = "a4stracked";
    public static final String KEY_EVENT_TRACKED = "a4seventtracked";
    public static final String KEY_TRACKING_DATA = "a4strackingdata";

    private final Bundle extras;
    private final String id;

    public NotificationPayload(Context context, Bundle payload) throws PayloadException {
        if (payload == null) {
            throw new PayloadException("No payload");
        }
        this.id = payload.getString(KEY_ID);
        if (id == null || id.isEmpty()) {
            throw new PayloadException("Payload without " + KEY_ID);
        }
        this.extras = payload;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getId() {
        return id;
    }

    /**
     * The notification's id in the system's notification manager; a button's action shares its
     * notification's.
     */
    public int getSystemId() {
        int hash = id.indexOf('#') >= 0 ? id.substring(0, id.indexOf('#')).hashCode() : id.hashCode();
        return extras.getInt(KEY_SYSTEM_ID, hash);
    }

    public String getTrackingData() {
        return extras.getString(KEY_TRACKING_DATA);
    }

    public boolean isButtonAction() {
        return id.indexOf('#') >= 0;
    }

    public boolean isTracked() {
        return extras.getBoolean(KEY_TRACKED, true);
    }

    public boolean isEventTracked() {
        return extras.getBoolean(KEY_EVENT_TRACKED, false);
    }

    public static class PayloadException extends Exception {

        public PayloadException(String message) {
            super(message);
        }
    }
}
