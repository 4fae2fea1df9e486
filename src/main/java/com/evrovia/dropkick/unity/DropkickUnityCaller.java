/*
 * Commands the app sends to the Unity game. DefaultDropkickUnityCaller maps each one to a named
 * Unity method with a JSON argument, so callers never touch the Unity player API.
 */
package com.evrovia.dropkick.unity;

import com.evrovia.dropkick.unity.json.UnityBall;

import java.util.List;

public interface DropkickUnityCaller {

    void startGoalPlacing();

    void startShooting(int ballId, String goalType);

    void startFindingBalls();

    void setBalls(List<UnityBall> balls);

    void resetAR();

    void finishBallCollection(boolean success, int ballsLeft);

    void pauseGame();

    void resumeGame();

    void setFootShotMode();

    void setFingerShotMode();
}
