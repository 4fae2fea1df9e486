/*
 * Keeps only the prizes whose country equals the locale manager's current country, in their
 * original order. A null list yields an empty list.
 */
package com.evrovia.dropkick.prize;

import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.locale.LocaleManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrizeFilter {
    private final LocaleManager manager;

    public PrizeFilter(LocaleManager manager) {
        this.manager = manager;
    }

    public List<Prize> filter(List<Prize> prizes) {
        if (prizes == null) {
            return Collections.emptyList();
        }

        String country = manager.getCountry();
        List<Prize> list = new ArrayList<>();
        for (Prize prize : prizes) {
            // The comparison calls equals on the current country, so a prize with a null country
            // is excluded rather than failing.
            if (country.equals(prize.getCountry())) {
                list.add(prize);
            }
        }

        return list;
    }
}
