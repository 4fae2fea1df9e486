/*
 * Decides which tutorial video, if any, the game should show, and tells its listener on every
 * change. A GameMode supplies its video directly, while a ShootMode supplies its video only the
 * first time, guarded by a per-mode flag in AppPreferences; finishVideo clears the current video.
 */
package com.evrovia.dropkick.game;

import com.evrovia.dropkick.database.AppPreferences;

public class GameVisualizer {

    private final AppPreferences preferences;

    private Listener listener;
    private GameVideo video;

    public GameVisualizer(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public void setMode(GameMode mode) {
        setVideo(mode != null ? mode.video : null);
    }

    public void setMode(ShootMode mode) {
        GameVideo video = null;

        // The flag is set as soon as the video is chosen, not when it ends: the first
        // setMode(FOOT) yields SHOOTING and every later call yields null. A null mode skips both
        // branches and clears the video.
        if (mode == ShootMode.FOOT) {
            if (!preferences.isVideoTutorialFinished()) {
                video = mode.video;
                if (mode.video != null) {
                    preferences.setVideoTutorialFinished(true);
                }
            }
        } else if (mode == ShootMode.TOUCH) {
            if (!preferences.isVideoTouchTutorialFinished()) {
                video = mode.video;
                if (mode.video != null) {
                    preferences.setVideoTouchTutorialFinished(true);
                }
            }
        }

        setVideo(video);
    }

    public GameVideo getVideo() {
        return video;
    }

    private void setVideo(GameVideo video) {
        this.video = video;
        notifyVideoChange();
    }

    public void finishVideo() {
        setVideo(null);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void notifyVideoChange() {
        if (listener != null) {
            listener.onVideoChange(this);
        }
    }

    public interface Listener {
        void onVideoChange(GameVisualizer visualizer);
    }

}
