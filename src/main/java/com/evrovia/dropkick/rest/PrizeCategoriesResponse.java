/*
 * Parsed list of prize categories, on top of the base response status.
 */
package com.evrovia.dropkick.rest;

import com.evrovia.dropkick.database.PrizeCategory;
import com.squareup.moshi.Json;

import java.util.List;

public class PrizeCategoriesResponse extends DropkickResponse {

    @Json(name = "categories")
    private List<PrizeCategory> categories;

    public List<PrizeCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<PrizeCategory> categories) {
        this.categories = categories;
    }
}
