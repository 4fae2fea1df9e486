/*
 * Moshi-mapped reply from the subscribe endpoint. A code of 0 means the entry was accepted, and
 * message holds the server's text.
 */
package com.evrovia.dropkick.lottery;

import com.squareup.moshi.Json;

public class LotterySubscribeResponse implements LotteryApiResponse {

    @Json(name = "code")
    public final int code;

    @Json(name = "message")
    public final String message;

    public LotterySubscribeResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
