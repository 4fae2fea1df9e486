/*
 * Fetches the player's balls from the Dropkick REST API. It builds a request from the device UUID
 * and the current country, runs the Retrofit call through the shared handler, and returns the
 * balls from the response; failures surface from the handler as ApiException.
 */
package com.evrovia.dropkick.ball;

import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.BallsResponse;
import com.evrovia.dropkick.rest.DropkickApi;
import com.evrovia.dropkick.rest.DropkickApiHandler;
import com.evrovia.dropkick.rest.DropkickRequest;
import com.evrovia.dropkick.uuid.UuidManager;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class ApiBallsProvider implements
        BallsProvider {

    private final UuidManager uuidManager;
    private final LocaleManager manager;
    private final DropkickApi api;
    private final DropkickApiHandler handler;

    public ApiBallsProvider(UuidManager uuidManager, LocaleManager manager, DropkickApi api, DropkickApiHandler handler) {
        this.uuidManager = uuidManager;
        this.manager = manager;
        this.api = api;
        this.handler = handler;
    }

    @Override
    public List<Ball> getBalls() throws ApiException {
        String uuid = uuidManager.getUuid();
        String country = manager.getCountry();
        Call<BallsResponse> call = api.getBalls(new DropkickRequest(uuid, country));
        // The handler runs the call and unwraps the response body, whose ball list is taken as is.
        List<Ball> balls = handler.execute(call).getBalls();
        // An empty result is replaced by the shared immutable empty list, so callers must not add
        // to the returned list.
        return balls.isEmpty() ? Collections.<Ball>emptyList() : balls;
    }
}
