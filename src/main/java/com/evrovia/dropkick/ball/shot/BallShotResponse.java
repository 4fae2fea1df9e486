/*
 * Moshi model of a shot reply. It extends DropkickResponse with the points earned, the remaining
 * shots, the user and a ball list.
 */
package com.evrovia.dropkick.ball.shot;

import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.rest.DropkickResponse;
import com.squareup.moshi.Json;

import java.util.Collections;
import java.util.List;

public class BallShotResponse extends DropkickResponse {

    /**
     * Points is an Integer rather than an int, so a missing or null value stays null instead of
     * becoming 0.
     */
    @Json(name = "points")
    private Integer points;

    /**
     * This field is a primitive, so a missing key reads as 0 remaining shots.
     */
    @Json(name = "remaining_shots")
    private int remainingShots;

    @Json(name = "user")
    private User user;

    /**
     * The list starts empty, so a reply without a balls key yields an empty list. An explicit JSON
     * null or setBalls(null) still stores null.
     */
    @Json(name = "balls")
    private List<Ball> balls = Collections.emptyList();

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public int getRemainingShots() {
        return remainingShots;
    }

    public void setRemainingShots(int remainingShots) {
        this.remainingShots = remainingShots;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<Ball> getBalls() {
        return balls;
    }

    public void setBalls(List<Ball> balls) {
        this.balls = balls;
    }

}
