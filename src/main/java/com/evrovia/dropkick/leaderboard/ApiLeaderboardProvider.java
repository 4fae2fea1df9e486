/*
 * Builds one page of leaderboard rows from the remote API. It sends the device uuid, the locale
 * manager's country, the type's identifier and the page number, then turns the response into list
 * items. Page 1 gets spacing, then either a rank banner and description for registered users or a
 * register prompt, then the column header and the entries. Later pages carry only entries, and
 * only for pageable types. Any page with rows ends with a progress bar row.
 */
package com.evrovia.dropkick.leaderboard;

import android.content.Context;

import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.banner.TableRankBannerItem;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.description.DescriptionItem;
import com.evrovia.dropkick.helper.NumberFormatter;
import com.evrovia.dropkick.leaderboard.button.ButtonItem;
import com.evrovia.dropkick.leaderboard.country.LeaderboardCountryItem;
import com.evrovia.dropkick.leaderboard.divider.LeaderboardDividerItem;
import com.evrovia.dropkick.leaderboard.entry.LeaderboardEntryItem;
import com.evrovia.dropkick.leaderboard.header.LeaderboardHeaderItem;
import com.evrovia.dropkick.leaderboard.progressbar.ProgressBarItem;
import com.evrovia.dropkick.leaderboard.space.SpaceItem;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.DropkickApi;
import com.evrovia.dropkick.rest.DropkickApiHandler;
import com.evrovia.dropkick.rest.LeaderboardRequest;
import com.evrovia.dropkick.rest.LeaderboardResponse;
import com.evrovia.dropkick.uuid.UuidManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ApiLeaderboardProvider implements LeaderboardProvider
{
  /*
  c statics
  */

  public static final String TAG = "ApiLeaderboardProvider";

  /*
  m attributes
  */

  private final DropkickApi api;
  private final UuidManager uuidManager;
  private final LocaleManager manager;
  private final DropkickApiHandler handler;
  private final NumberFormatter formatter;
  private final Context context;

  /*
  m constructors
  */

  public ApiLeaderboardProvider(DropkickApi api,
                                UuidManager uuidManager,
                                LocaleManager manager,
                                DropkickApiHandler handler,
                                NumberFormatter formatter,
                                Context context)
  {
    this.api = api;
    this.uuidManager = uuidManager;
    this.manager = manager;
    this.handler = handler;
    this.formatter = formatter;
    this.context = context;
  }

  /*
  i LeaderboardProvider
  */

  @Override
  public List<AppItem> getItems(LeaderboardItem item, int pageNumber) throws ApiException
  {
    LeaderboardType type = item.type;
    User user = item.user;
    String uuid = uuidManager.getUuid();
    String country = manager.getCountry();
    LeaderboardRequest body = new LeaderboardRequest(uuid, country, type.identifier, pageNumber);
    Call<LeaderboardResponse> call = api.getLeaderboardEntries(body);
    // The response is taken directly from handler.execute, so getItems returns only after the
    // request completes; the method declares ApiException for failures.
    LeaderboardResponse response = handler.execute(call);
    List<LeaderboardEntry> leaderboardEntries = response.getEntries();
    Integer positionInCurrent = response.getPosition();
    List<AppItem> list = new ArrayList<>();

    if (pageNumber == 1)
    {
      list.add(new SpaceItem(R.dimen.spacing_30dp));

      if (user.isRegistered())
      {
        int points = user.getPoints();
        // Nation boards take the user's rank from the country's own row among this page's entries,
        // so it is null when that country is not on the page. Other boards use the position the
        // server reports.
        Integer position = type.isCountry ? getPositionInNations(leaderboardEntries, country) : positionInCurrent;
        int leads = user.getNumberOfGoals();
        list.add(new TableRankBannerItem(context, formatter, points, leads, position));
        list.add(new DescriptionItem(type.descriptionId));
      }
      else
      {
        list.add(new DescriptionItem(R.string.leaderboard_label_unregistered));
        list.add(new ButtonItem(R.string.leaderboard_action_register));
      }

      list.add(new LeaderboardHeaderItem(R.string.leaderboard_header_rank,
                                         R.string.leaderboard_header_country,
                                         R.string.leaderboard_header_name,
                                         R.string.leaderboard_header_goals,
                                         R.string.leaderboard_header_points,
                                         type));

      list.add(new SpaceItem(R.dimen.spacing_5dp));

      for (LeaderboardEntry entry : leaderboardEntries)
        if (type.isCountry)
          list.add(new LeaderboardCountryItem(entry, type));
        else
          list.add(new LeaderboardEntryItem(entry, type));

      // Both branches above add two rows, so entries start at index 5 and a divider at index 8
      // falls after the third entry. With ten entries the list has 15 rows and the fourth entry
      // moves to index 9. Fewer than four entries means no divider.
      if (list.size() > 8)
        list.add(8, new LeaderboardDividerItem());
    }
    else if (type.isPageable)
    {
      // Non-pageable boards return an empty list for every page after the first, which
      // LeaderboardFragment treats as the end of the list.
      for (LeaderboardEntry entry : leaderboardEntries)
        if (type.isCountry)
          list.add(new LeaderboardCountryItem(entry, type));
        else
          list.add(new LeaderboardEntryItem(entry, type));
    }

    // Empty pages stay empty so the caller can detect the end; otherwise a trailing progress bar
    // row is appended.
    if (!list.isEmpty())
      list.add(new ProgressBarItem());

    return list;
  }

  /*
  m logic
   */

  public Integer getPositionInNations(List<LeaderboardEntry> leaderboardNationEntries, String nationShortForm)
  {
    // Returns the rank of the first entry, in list order, whose country code equals the given one;
    // null when none matches or the list is empty.
    for (LeaderboardEntry entry : leaderboardNationEntries)
      if (entry.getCountry().equals(nationShortForm))
        return entry.getRank();

    return null;
  }
}
