/*
 * Holds tutorial video pairs as raw resource ids. SHOOTING_TOUCH has only a left video; its right
 * slot holds 0, which is never a valid resource id.
 */
package com.evrovia.dropkick.game;

import android.support.annotation.RawRes;

import com.evrovia.dropkick.R;

public enum GameVideo {


    SHOOTING(R.raw.shoot_tutorial_wrong, R.raw.shoot_tutorial_right),
    SHOOTING_TOUCH(R.raw.shoot_touch_tutorial, 0);


    public final int videoLeftId;
    public final int videoRightId;


    GameVideo(@RawRes int videoLeftId, @RawRes int videoRightId) {

        this.videoLeftId = videoLeftId;
        this.videoRightId = videoRightId;
    }
}
