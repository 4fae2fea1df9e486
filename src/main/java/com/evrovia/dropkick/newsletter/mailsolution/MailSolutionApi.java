/*
 * Retrofit interface declaring one form-encoded POST to the relative path "c/n", which sends an
 * email and origin together with redirect, identifier, action, aid, type and radio fields.
 */
package com.evrovia.dropkick.newsletter.mailsolution;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MailSolutionApi {

	@FormUrlEncoded
	@POST("c/n")
	Call<ResponseBody> subscribe(
			@Field("RED") String red,
			@Field("EMID") String emid,
			@Field("ACTION") String action,
			@Field("AID") String aid,
			@Field("type") String type,
			@Field("radio") String radio,
			@Field("origin") String origin,
			@Field("email") String email);

}
