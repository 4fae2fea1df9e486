/*
 * Runs calls that return a raw response body. A non-2xx HTTP status throws ERROR_UNKNOWN with no
 * ApiError attached.
 */
package com.evrovia.dropkick.rest;

import com.evrovia.support.helper.Logger;
import com.evrovia.support.helper.Networker;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class BodyApiHandler extends ApiHandler {

    public BodyApiHandler(Networker networker, Logger logger) {
        super(networker, logger);
    }

    public <T extends ResponseBody> T execute(Call<T> call) throws ApiException {
        Response<T> response = getResponse(call);

        if (!response.isSuccessful()) {
            throw new ApiException(ApiException.ERROR_UNKNOWN);
        } else {
            // A successful response can still have a null body, for example when it is empty.
            return response.body();
        }
    }
}
