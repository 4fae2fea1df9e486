/*
 * Retrofit interface declaring one form-encoded POST to the relative path "ats/post.aspx", which
 * sends an email address, its origin and the two fm and cr codes.
 */
package com.evrovia.dropkick.newsletter.ccmp;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CcmpApi {

	@FormUrlEncoded
	@POST("ats/post.aspx")
	Call<ResponseBody> subscribe(
			@Field("fm") String fm,
			@Field("cr") String cr,
			@Field("s_email") String email,
			@Field("s_origin") String origin);

}
