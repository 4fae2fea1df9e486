/*
 * Pager adapter that creates one LeaderboardFragment per leaderboard, paired by position with its
 * header item, and titles each tab from the leaderboard type. The page count comes from items
 * alone.
 */
package com.evrovia.dropkick.leaderboard;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.evrovia.dropkick.leaderboard.header.LeaderboardHeaderItem;

import java.util.Collections;
import java.util.List;

public class LeaderboardsPagerAdapter extends FragmentStatePagerAdapter {
    public static final String TAG = "LeaderboardsPagerAdapter";

    private final Context context;
    private List<LeaderboardItem> items = Collections.emptyList();
    private List<LeaderboardHeaderItem> headerItems = Collections.emptyList();

    public LeaderboardsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException if headerItems is shorter than items. For example,
        // three items with two headers fails at position 2.
        return LeaderboardFragment.newInstance(items.get(position), headerItems.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title is resolved from the type's string resource through the context given at
        // construction.
        final LeaderboardItem item = items.get(position);
        return context.getString(item.type.titleId);
    }

    public void setItems(List<LeaderboardItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setHeaderItems(List<LeaderboardHeaderItem> headerItems){
        this.headerItems = headerItems;
        notifyDataSetChanged();
    }
}
