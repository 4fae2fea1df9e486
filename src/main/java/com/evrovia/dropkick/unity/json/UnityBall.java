package com.evrovia.dropkick.unity.json;

import com.squareup.moshi.Json;

/**
 * One ball as Unity reads it in SetBallsMessage: its id and its type.
 */
public class UnityBall {

    @Json(name = "id")
    public final int id;

    @Json(name = "type")
    public final String type;

    public UnityBall(int id, String type) {
        this.id = id;
        this.type = type;
    }
}
