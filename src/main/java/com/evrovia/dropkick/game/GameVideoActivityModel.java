/*
 * View model for the video screen: it holds the GameVideo being shown, tells data binding which
 * side videos are visible, and passes finishing on to the GameManager before asking its listener
 * to close.
 */
package com.evrovia.dropkick.game;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

public class GameVideoActivityModel extends AppViewModel {

    private final GameManager manager;

    private Listener listener;
    private GameVideo video;

    public GameVideoActivityModel(GameManager manager) {
        this.manager = manager;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public GameVideo getVideo() {
        return video;
    }

    public void setVideo(GameVideo video) {
        this.video = video;
        // Both visibility getters declare a dependency on "video", so this single notification
        // also refreshes them.
        notifyPropertyChanged(BR.video);
    }

    @Bindable({ "video" })
    public boolean isLeftVideoVisible() {
        // A zero ID means there is no left video.
        return video.videoLeftId != 0;
    }

    @Bindable({ "video" })
    public boolean isRightVideoVisible() {
        return video.videoRightId != 0;
    }

    public void finishVideo() {
        manager.finishVideo();
    }

    public void onCloseClick() {
        finishVideo();
        if (listener != null) {
            listener.onCloseClick(this);
        }
    }

    public interface Listener {
        void onCloseClick(GameVideoActivityModel model);
    }

}
