/*
 * Runs a call whose body type implements NewsletterApiResponse and returns its body, turning a
 * non-2xx response into an ApiException.
 */
package com.evrovia.dropkick.newsletter;

import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.ApiHandler;
import com.evrovia.support.helper.Logger;
import com.evrovia.support.helper.Networker;

import retrofit2.Call;
import retrofit2.Response;

public class NewsletterApiHandler extends ApiHandler {

    public NewsletterApiHandler(Networker networker, Logger logger) {
        super(networker, logger);
    }

    public <T extends NewsletterApiResponse> T execute(Call<T> call) throws ApiException {
        Response<T> response = getResponse(call);
        if (!response.isSuccessful()) {
            // The status code is dropped: every unsuccessful response becomes the same
            // ApiException(0).
            throw new ApiException(0);
        }
        return response.body();
    }
}
