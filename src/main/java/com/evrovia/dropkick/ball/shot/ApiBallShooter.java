/*
 * Sends one shot to the server. It gathers the user uuid, country, current location and device
 * details, builds a BallShotRequest, and passes the API call for the ball's id to the shared
 * handler, which returns the parsed response. shoot returns only after the handler does, which is
 * why BallShootTask calls it from its background thread.
 */
package com.evrovia.dropkick.ball.shot;

import android.location.Location;

import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.location.Locator;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.BallShotRequest;
import com.evrovia.dropkick.rest.DropkickApi;
import com.evrovia.dropkick.rest.DropkickApiHandler;
import com.evrovia.dropkick.uuid.UuidManager;
import com.evrovia.support.helper.DeviceInfoHelper;

import retrofit2.Call;

/**
 * Implementation of {@link BallShooter}, making API call for each shot.
 */
@SuppressWarnings("WeakerAccess")
public class ApiBallShooter implements BallShooter {

    /**
     * Each collaborator is read again on every shot, so location and identity values are current
     * for each call rather than cached.
     */
    private final UuidManager uuidManager;
    private final LocaleManager manager;
    private final Locator locator;
    private final DeviceInfoHelper helper;
    private final DropkickApi api;
    private final DropkickApiHandler handler;

    public ApiBallShooter(UuidManager uuidManager, LocaleManager manager, Locator locator, DeviceInfoHelper helper, DropkickApi api, DropkickApiHandler handler) {
        this.uuidManager = uuidManager;
        this.manager = manager;
        this.locator = locator;
        this.helper = helper;
        this.api = api;
        this.handler = handler;
    }

    /** {@inheritDoc} */
    @Override
    public BallShotResponse shoot(Ball ball, boolean scored, double distance) throws ApiException {
        String uuid = uuidManager.getUuid();
        String country = manager.getCountry();
        Location location = locator.getLocation();
        // With no location the shot ends before any network call and returns null, not an
        // exception. BallShootTask turns that null into a LOCATION_INVALID failure.
        if (location == null) {
            return null;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        String deviceId = helper.getId();
        String deviceName = helper.getName();
        String deviceOperatingSystem = helper.getOperatingSystem();
        String deviceOperatingSystemVersion = helper.getOperatingSystemVersion();

        // The arguments are positional and must follow BallShotRequest's constructor order. For
        // example, swapping latitude and longitude, or two of the device strings, still compiles.
        BallShotRequest body = new BallShotRequest(uuid, country, latitude, longitude, scored, distance,
                deviceId, deviceName, deviceOperatingSystem, deviceOperatingSystemVersion);
        int id = ball.getId();
        // The ball id is passed to the API method as its own argument, not inside the body.
        Call<BallShotResponse> call = api.shootBall(id, body);
        return handler.execute(call);
    }

}
