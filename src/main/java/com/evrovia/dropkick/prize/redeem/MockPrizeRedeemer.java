/*
 * Blocks the calling thread for one second, then reports success with no updated user, so callers
 * never see a failure.
 */
package com.evrovia.dropkick.prize.redeem;

import android.os.SystemClock;

import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.rest.ApiException;

public class MockPrizeRedeemer implements PrizeRedeemer {

    @Override
    public User redeem(Prize prize, String email, String comment) throws ApiException {
        SystemClock.sleep(1000);
        return null;
    }
}
