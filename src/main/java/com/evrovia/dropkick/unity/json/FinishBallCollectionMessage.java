/*
 * Payload for Unity's FinishedBallCollection call, serialized as "success" and "ballCount"; count
 * holds the number of balls left.
 */
package com.evrovia.dropkick.unity.json;

import com.squareup.moshi.Json;

public class FinishBallCollectionMessage extends UnityMessage {

    @Json(name = "success")
    public final boolean success;

    @Json(name = "ballCount")
    public final int count;

    public FinishBallCollectionMessage(boolean success, int count) {
        this.success = success;
        this.count = count;
    }
}
