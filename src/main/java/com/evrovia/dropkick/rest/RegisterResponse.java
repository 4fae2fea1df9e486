package com.evrovia.dropkick.rest;

import com.evrovia.dropkick.database.User;
import com.squareup.moshi.Json;

public class RegisterResponse extends DropkickResponse {

    /**
     * The user with the newly registered nickname.
     */
    @Json(name = "user")
    private User user;

    public User getUser() {
        return user;
    }
}
