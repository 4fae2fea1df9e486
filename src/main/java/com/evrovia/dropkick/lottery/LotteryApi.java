/*
 * Retrofit interface for the lottery subscription endpoint, which receives all entry data as one
 * encrypted query parameter.
 */
package com.evrovia.dropkick.lottery;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LotteryApi {

    @POST("dropkickgewinnspiele/index.php")
    Call<LotterySubscribeResponse> subscribe(@Query("param") String subscribeParameters);

}
