package com.evrovia.dropkick.ball.nearby;

import com.squareup.moshi.Json;

/**
 * Payload of the "nearby_balls" action: the position to look around.
 */
public class NearbyBallsActionRequestPayload implements ActionRequestPayload {

    @Json(name = "lat")
    private double lat;

    @Json(name = "lng")
    private double lng;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
