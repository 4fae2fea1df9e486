package com.evrovia.dropkick.prize.redeem;

import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.rest.ApiException;

/**
 * Implementations block the calling thread, with network calls or a sleep, so call this off the
 * main thread as PrizeRedeemTask does.
 */
public interface PrizeRedeemer {
    /**
     * Redeems a prize and returns the updated user, if any.
     *
     * Throws exception if there is data consistency issue or connection problem.
     */
    User redeem(Prize prize, String email, String comment) throws ApiException;
}
