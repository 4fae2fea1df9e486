/*
 * Payload for SetBalls: the given list is serialized under "balls", one JSON element per
 * UnityBall.
 */
package com.evrovia.dropkick.unity.json;

import com.squareup.moshi.Json;

import java.util.List;

public class SetBallsMessage extends UnityMessage {

    @Json(name = "balls")
    public final List<UnityBall> balls;

    public SetBallsMessage(List<UnityBall> balls) {
        this.balls = balls;
    }
}
