package com.evrovia.dropkick.rest;

import com.squareup.moshi.Json;

/**
 * Common part of every Dropkick API body: whether the call succeeded and, when it did not, the
 * server's error identifier that DropkickApiError maps.
 */
public class DropkickResponse {

    /**
     * A primitive, so a body without this key reads as a failure.
     */
    @Json(name = "success")
    private boolean success;

    /**
     * Null on success; an unknown or missing identifier maps to DropkickApiError.UNKNOWN.
     */
    @Json(name = "error")
    private String error;

    public boolean isSuccessful() {
        return success;
    }

    public String getError() {
        return error;
    }
}
