/*
 * Retrofit endpoint definitions. Every call is a POST to a path relative to the client's base URL,
 * with a JSON body that carries at least the user uuid and country.
 */
package com.evrovia.dropkick.rest;

import com.evrovia.dropkick.ball.shot.BallShotResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DropkickApi {

    @POST("user")
    Call<UserResponse> getUser(@Body UserRequest request);

    @POST("register")
    Call<RegisterResponse> register(@Body RegisterRequest request);

    @POST("branches")
    Call<BranchesResponse> getBranches(@Body LatLngRequest request);

    @POST("balls")
    Call<BallsResponse> getBalls(@Body DropkickRequest request);

    @POST("leaderboard")
    Call<LeaderboardResponse> getLeaderboardEntries(@Body LeaderboardRequest request);

    @POST("vouchers")
    Call<VouchersResponse> getVouchers(@Body DropkickRequest request);

    /**
     * The integer id fills the {id} segment, so shooting ball 7 posts to balls/7/shot.
     */
    @POST("balls/{id}/shot")
    Call<BallShotResponse> shootBall(@Path("id") int id, @Body BallShotRequest request);

    /**
     * Collecting a ball returns the ball list type, and redeeming a prize returns the user type,
     * rather than responses of their own.
     */
    @POST("balls/{id}/collect")
    Call<BallsResponse> collectBall(@Path("id") int id, @Body LatLngRequest request);

    /**
     * Only the base response is parsed here, so the caller learns success or failure and its error
     * code, and nothing more.
     */
    @POST("prizes/{id}/check")
    Call<DropkickResponse> checkPrize(@Path("id") int id, @Body DropkickRequest request);

    @POST("prizes/{id}/redeem")
    Call<UserResponse> redeemPrize(@Path("id") int id, @Body DropkickRequest request);

    @POST("prize-categories")
    Call<PrizeCategoriesResponse> getPrizeCategories(@Body PrizeCategoriesRequest request);
}
