/*
 * Fixed set of leaderboards, each with a string identifier, title and description resources, three
 * display flags and an analytics screen.
 */
package com.evrovia.dropkick.leaderboard;

import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.analytics.Screen;

/**
 * Enumeration of leaderboard id's
 *
 */
public enum LeaderboardType {
    /**
     * After the two descriptions, the arguments run isCountryVisible, isCountry, isPageable.
     * National and international are pageable, only international has isCountryVisible, and
     * nations is the only country board and is not pageable.
     */
    NATIONAL("national", R.string.leaderboard_national_title, R.string
            .leaderboard_national_description, false, false, true, Screen.LEADERBOARD_NATIONAL),
    INTERNATIONAL("international", R.string.leaderboard_international_title, R.string
            .leaderboard_international_description, true, false, true, Screen.LEADERBOARD_INTERNATIONAL),
    NATIONS("nations", R.string.leaderboard_nations_title, R.string.leaderboard_nations_description, false, true, false, Screen.LEADERBOARD_NATIONS);

    public final String identifier;
    @StringRes
    public final int titleId;
    @StringRes
    public final int descriptionId;
    public final boolean isCountry;
    public final boolean isPageable;
    public final boolean isCountryVisible;
    public final Screen screen;

    /**
     * Takes isCountryVisible before isCountry and isPageable, which differs from the field order,
     * so new constants must follow this argument order.
     */
    LeaderboardType(String id, @StringRes int titleId, @StringRes int descriptionId, boolean isCountryVisible, boolean isCountry, boolean isPageable, Screen screen) {
        this.identifier = id;
        this.titleId = titleId;
        this.descriptionId = descriptionId;
        this.isCountryVisible = isCountryVisible;
        this.isCountry = isCountry;
        this.isPageable = isPageable;
        this.screen = screen;
    }
}
