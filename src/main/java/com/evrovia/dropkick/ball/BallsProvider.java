package com.evrovia.dropkick.ball;

import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.rest.ApiException;

import java.util.List;

/**
 * Abstracts where the ball list comes from, so that the API and mock sources can be swapped.
 */
public interface BallsProvider {

    List<Ball> getBalls() throws ApiException;
}
