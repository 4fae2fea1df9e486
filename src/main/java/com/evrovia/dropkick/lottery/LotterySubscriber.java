/*
 * Enters a user into a prize's lottery. It packs the entry fields into one pipe-separated string,
 * encrypts it, and sends it as the single query parameter through LotteryApiHandler. A failed HTTP
 * status and a non-zero response code both surface as ApiException.
 */
package com.evrovia.dropkick.lottery;

import android.text.TextUtils;

import com.evrovia.dropkick.AppConfiguration;
import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.encrypt.AppEncrypter;
import com.evrovia.dropkick.rest.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public class LotterySubscriber {

    private final AppConfiguration configuration;
    private final AppEncrypter encrypter;
    private final LotteryApi api;
    private final LotteryApiHandler handler;

    public LotterySubscriber(AppConfiguration configuration, AppEncrypter encrypter, LotteryApi api, LotteryApiHandler handler) {
        this.configuration = configuration;
        this.encrypter = encrypter;
        this.api = api;
        this.handler = handler;
    }

    public void subscribe(Prize prize, String email, String phoneOrUsername) throws ApiException {
        // The joined string marks fields only by position: lottery id, email, Unix seconds,
        // points, project id, country, then phone or username.
        final List<String> params = new ArrayList<>();
        params.add(prize.getLotteryId()); // Lottery id
        params.add(email);
        params.add(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))); // Timestamp
        params.add(String.valueOf(prize.getPoints())); // Points
        params.add(configuration.getLotteryProjectId()); // Project id
        final String country = prize.getCountry();
        // Null optional fields become empty strings, so there are always six separators. For
        // example, lottery id L, email e, time T, 50 points, project P, and no country or phone
        // give "L|e|T|50|P||".
        params.add(country == null ? "" : country); // Country
        params.add(phoneOrUsername == null ? "" : phoneOrUsername);
        final String concatenation = TextUtils.join("|", params);

        final String encrypted = encrypter.encrypt(concatenation);

        final Call<LotterySubscribeResponse> call = api.subscribe(encrypted);
        final LotterySubscribeResponse response = handler.execute(call);
        // Every non-zero code maps to the general error, while the exception keeps the numeric
        // code.
        if (response.code != 0) {
            throw new ApiException(response.code, LotteryApiError.PARAM);
        }
    }

}
