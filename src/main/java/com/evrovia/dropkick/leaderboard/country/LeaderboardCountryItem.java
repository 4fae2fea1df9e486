/*
 * Immutable item pairing a LeaderboardEntry with its LeaderboardType; LeaderboardCountryItemModel
 * reads the entry's goals, points and country code from it.
 */
package com.evrovia.dropkick.leaderboard.country;

import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.leaderboard.LeaderboardEntry;
import com.evrovia.dropkick.leaderboard.LeaderboardType;

public class LeaderboardCountryItem implements AppItem {

    public final LeaderboardEntry entry;
    public final LeaderboardType type;

    public LeaderboardCountryItem(LeaderboardEntry entry, LeaderboardType type) {
        this.entry = entry;
        this.type = type;
    }

}
