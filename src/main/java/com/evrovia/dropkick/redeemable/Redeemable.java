/*
 * Exposes an optional prize type plus the country and date that RedeemableProvider turns into
 * display text.
 */
package com.evrovia.dropkick.redeemable;

import android.support.annotation.Nullable;

import com.evrovia.dropkick.prize.PrizeType;

public interface Redeemable {

    @Nullable
    PrizeType getPrizeType();

    String getCountry();

    String getDate();
}
