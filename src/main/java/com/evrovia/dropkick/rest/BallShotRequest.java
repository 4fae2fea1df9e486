/*
 * JSON body for a shot at a ball. It adds the result of the shot and details of the device to the
 * user, country and position fields inherited from LatLngRequest.
 */
package com.evrovia.dropkick.rest;

import com.squareup.moshi.Json;

public class BallShotRequest extends LatLngRequest {

    @Json(name = "scored")
    public final boolean scored;

    @Json(name = "distance")
    public final double distance;

    @Json(name = "device_id")
    public final String deviceId;

    @Json(name = "device_type")
    public final String deviceType;

    @Json(name = "os")
    public final String os;

    @Json(name = "os_version")
    public final String osVersion;

    /**
     * The constructor takes the inherited fields first, then the shot outcome, then the device
     * fields, all as plain strings.
     */
    public BallShotRequest(String uuid, String country, double lat, double lng, boolean scored, double distance,
                           String deviceId, String deviceType, String os, String osVersion) {
        super(uuid, country, lat, lng);

        this.scored = scored;
        this.distance = distance;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.os = os;
        this.osVersion = osVersion;
    }
}
