/*
 * Request body for fetching the user; it carries only uuid and country.
 */
package com.evrovia.dropkick.rest;

public class UserRequest extends DropkickRequest {

    public UserRequest(String uuid, String country) {
        super(uuid, country);
    }
}
