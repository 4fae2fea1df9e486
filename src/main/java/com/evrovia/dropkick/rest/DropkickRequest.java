/*
 * Base JSON request body. It sends the user's uuid and country, and every endpoint body extends
 * it.
 */
package com.evrovia.dropkick.rest;

import com.squareup.moshi.Json;

public class DropkickRequest {

    @Json(name = "uuid")
    public final String uuid;

    @Json(name = "country")
    public final String country;

    public DropkickRequest(String uuid, String country) {
        this.uuid = uuid;
        this.country = country;
    }
}
