/*
 * Performs one registration request, called from NicknameRegistrationTask's background work. It
 * combines the current locale country and device UUID with the given nickname and referral code
 * into a RegisterRequest. The request is sent through DropkickApi, and DropkickApiHandler executes
 * the call and returns the parsed response. A successful response is reduced to its User, while an
 * ApiException passes straight up to the caller.
 */
package com.evrovia.dropkick.nickname;

import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.DropkickApi;
import com.evrovia.dropkick.rest.DropkickApiHandler;
import com.evrovia.dropkick.rest.RegisterRequest;
import com.evrovia.dropkick.rest.RegisterResponse;
import com.evrovia.dropkick.uuid.UuidManager;

import retrofit2.Call;

public class NicknameRegistrar {

	//region Variables
	private final LocaleManager manager;
	private final UuidManager uuidManager;
	private final DropkickApiHandler handler;
	private final DropkickApi api;
	//endregion

	//region Injection
	public NicknameRegistrar(DropkickApi api, DropkickApiHandler handler, LocaleManager manager, UuidManager uuidManager) {
		this.api = api;
		this.handler = handler;
		this.manager = manager;
		this.uuidManager = uuidManager;
	}
	//endregion

	//region Register
	public User register(String nickname, String referalCode) throws ApiException {
		// Country and UUID are read again on every call, so a locale change between attempts is
		// reflected in the next request.
		String country = manager.getCountry();
		String uuid = uuidManager.getUuid();
		RegisterRequest request = new RegisterRequest(uuid, country, nickname, referalCode);
		Call<RegisterResponse> call = api.register(request);
		RegisterResponse response = handler.execute(call);
		// A null response returns a null user instead of throwing, so callers can see a success
		// with no user.
		return response != null ? response.getUser() : null;
	}
	//endregion

}
