/*
 * Each game mode carries fixed UI flags, the message set on entering it, a video slot and the
 * analytics screen. Only FINDING, PLACING and SHOOTING are active and allow mode change; only
 * FINDING shows the location display; only SCORING shows the score. NONE and INITIALIZING have no
 * screen, and INITIALIZING is the only mode with a message.
 */
package com.evrovia.dropkick.game;

import com.evrovia.dropkick.analytics.Screen;
import com.evrovia.dropkick.game.message.FlowGameMessage;
import com.evrovia.dropkick.game.message.GameMessage;

public enum GameMode {

    /**
     * Argument order: active, display, location display, angle display, mode change, score,
     * message, video, screen. The video is null for every mode.
     */
    NONE(false, false, false, false, false, false, null, null, null),
    INITIALIZING(false, true, false, false, false, false, FlowGameMessage.CALIBRATE, null, null),
    FINDING(true, true, true, true, true, false, null, null, Screen.GAME_FINDING),
    PLACING(true, true, false, true, true, false, null, null, Screen.GAME_PLACING),
    SHOOTING(true, true, false, true, true, false, null, null, Screen.GAME_SHOOTING),
    SCORING(false, false, false, false, false, true, null, null, Screen.GAME_SCORING);


    public final boolean isGameActive;
    public final boolean isDisplayVisible;
    public final boolean isLocationDisplayVisible;
    public final boolean isAngleDisplayVisible;
    public final boolean isModeChangeEnabled;
    public final boolean isScoreVisible;
    public final GameMessage message;
    public final GameVideo video;
    public final Screen screen;


    GameMode(boolean isGameActive, boolean isDisplayVisible, boolean isLocationDisplayVisible,
             boolean isAngleDisplayVisible, boolean isModeChangeEnabled, boolean isScoreVisible, GameMessage message,
             GameVideo video, Screen screen) {

        this.isGameActive = isGameActive;
        this.isDisplayVisible = isDisplayVisible;
        this.isLocationDisplayVisible = isLocationDisplayVisible;
        this.isAngleDisplayVisible = isAngleDisplayVisible;
        this.isModeChangeEnabled = isModeChangeEnabled;
        this.isScoreVisible = isScoreVisible;
        this.message = message;
        this.video = video;
        this.screen = screen;
    }
}
