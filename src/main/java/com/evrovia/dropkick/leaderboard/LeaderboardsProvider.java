/*
 * Supplies the leaderboard tabs for a user and the header items matched to them by position.
 */
package com.evrovia.dropkick.leaderboard;

import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.leaderboard.header.LeaderboardHeaderItem;

import java.util.List;

public interface LeaderboardsProvider {
    List<LeaderboardItem> getItems(User user);
    List<LeaderboardHeaderItem> getHeaderItems();
}
