package com.evrovia.dropkick.ball.nearby;

import com.squareup.moshi.Json;

/**
 * Envelope of a message sent on the nearby balls socket: the action name and its payload.
 */
public class ActionRequest<T extends ActionRequestPayload> {

    @Json(name = "action")
    private String action;

    @Json(name = "payload")
    private T payload;

    public void setAction(String action) {
        this.action = action;
    }

    public void setPayload(T payload) {
        this.payload = payload;
    }
}
