/*
 * Supplies a fixed list of six balls without any network call.
 */
package com.evrovia.dropkick.ball;

import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.rest.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MockBallsProvider implements
        BallsProvider {

    @Override
    public List<Ball> getBalls() throws ApiException {
        List<Ball> balls = new ArrayList<>();
        int length = BallType.values().length;
        for (int i = 0; i < 6; i++) {
            Ball ball = new Ball();
            ball.setId(i);
            // Types cycle through the enum by index modulo its size: with two types, ids 0 to 5
            // get common, rare, common, rare, common, rare.
            ball.setType(BallType.values()[i % length].identifier);
            balls.add(ball);
        }

        return balls;
    }
}
