/*
 * Retrofit interface for the subscription service: one call checks whether an address is already
 * on a list, the other posts a subscription.
 */
package com.evrovia.dropkick.newsletter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NewsletterApi {

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("v2/subscription/subscribe/{alias}")
    Call<ResponseBody> subscribe(@Path("alias") String alias, @Body NewsletterSubscribeRequest request);

    /**
     * The email travels as a path segment, which Retrofit percent-encodes. The raw ResponseBody
     * leaves the caller to judge by status.
     */
    @GET("v2/subscription/issubscribed/{alias}/{email}/{listname}")
    Call<ResponseBody> isSubscribed(@Path("alias") String alias, @Path("email") String email, @Path("listname") String listname);
}
