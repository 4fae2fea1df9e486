/*
 * Stands in for the API-backed provider with fixed data: after a one-second pause it returns six
 * categories of five prizes each, all costing 1000 points. Its getItems puts the banner and
 * description rows first, then appends the categories themselves instead of point buckets.
 */
package com.evrovia.dropkick.prize.category;

import android.content.Context;
import android.os.SystemClock;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.banner.PointsBannerItem;
import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.PrizeCategory;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.description.DescriptionItem;
import com.evrovia.dropkick.helper.NumberFormatter;
import com.evrovia.dropkick.prize.PrizeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;

public class MockPrizeCategoriesProvider implements PrizeCategoriesProvider {

    private final Context context;

    public MockPrizeCategoriesProvider(Context context) {
        this.context = context;
    }

    @Override
    public List<PrizeCategory> getPrizeCategories() {
        // Blocks the calling thread to imitate network latency, so this must run off the main
        // thread, as the loader's background load does.
        SystemClock.sleep(1000L);
        List<PrizeCategory> categories = new ArrayList<>();
        for (int index = 1; index <= 6; index++) {
            PrizeCategory category = new PrizeCategory();
            category.setId(index);
            category.setName("Category #" + index);
            category.setPrizes(getPrizes());
            categories.add(category);
        }
        return categories;
    }

    /**
     * A fresh list is built per call, so no two categories share prize objects.
     */
    private List<Prize> getPrizes() {
        List<Prize> items = new ArrayList<>();
        int length = PrizeType.values().length;
        for (int index = 1; index <= 5; index++) {
            Prize prize = new Prize();
            prize.setId(index);
            prize.setName("Voucher #" + index);
            // The type cycles through the PrizeType values by index modulo their count; with three
            // types, prizes 1 to 5 get types 1, 2, 0, 1, 2.
            prize.setType(PrizeType.values()[index % length].identifier);
            prize.setDate(LocalDate.of(2018, 12, 31).toString());
            prize.setCountry("DE");
            prize.setPoints(1000);
            items.add(prize);
        }
        return items;
    }

    @Override
    public List<Object> getItems(List<PrizeCategory> categories, User user, NumberFormatter formatter) {
        // Empty input yields no rows, the same as the API provider.
        if (categories.isEmpty()) {
            return Collections.emptyList();
        }
        List<Object> results = new ArrayList<>(categories.size() + 2);
        int points = (user != null) ? user.getPoints() : 0;
        results.add(new PointsBannerItem(context, points, formatter));
        results.add(new DescriptionItem(R.string.prize_categories_description));
        results.addAll(categories);
        return results;
    }
}
