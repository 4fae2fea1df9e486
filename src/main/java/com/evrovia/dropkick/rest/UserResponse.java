/*
 * Body of a Dropkick reply that carries one user besides the success flag.
 */
package com.evrovia.dropkick.rest;

import com.evrovia.dropkick.database.User;
import com.squareup.moshi.Json;

public class UserResponse extends DropkickResponse {

    @Json(name = "user")
    private User user;

    public User getUser() {
        return user;
    }
}
