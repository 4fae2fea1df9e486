/*
 * Feeds the tutorial pager, creating a TutorialFragment for a position from the item at that
 * index. The count is the list size, which is zero until setItems is called.
 */
package com.evrovia.dropkick.tutorial;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Collections;
import java.util.List;

public class TutorialsPagerAdapter extends FragmentPagerAdapter {

    private List<TutorialItem> items = Collections.emptyList();

    public TutorialsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return TutorialFragment.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void setItems(List<TutorialItem> items) {
        this.items = items;
        // Tells the pager that the page count may have changed.
        notifyDataSetChanged();
    }
}
