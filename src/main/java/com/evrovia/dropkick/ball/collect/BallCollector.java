/*
 * Collects a given ball and returns resulting balls, or throws ApiException.
 */
package com.evrovia.dropkick.ball.collect;

import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.rest.ApiException;

import java.util.List;

public interface BallCollector {
    List<Ball> collect(Ball ball) throws ApiException;
}
