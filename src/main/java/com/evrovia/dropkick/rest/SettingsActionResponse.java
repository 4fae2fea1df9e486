/*
 * Wraps ball settings under the JSON key "balls". It does not extend DropkickResponse, so
 * DropkickApiHandler.execute cannot run a call that returns it.
 */
package com.evrovia.dropkick.rest;

import com.evrovia.dropkick.ball.setting.BallsSettings;
import com.squareup.moshi.Json;

public class SettingsActionResponse {

    @Json(name = "balls")
    private BallsSettings ballsSettings;

    public BallsSettings getBallsSettings() {
        return ballsSettings;
    }

    public void setBallsSettings(BallsSettings ballsSettings) {
        this.ballsSettings = ballsSettings;
    }
}
