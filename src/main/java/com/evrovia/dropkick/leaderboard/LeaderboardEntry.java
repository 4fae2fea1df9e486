package com.evrovia.dropkick.leaderboard;

import com.evrovia.dropkick.locale.AppLocale;
import com.squareup.moshi.Json;

/**
 * One row of a leaderboard page: a player, or a nation on the country boards.
 */
public class LeaderboardEntry {

    @Json(name = "rank")
    private int rank;

    /**
     * Upper-case two-letter country code, e.g. "DE".
     */
    @Json(name = "country")
    private String country;

    @Json(name = "name")
    private String name;

    @Json(name = "goals")
    private int goals;

    @Json(name = "points")
    private int points;

    public int getRank() {
        return rank;
    }

    public String getCountry() {
        return country;
    }

    /**
     * The app locale of the entry's country, for its flag; null for a country the app has no
     * locale for.
     */
    public AppLocale getAppLocale() {
        return AppLocale.getByCountry(country);
    }

    public String getName() {
        return name;
    }

    public int getGoals() {
        return goals;
    }

    public int getPoints() {
        return points;
    }
}
