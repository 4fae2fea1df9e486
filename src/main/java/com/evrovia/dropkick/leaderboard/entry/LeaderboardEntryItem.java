/*
 * Immutable item pairing a LeaderboardEntry with its LeaderboardType; LeaderboardEntryItemModel
 * reads the entry's goals and points from it.
 */
package com.evrovia.dropkick.leaderboard.entry;

import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.leaderboard.LeaderboardEntry;
import com.evrovia.dropkick.leaderboard.LeaderboardType;

public class LeaderboardEntryItem implements AppItem {

    public final LeaderboardEntry entry;
    public final LeaderboardType type;

    public LeaderboardEntryItem(LeaderboardEntry entry, LeaderboardType type) {
        this.entry = entry;
        this.type = type;
    }

}
