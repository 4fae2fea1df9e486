/*
 * Sends commands from the Android side into the running Unity player by calling
 * UnityPlayer.UnitySendMessage on the "NativeBridge" game object, with the command as the Unity
 * method name and a JSON string as its argument. Each public command goes through three private
 * sendMessage overloads. Commands without data serialize an empty UnityMessage. Commands with data
 * build a message object and serialize it with a Moshi adapter for the class passed in. The last
 * overload makes the Unity call. The injected Moshi instance is the only state, so the class holds
 * nothing between calls.
 */
package com.evrovia.dropkick.unity;

import com.evrovia.dropkick.unity.json.FinishBallCollectionMessage;
import com.evrovia.dropkick.unity.json.SetBallsMessage;
import com.evrovia.dropkick.unity.json.StartShootingMessage;
import com.evrovia.dropkick.unity.json.UnityBall;
import com.evrovia.dropkick.unity.json.UnityMessage;
import com.squareup.moshi.Moshi;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class DefaultDropkickUnityCaller implements DropkickUnityCaller {

    /**
     * Unity routes each message by game object name, so every command goes to the object with this
     * exact name in the loaded scene.
     */
    private static final String DEFAULT_SCRIPT_NAME = "NativeBridge";

    private final Moshi moshi;

    public DefaultDropkickUnityCaller(Moshi moshi) {
        this.moshi = moshi;
    }

    @Override
    public void startGoalPlacing() {
        sendMessage("StartGoalPlacing");
    }

    @Override
    public void startShooting(int id, String goalType) {
        sendMessage("StartShooting",
                    new StartShootingMessage(id, goalType),
                    StartShootingMessage.class);
    }

    @Override
    public void startFindingBalls() {
        sendMessage("StartFindingBalls");
    }

    @Override
    public void setBalls(List<UnityBall> balls) {
        sendMessage("SetBalls",
                    new SetBallsMessage(balls),
                    SetBallsMessage.class);
    }

    @Override
    public void resetAR() {
        sendMessage("ResetAR");
    }

    @Override
    public void finishBallCollection(boolean collectedAll, int ballsLeft) {
        // The Unity method name is "FinishedBallCollection", which differs from this Java method's
        // name. collectedAll is serialized under "success" and ballsLeft under "ballCount".
        sendMessage("FinishedBallCollection",
                    new FinishBallCollectionMessage(collectedAll, ballsLeft),
                    FinishBallCollectionMessage.class);
    }

    @Override
    public void pauseGame() {
        sendMessage("PauseGame");
    }

    @Override
    public void resumeGame() {
        sendMessage("ResumeGame");
    }

    @Override
    public void setFootShotMode() {
        sendMessage("SetFootShotMode");
    }

    @Override
    public void setFingerShotMode() {
        sendMessage("SetFingerShotMode");
    }

    private void sendMessage(String methodName) {
        // Parameterless commands still pass a serialized UnityMessage, an empty JSON object, so
        // Unity always gets a JSON string as its argument.
        sendMessage(methodName, new UnityMessage(), UnityMessage.class);
    }

    private <T extends UnityMessage> void sendMessage(String methodName,
                                                      T message,
                                                      Class<T> type) {
        // The adapter is chosen from the Class argument, not from the runtime type of message. The
        // fields written are therefore those Moshi sees on that class.
        String json = moshi.adapter(type).toJson(message);
        sendMessage(methodName, json);
    }

    private void sendMessage(String methodName, String message) {
        // Passes the method name and JSON straight to Unity with no return value, so the Java side
        // gets no confirmation that the call was handled.
        UnityPlayer.UnitySendMessage(DEFAULT_SCRIPT_NAME, methodName, message);
    }
}
