/*
 * Fetches the branches near a location from the Dropkick API. It packs the device UUID, the
 * current country and the location's coordinates into a LatLngRequest. It then runs the call
 * through DropkickApiHandler and returns the branch list from the response.
 */
package com.evrovia.dropkick.branch;

import android.location.Location;

import com.evrovia.dropkick.database.Branch;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.BranchesResponse;
import com.evrovia.dropkick.rest.DropkickApi;
import com.evrovia.dropkick.rest.DropkickApiHandler;
import com.evrovia.dropkick.rest.LatLngRequest;
import com.evrovia.dropkick.uuid.UuidManager;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * The API Branches Provider class.
 */
public class ApiBranchesProvider implements BranchesProvider {
    private final UuidManager uuidManager;
    private final LocaleManager manager;
    private final DropkickApi api;
    private final DropkickApiHandler handler;

    /** Creates a new API branches provider from the passed dependencies. */
    public ApiBranchesProvider(UuidManager uuidManager, LocaleManager manager,
        DropkickApi api, DropkickApiHandler handler) {
        this.uuidManager = uuidManager;
        this.manager = manager;
        this.api = api;
        this.handler = handler;
    }

    /** {@inheritDoc} */
    @Override
    public List<Branch> getBranches(Location location) throws ApiException {
        String uuid = uuidManager.getUuid();
        String country = manager.getCountry();

        // A missing location gives an empty list without any API call.
        if (location == null) {
            return Collections.emptyList();
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        // The request carries the UUID and country read above, plus the latitude and longitude in
        // degrees.
        LatLngRequest request = new LatLngRequest(uuid, country, latitude, longitude);
        Call<BranchesResponse> call = api.getBranches(request);

        BranchesResponse response = handler.execute(call);
        // A null response from the handler also yields an empty list rather than null.
        return (response != null) ? response.getBranches() : Collections.emptyList();
    }
}
