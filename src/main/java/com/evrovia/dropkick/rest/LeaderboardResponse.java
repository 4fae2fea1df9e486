/*
 * Parsed leaderboard page: an optional position for the user plus the list of entries, on top of
 * the base response fields.
 */
package com.evrovia.dropkick.rest;

import com.evrovia.dropkick.leaderboard.LeaderboardEntry;
import com.squareup.moshi.Json;

import java.util.Collections;
import java.util.List;

public class LeaderboardResponse extends DropkickResponse {

    @Json(name = "position")
    private Integer position;

    @Json(name = "entries")
    private List<LeaderboardEntry> entries = Collections.emptyList();

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public List<LeaderboardEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<LeaderboardEntry> entries) {
        this.entries = entries;
    }
}
