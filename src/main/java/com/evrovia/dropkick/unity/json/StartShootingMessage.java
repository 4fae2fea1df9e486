/*
 * Payload for StartShooting: the ball id goes under "id" and the goal type string under "type".
 */
package com.evrovia.dropkick.unity.json;

import com.squareup.moshi.Json;

public class StartShootingMessage extends UnityMessage {

    @Json(name = "id")
    public final int id;

    @Json(name = "type")
    public final String type;

    public StartShootingMessage(int id, String type) {
        this.id = id;
        this.type = type;
    }
}
