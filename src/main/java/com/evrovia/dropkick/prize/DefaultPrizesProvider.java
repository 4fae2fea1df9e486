/*
 * Builds the list shown for one points category: a points banner for the user first, then the
 * category's prizes in their original order.
 */
package com.evrovia.dropkick.prize;

import android.content.Context;

import com.evrovia.dropkick.banner.PointsBannerItem;
import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.helper.NumberFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefaultPrizesProvider implements PrizesProvider {
    private final Context context;

    public DefaultPrizesProvider(Context context) {
        this.context = context;
    }

    @Override
    public List<Object> getItems(PointsCategoryItem item, User user, NumberFormatter formatter) {
        // A null category, or one with no prizes, yields an empty list, so the banner never
        // appears without prizes below it.
        if (item == null) {
            return Collections.emptyList();
        }

        List<Prize> prizes = item.getPrizes();
        if (prizes.isEmpty()) {
            return Collections.emptyList();
        }

        List<Object> list = new ArrayList<>();

        int points = 0;
        // Without a user, the banner shows zero points.
        if (user != null) {
            points = user.getPoints();
        }

        list.add(new PointsBannerItem(context, points, formatter));
        list.addAll(prizes);

        return list;
    }
}
