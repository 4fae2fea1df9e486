/*
 * Request body for prize categories; it sends only the base uuid and country.
 */
package com.evrovia.dropkick.rest;

public class PrizeCategoriesRequest extends DropkickRequest {

    public PrizeCategoriesRequest(String uuid, String country) {
        super(uuid, country);
    }
}
