/*
 * Supplies the fixed set of leaderboards: national, international and nations, each paired with
 * the given user. It also supplies one header row per board in the same order, with identical
 * column labels and only the type differing.
 */
package com.evrovia.dropkick.leaderboard;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.leaderboard.header.LeaderboardHeaderItem;

import java.util.ArrayList;
import java.util.List;

public class DefaultLeaderboardsProvider implements LeaderboardsProvider
{
  /*
  i LeaderboardsProvider
  */

  @Override
  public List<LeaderboardItem> getItems(User user)
  {
    List<LeaderboardItem> items = new ArrayList<>();

    // getHeaderItems lists the same three types in the same order, so index i of one list matches
    // index i of the other.
    items.add(new LeaderboardItem(LeaderboardType.NATIONAL, user));
    items.add(new LeaderboardItem(LeaderboardType.INTERNATIONAL, user));
    items.add(new LeaderboardItem(LeaderboardType.NATIONS, user));

    return items;
  }

  @Override
  public List<LeaderboardHeaderItem> getHeaderItems()
  {
    List<LeaderboardHeaderItem> items = new ArrayList<>();

    // Any change to the column labels has to be repeated in all three rows, since each row is
    // built separately.
    items.add(new LeaderboardHeaderItem(R.string.leaderboard_header_rank, R.string.leaderboard_header_country, R.string.leaderboard_header_name, R.string.leaderboard_header_goals, R.string.leaderboard_header_points, LeaderboardType.NATIONAL));
    items.add(new LeaderboardHeaderItem(R.string.leaderboard_header_rank, R.string.leaderboard_header_country, R.string.leaderboard_header_name, R.string.leaderboard_header_goals, R.string.leaderboard_header_points, LeaderboardType.INTERNATIONAL));
    items.add(new LeaderboardHeaderItem(R.string.leaderboard_header_rank, R.string.leaderboard_header_country, R.string.leaderboard_header_name, R.string.leaderboard_header_goals, R.string.leaderboard_header_points, LeaderboardType.NATIONS));

    return items;
  }
}
