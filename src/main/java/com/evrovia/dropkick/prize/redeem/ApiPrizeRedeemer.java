/*
 * Redeems a prize against the REST backend in three steps that must run in this order. First a
 * check call confirms the prize can still be redeemed. Then a lottery prize is passed to the
 * subscriber with the email and comment. Last, the redeem call returns the updated user. Both
 * calls send the same request, built from the device UUID and the locale country. If any step
 * throws ApiException, the later steps never run.
 */
package com.evrovia.dropkick.prize.redeem;

import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.lottery.LotterySubscriber;
import com.evrovia.dropkick.prize.PrizeType;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.DropkickApi;
import com.evrovia.dropkick.rest.DropkickApiHandler;
import com.evrovia.dropkick.rest.DropkickRequest;
import com.evrovia.dropkick.rest.DropkickResponse;
import com.evrovia.dropkick.rest.UserResponse;
import com.evrovia.dropkick.uuid.UuidManager;

import retrofit2.Call;

public class ApiPrizeRedeemer implements PrizeRedeemer {

    private final UuidManager uuidManager;
    private final LocaleManager manager;
    private final DropkickApi api;
    private final DropkickApiHandler handler;
    private final LotterySubscriber subscriber;

    public ApiPrizeRedeemer(UuidManager uuidManager, LocaleManager manager,
                            DropkickApi api,
                            DropkickApiHandler handler,
                            LotterySubscriber subscriber) {
        this.uuidManager = uuidManager;
        this.manager = manager;
        this.api = api;
        this.handler = handler;
        this.subscriber = subscriber;
    }

    @Override
    public User redeem(Prize prize, String email, String comment) throws ApiException {
        String uuid = uuidManager.getUuid();
        String country = manager.getCountry();
        DropkickRequest request = new DropkickRequest(uuid, country);

        int id = prize.getId();
        // before action phase: check if prize is still ready
        Call<DropkickResponse> checkCall = api.checkPrize(id, request);
        // The check result is discarded; the call matters only for its ApiException, which stops
        // redeem before the subscriber or the redeem call runs.
        handler.execute(checkCall);

        // action phase: redeem lottery subscriber
        PrizeType prizeType = prize.getPrizeType();
        // Putting the constant first keeps a null prize type from throwing; only LOTTERY prizes
        // use the email and comment.
        if (PrizeType.LOTTERY.equals(prizeType)) {
            subscriber.subscribe(prize, email, comment);
        }

        // after action phase: update user model
        Call<UserResponse> redeemCall = api.redeemPrize(id, request);
        // Runs only after the check passed and, for lotteries, the subscription succeeded. The
        // returned user is the one PrizeRedeemTask puts into its result event.
        UserResponse response = handler.execute(redeemCall);
        return response.getUser();
    }
}
