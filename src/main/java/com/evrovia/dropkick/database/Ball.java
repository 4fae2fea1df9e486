package com.evrovia.dropkick.database;

import com.squareup.moshi.Json;

/**
 * A ball on the pitch; type is a BallType identifier.
 */
public class Ball {

    @Json(name = "id")
    private int id;

    @Json(name = "type")
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
