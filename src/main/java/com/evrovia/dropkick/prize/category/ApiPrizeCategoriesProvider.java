/*
 * Fetches prize categories from the REST API for the current device id and country, trims their
 * prizes through the category filter, and turns them into list rows. getPrizeCategories builds the
 * request, runs the Retrofit call through the shared handler and returns the filtered categories.
 * getItems then pools the prizes of every category and regroups them into point buckets read from
 * resources, putting a points banner and a description row first.
 */
package com.evrovia.dropkick.prize.category;

import android.content.Context;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.banner.PointsBannerItem;
import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.PrizeCategory;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.description.DescriptionItem;
import com.evrovia.dropkick.helper.NumberFormatter;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.prize.PointsCategoryItem;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.DropkickApi;
import com.evrovia.dropkick.rest.DropkickApiHandler;
import com.evrovia.dropkick.rest.PrizeCategoriesRequest;
import com.evrovia.dropkick.rest.PrizeCategoriesResponse;
import com.evrovia.dropkick.uuid.UuidManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import retrofit2.Call;

public class ApiPrizeCategoriesProvider implements PrizeCategoriesProvider {

    private final Context context;
    private final UuidManager uuidManager;
    private final LocaleManager manager;
    private final DropkickApi api;
    private final DropkickApiHandler handler;
    private final PrizeCategoryFilter filter;

    public ApiPrizeCategoriesProvider(Context context, UuidManager uuidManager, LocaleManager manager, DropkickApi api,
            DropkickApiHandler handler, PrizeCategoryFilter filter) {
        this.context = context;
        this.uuidManager = uuidManager;
        this.manager = manager;
        this.api = api;
        this.handler = handler;
        this.filter = filter;
    }

    @Override
    public List<PrizeCategory> getPrizeCategories() throws ApiException {
        String uuid = uuidManager.getUuid();
        String country = manager.getCountry();
        PrizeCategoriesRequest request = new PrizeCategoriesRequest(uuid, country);
        Call<PrizeCategoriesResponse> call = api.getPrizeCategories(request);
        // Any ApiException raised while running the call propagates unchanged to the caller, so no
        // partial list is ever returned.
        PrizeCategoriesResponse response = handler.execute(call);
        List<PrizeCategory> categories = response.getCategories();
        return filter.filter(categories);
    }

    @Override
    public List<Object> getItems(List<PrizeCategory> categories, User user, NumberFormatter formatter) {
        // No categories means no rows at all, not even the banner, which lets the screen model
        // report its empty state.
        if (categories.isEmpty()) {
            return Collections.emptyList();
        }
        List<PointsCategoryItem> items = getItems(categories);
        // The two extra slots hold the banner and description rows that come before the buckets.
        List<Object> results = new ArrayList<>(items.size() + 2);
        // A missing user shows zero points in the banner instead of failing.
        int points = (user != null) ? user.getPoints() : 0;
        results.add(new PointsBannerItem(context, points, formatter));
        results.add(new DescriptionItem(R.string.prize_categories_description));
        results.addAll(items);
        return results;
    }

    /**
     * Each prize goes into the first bucket, in resource order, whose value is at least its
     * points, and is removed from the pool so it appears only once. For buckets {500, 1000, 2500}
     * and prizes of 300, 800 and 3000 points, 300 lands in 500, 800 in 1000, and 3000 in no
     * bucket, so it is not shown. Buckets that receive no prize are still returned as empty items.
     */
    private List<PointsCategoryItem> getItems(List<PrizeCategory> categories) {
        List<Prize> prizes = new ArrayList<>();
        for (PrizeCategory category : categories) {
            prizes.addAll(category.getPrizes());
        }
        int[] buckets = context.getResources().getIntArray(R.array.prize_category_buckets);
        List<PointsCategoryItem> items = new ArrayList<>(buckets.length);
        for (int bucket : buckets) {
            PointsCategoryItem item = new PointsCategoryItem();
            item.setPoints(bucket);
            items.add(item);
            ListIterator<Prize> iterator = prizes.listIterator();
            while (iterator.hasNext()) {
                Prize prize = iterator.next();
                if (prize.getPoints() <= bucket) {
                    iterator.remove();
                    item.getPrizes().add(prize);
                }
            }
        }
        return items;
    }
}
