/*
 * Collects one ball through the REST API and returns the balls the server sends back. collect
 * first reads the user id, the country and the current location. With no location it returns an
 * empty list without contacting the server. Otherwise it sends the coordinates together with the
 * ball's id, and the handler runs the call, which may throw ApiException.
 */
package com.evrovia.dropkick.ball.collect;

import android.location.Location;

import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.location.Locator;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.BallsResponse;
import com.evrovia.dropkick.rest.DropkickApi;
import com.evrovia.dropkick.rest.DropkickApiHandler;
import com.evrovia.dropkick.rest.LatLngRequest;
import com.evrovia.dropkick.uuid.UuidManager;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class ApiBallCollector implements BallCollector {
    private final UuidManager uuidManager;
    private final LocaleManager manager;
    private final Locator locator;
    private final DropkickApi api;
    private final DropkickApiHandler handler;

    public ApiBallCollector(UuidManager uuidManager, LocaleManager manager, Locator locator, DropkickApi api, DropkickApiHandler handler) {
        this.uuidManager = uuidManager;
        this.manager = manager;
        this.locator = locator;
        this.api = api;
        this.handler = handler;
    }

    @Override
    public List<Ball> collect(Ball ball) throws ApiException {
        // The id and country are read before the location check, so they are fetched even when the
        // method returns early.
        String uuid = uuidManager.getUuid();
        String country = manager.getCountry();
        Location current = locator.getLocation();

        if (current == null) {
            // Without a location, treat it as if no balls were received.
            return Collections.emptyList();
        }

        double latitude = current.getLatitude();
        double longitude = current.getLongitude();
        LatLngRequest parameters = new LatLngRequest(uuid, country, latitude, longitude);

        int id = ball.getId();
        Call<BallsResponse> call = api.collectBall(id, parameters);
        List<Ball> balls = handler.execute(call).getBalls();

        // An empty server list is swapped for the immutable shared empty list; a non-empty list is
        // returned unchanged.
        return balls.isEmpty() ? Collections.emptyList() : balls;
    }
}
