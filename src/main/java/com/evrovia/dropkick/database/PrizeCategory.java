/*
 * Holds one prize category parsed from JSON. It keeps an id, a name and a list of prizes, and only
 * the prize list can be read back.
 */
package com.evrovia.dropkick.database;

import com.squareup.moshi.Json;

import java.util.Collections;
import java.util.List;

public class PrizeCategory {

    @Json(name = "id")
    private int id;

    @Json(name = "name")
    private String name;

    /**
     * Starts empty rather than null; setPrizes can still store null.
     */
    @Json(name = "prizes")
    private List<Prize> prizes = Collections.emptyList();

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Without a setter call this is the shared empty list, which cannot be modified, so callers
     * must not add to it.
     */
    public List<Prize> getPrizes() {
        return prizes;
    }

    public void setPrizes(List<Prize> prizes) {
        this.prizes = prizes;
    }
}
