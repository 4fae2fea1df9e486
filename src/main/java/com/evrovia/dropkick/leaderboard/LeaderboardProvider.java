/*
 * Source of leaderboard rows, fetched one page at a time, with failures reported as ApiException.
 */
package com.evrovia.dropkick.leaderboard;

import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.rest.ApiException;

import java.util.List;

public interface LeaderboardProvider {
    List<AppItem> getItems(LeaderboardItem item, int pageNumber) throws ApiException;
}
