/*
 * Wraps the stored shoot mode, saving it as the ShootMode identifier and reading it back through
 * ShootMode.get. It registers with AppPreferences in the constructor and forwards only shoot-mode
 * key changes to its single listener.
 */
package com.evrovia.dropkick.game;

import com.evrovia.dropkick.database.AppPreferenceKey;
import com.evrovia.dropkick.database.AppPreferences;

public class GamePreferences implements AppPreferences.Listener {


    private final AppPreferences preferences;

    /**
     * One listener slot; setListener replaces it, and null turns notifications off.
     */
    private Listener listener;


    public GamePreferences(AppPreferences preferences) {

        this.preferences = preferences;

        this.preferences.addListener(this);
    }


    public ShootMode getShootMode() {

        return ShootMode.get(preferences.getShootMode());
    }


    public void toggleShootMode() {

        // TOUCH becomes FOOT, and any other value becomes TOUCH.
        if (getShootMode() == ShootMode.TOUCH) {

            setShootMode(ShootMode.FOOT);

        } else {

            setShootMode(ShootMode.TOUCH);
        }
    }


    private void setShootMode(ShootMode mode) {

        preferences.setShootMode(mode != null ? mode.identifier : null);
    }


    public void setListener(Listener listener) {

        this.listener = listener;
    }


    @Override
    public void onChange(String key) {

        // Changes to other preference keys are ignored.
        if (key.equals(AppPreferenceKey.SHOOT_MODE.identifier)) notifyListener();
    }


    private void notifyListener() {

        if (listener != null) listener.onShootModeChange(this);
    }


    public interface Listener {


        void onShootModeChange(GamePreferences preferences);
    }
}
