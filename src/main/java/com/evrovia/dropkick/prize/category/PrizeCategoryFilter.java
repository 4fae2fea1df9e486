/*
 * Runs each category's prizes through a PrizeFilter and stores the result back on that category,
 * changing the given categories in place and returning the same list; a null list becomes an empty
 * one.
 */
package com.evrovia.dropkick.prize.category;

import com.evrovia.dropkick.database.PrizeCategory;
import com.evrovia.dropkick.prize.PrizeFilter;

import java.util.Collections;
import java.util.List;

public class PrizeCategoryFilter {

    private final PrizeFilter filter;

    public PrizeCategoryFilter(PrizeFilter filter) {
        this.filter = filter;
    }

    public List<PrizeCategory> filter(List<PrizeCategory> categories) {
        if (categories == null) {
            return Collections.emptyList();
        }
        for (PrizeCategory category : categories) {
            category.setPrizes(filter.filter(category.getPrizes()));
        }
        return categories;
    }
}
