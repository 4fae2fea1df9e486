/*
 * Marker item with no data; the row kind comes from its class alone.
 */
package com.evrovia.dropkick.leaderboard.divider;

import com.evrovia.dropkick.AppItem;

public class LeaderboardDividerItem implements AppItem {

}
