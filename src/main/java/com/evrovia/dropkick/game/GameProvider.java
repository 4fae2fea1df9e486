/*
 * Source of the user and their collected balls; either call may throw ApiException, which callers
 * catch.
 */
package com.evrovia.dropkick.game;

import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.rest.ApiException;

import java.util.List;

public interface GameProvider {


    User getUser() throws ApiException;

    List<Ball> getBalls() throws ApiException;
}
