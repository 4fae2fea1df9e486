/*
 * Decides when to ask an unregistered user to register, based on a finished-rounds counter stored
 * in preferences. increment raises that counter by one.
 */
package com.evrovia.dropkick.registration;

import android.support.annotation.Nullable;

import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.database.User;

public class RegistrationChecker {

    // registration is asked for every this many finished rounds
    private static final int MAX_ROUNDS_FINISHED = 3;

    private final AppPreferences preferences;

    public RegistrationChecker(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isRegistrationRequired(@Nullable User user) {
        if (user != null && !user.isRegistered()) {
            int roundsFinished = preferences.getRoundsFinished();
            // Zero is excluded, so counts of 3, 6 or 9 give true while 0 or 4 give false. A null
            // or already registered user always gives false.
            return (roundsFinished != 0) && (roundsFinished % MAX_ROUNDS_FINISHED == 0);
        } else {
            return false;
        }
    }

    public void increment() {
        int roundsFinished = preferences.getRoundsFinished();
        preferences.setRoundsFinished(roundsFinished + 1);
    }
}
