/*
 * Runs lottery calls through ApiHandler.getResponse and returns the parsed body when the HTTP
 * status is a success. A success may still carry a null body.
 */
package com.evrovia.dropkick.lottery;

import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.ApiHandler;
import com.evrovia.support.helper.Logger;
import com.evrovia.support.helper.Networker;

import retrofit2.Call;
import retrofit2.Response;

public class LotteryApiHandler extends ApiHandler {

    public LotteryApiHandler(Networker networker, Logger logger) {
        super(networker, logger);
    }

    public <T extends LotteryApiResponse> T execute(Call<T> call) throws ApiException {
        final Response<T> response = getResponse(call);
        if (response.isSuccessful()) {
            return response.body();
        } else {
            // The HTTP status is not carried over; every non-success status becomes code 0.
            throw new ApiException(0);
        }
    }

}
