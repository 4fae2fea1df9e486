/*
 * Builds the rows of the prize list for one category and one user, using the given formatter.
 */
package com.evrovia.dropkick.prize;

import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.helper.NumberFormatter;

import java.util.List;

public interface PrizesProvider {
   List<Object> getItems(PointsCategoryItem categoryItem, User user, NumberFormatter formatter);
}
