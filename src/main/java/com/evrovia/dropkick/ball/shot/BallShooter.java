package com.evrovia.dropkick.ball.shot;

import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.rest.ApiException;

/**
 * Interface for shot implementations.
 */
public interface BallShooter {

    /**
     * Shoot method, which posts shot info.
     *
     * @param ball shot ball
     * @param scored whether shot reached the gates or not
     * @param distance distance to gates from the shot position
     * @return shot wrapper model
     * @throws ApiException if network call fails
     */
    BallShotResponse shoot(Ball ball, boolean scored, double distance) throws ApiException;

}
