/*
 * Base for API handlers: runs a Retrofit call synchronously on the calling thread and turns
 * transport and JSON-parsing failures into ApiException codes.
 */
package com.evrovia.dropkick.rest;

import com.evrovia.support.helper.Logger;
import com.evrovia.support.helper.Networker;
import com.squareup.moshi.JsonDataException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public abstract class ApiHandler {

    public static final String TAG = "ApiHandler";

    private final Networker networker;
    protected final Logger logger;

    public ApiHandler(Networker networker, Logger logger) {
        this.networker = networker;
        this.logger = logger;
    }

    public <T> Response<T> getResponse(Call<T> call) throws ApiException {
        try {
            return call.execute();
        } catch (IOException e) {
            logger.d(TAG, "Error during call execution.");

            // An I/O failure while the device is online counts as a server error, and while
            // offline as a network error. Either way the original exception is kept as the cause.
            if (networker.isNetworkConnected()) {
                throw new ApiException(e, ApiException.ERROR_SERVER);
            } else {
                throw new ApiException(e, ApiException.ERROR_NETWORK);
            }
        } catch (JsonDataException e) {
            logger.d(TAG, "Error during parsing.");

            throw new ApiException(e, ApiException.ERROR_PARSE);
        }
    }
}
