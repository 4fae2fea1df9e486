/*
 * Request body that adds the user's latitude and longitude, as plain doubles, to the base uuid and
 * country.
 */
package com.evrovia.dropkick.rest;

import com.squareup.moshi.Json;

public class LatLngRequest extends DropkickRequest {

    @Json(name = "lat")
    public final double lat;

    @Json(name = "lng")
    public final double lng;

    public LatLngRequest(String uuid, String country, double lat, double lng) {
        super(uuid, country);

        this.lat = lat;
        this.lng = lng;
    }
}
