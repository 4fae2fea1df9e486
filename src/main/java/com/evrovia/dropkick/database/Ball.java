package com.evrovia.dropkick.database;

import com.evrovia.dropkick.ball.BallType;
import com.evrovia.dropkick.ball.collection.BallCollectible;
import com.squareup.moshi.Json;

/**
 * A ball on the pitch; type is a BallType identifier. Balls order by id, so the game's set of
 * nearby balls holds each ball once; the ball collection view draws each by its type.
 */
public class Ball implements Comparable<Ball>, BallCollectible {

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

    @Override
    public BallType getBallType() {
        return BallType.get(type);
    }

    @Override
    public int compareTo(Ball other) {
        return Integer.compare(id, other.id);
    }
}
