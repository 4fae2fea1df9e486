/*
 * Builds localized date and country lines for a Redeemable. Both methods return null for a null
 * item.
 */
package com.evrovia.dropkick.redeemable;

import android.content.Context;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.prize.PrizeType;
import com.evrovia.dropkick.utils.DateManager;

public class RedeemableProvider {

    private final DateManager dateManager;
    private final LocaleManager localeManager;

    public RedeemableProvider(DateManager dateManager, LocaleManager localeManager) {
        this.dateManager = dateManager;
        this.localeManager = localeManager;
    }

    @Nullable
    public String getDate(Context context, @Nullable Redeemable redeemable) {
        if (redeemable == null) return null;

        PrizeType prizeType = redeemable.getPrizeType();
        String date = dateManager.getLocalizedDate(redeemable.getDate());

        // With a prize type, the localized date fills that type's dateId format string; without
        // one, the bare localized date is returned.
        return (prizeType != null) ? context.getString(prizeType.dateId, date) : date;
    }

    @Nullable
    public String getCountry(Context context, @Nullable Redeemable redeemable) {
        if (redeemable == null) return null;

        PrizeType prizeType = redeemable.getPrizeType();
        String countryCode = redeemable.getCountry();
        String countryName = localeManager.getCountryName(countryCode);
        // When no country name is found, the result is null even if the prize type requires a
        // country.
        if (countryName == null) return null;

        // The country line appears only when the type requires a country, formatted with
        // prize_country; otherwise the result is null.
        return (prizeType != null && prizeType.isCountryRequired) ?
                context.getString(R.string.prize_country, countryName) : null;
    }
}
