package com.evrovia.dropkick.rest;

import com.evrovia.dropkick.database.Ball;
import com.squareup.moshi.Json;

import java.util.Collections;
import java.util.List;

public class BallsResponse extends DropkickResponse {

    /**
     * Starts empty rather than null, so a response without balls gives an empty list.
     */
    @Json(name = "balls")
    private List<Ball> balls = Collections.emptyList();

    public List<Ball> getBalls() {
        return balls;
    }
}
