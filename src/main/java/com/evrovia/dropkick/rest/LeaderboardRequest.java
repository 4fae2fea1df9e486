/*
 * Request body for one page of leaderboard entries. It adds the type of leaderboard and the page
 * number as they are passed in.
 */
package com.evrovia.dropkick.rest;

import com.squareup.moshi.Json;

public class LeaderboardRequest extends DropkickRequest {

    @Json(name = "type")
    public final String type;

    @Json(name = "page")
    public final int page;

    public LeaderboardRequest(String uuid, String country, String type, int page) {
        super(uuid, country);

        this.type = type;
        this.page = page;
    }
}
