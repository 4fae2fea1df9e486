/*
 * An item that can be displayed as a ball through its BallType.
 */
package com.evrovia.dropkick.ball.collection;

import com.evrovia.dropkick.ball.BallType;

public interface BallCollectible {
    BallType getBallType();
}
