/*
 * Answers GameProvider requests by delegating straight to the injected providers: the user comes
 * from UserProvider and the ball list from BallsProvider. Nothing is cached or caught, so any
 * ApiException they throw reaches the caller unchanged.
 */
package com.evrovia.dropkick.game;

import com.evrovia.dropkick.ball.BallsProvider;
import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.user.UserProvider;

import java.util.List;

public class ApiGameProvider implements GameProvider {

    private final UserProvider userProvider;
    private final BallsProvider ballsProvider;

    public ApiGameProvider(UserProvider userProvider, BallsProvider ballsProvider) {
        this.userProvider = userProvider;
        this.ballsProvider = ballsProvider;
    }

    @Override
    public User getUser() throws ApiException {
        return userProvider.getUser();
    }

    @Override
    public List<Ball> getBalls() throws ApiException {
        return ballsProvider.getBalls();
    }
}
