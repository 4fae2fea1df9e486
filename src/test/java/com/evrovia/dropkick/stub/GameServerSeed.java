package com.evrovia.dropkick.stub;

import java.util.List;

/**
 * Puts things in the game server stand-in's state before the app asks for them; its types are
 * package-private, so this lives beside them.
 */
public final class GameServerSeed {

    private GameServerSeed() {
    }

    /**
     * The user of uuid collects a ball lying at the position; returns its id.
     */
    public static int giveBall(String uuid, double lat, double lng) throws Exception {
        DropkickStubState state = StubServers.getDropkickServer().getState();
        DropkickStubState.User user = state.user(uuid, "DE");
        state.placeBalls(user, lat, lng);
        int id = state.ballsAround(lat, lng).get(0).id;
        state.collect(user, id, lat, lng);
        return id;
    }

    public static int getPoints(String uuid) throws Exception {
        return StubServers.getDropkickServer().getState().user(uuid, "DE").points;
    }

    /**
     * The latitude of the position the user of uuid last sent, or null.
     */
    public static Double getLatitude(String uuid) throws Exception {
        return StubServers.getDropkickServer().getState().user(uuid, "DE").lat;
    }

    public static int getBallCount(String uuid) throws Exception {
        DropkickStubState state = StubServers.getDropkickServer().getState();
        return state.balls(state.user(uuid, "DE")).size();
    }
}
