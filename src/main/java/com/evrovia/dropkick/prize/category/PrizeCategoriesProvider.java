/*
 * Source of prize categories and their list rows, so the loader can work with the API-backed or
 * the mock implementation alike; getPrizeCategories may throw ApiException.
 */
package com.evrovia.dropkick.prize.category;

import com.evrovia.dropkick.database.PrizeCategory;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.helper.NumberFormatter;
import com.evrovia.dropkick.rest.ApiException;

import java.util.List;

public interface PrizeCategoriesProvider {

    List<PrizeCategory> getPrizeCategories() throws ApiException;

    List<Object> getItems(List<PrizeCategory> categories, User user, NumberFormatter formatter);
}
