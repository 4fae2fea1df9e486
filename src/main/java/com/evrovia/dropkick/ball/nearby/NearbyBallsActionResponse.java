package com.evrovia.dropkick.ball.nearby;

import com.squareup.moshi.Json;

/**
 * Envelope of a message received on the nearby balls socket. The payload stays untyped (maps,
 * lists and values as parsed); the handler picks its type from the action.
 */
public class NearbyBallsActionResponse {

    @Json(name = "action")
    private String action;

    @Json(name = "payload")
    private Object payload;

    public String getAction() {
        return action;
    }

    public Object getPayload() {
        return payload;
    }
}
