/*
 * Fetches the current user from the backend. It builds a UserRequest from the stored UUID and the
 * locale's country, creates the Retrofit call through DropkickApi, and hands it to
 * DropkickApiHandler. The handler returns the response, and only the User inside it is returned.
 * No result is cached, so each getUser call makes a new request.
 */
package com.evrovia.dropkick.user;

import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.DropkickApi;
import com.evrovia.dropkick.rest.DropkickApiHandler;
import com.evrovia.dropkick.rest.UserRequest;
import com.evrovia.dropkick.rest.UserResponse;
import com.evrovia.dropkick.uuid.UuidManager;

import retrofit2.Call;

public class ApiUserProvider implements UserProvider {
    private final UuidManager uuidManager;
    private final LocaleManager localeManager;
    private final DropkickApi dropkickApi;
    private final DropkickApiHandler apiHandler;

    public ApiUserProvider(UuidManager uuidManager, LocaleManager localeManager, DropkickApi dropkickApi, DropkickApiHandler apiHandler) {
        this.uuidManager = uuidManager;
        this.localeManager = localeManager;
        this.dropkickApi = dropkickApi;
        this.apiHandler = apiHandler;
    }

    @Override
    public User getUser() throws ApiException {
        String uuid = uuidManager.getUuid();
        String country = localeManager.getCountry();
        UserRequest request = new UserRequest(uuid, country);
        Call<UserResponse> call = dropkickApi.getUser(request);
        // ApiException from the handler is not caught here. It propagates to the caller of
        // getUser, as the UserProvider signature allows.
        UserResponse response = apiHandler.execute(call);

        return response.getUser();
    }
}
