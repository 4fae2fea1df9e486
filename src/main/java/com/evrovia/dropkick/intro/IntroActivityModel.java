/*
 * Holds the state the intro flow needs across an activity recreation: a flag that IntroActivity
 * sets before recreating for a new app locale, and which it checks and clears after restore to
 * move on to the next screen. It also has three checks that read the locale manager and the
 * preferences to decide which intro screen is still required.
 */
package com.evrovia.dropkick.intro;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.locale.LocaleManager;

/**
 * The intermediate state of the main flow.
 */
public class IntroActivityModel extends AppViewModel {
    /**
     * Bundle key under which the applied-locale flag is saved and restored.
     */
    private static final String KEY_IS_APP_LOCALE_APPLIED = "IS_APP_LOCALE_APPLIED";

    private final LocaleManager manager;
    private final AppPreferences preferences;

    private boolean isAppLocaleApplied;

    public IntroActivityModel(LocaleManager manager, AppPreferences preferences) {
        this.manager = manager;
        this.preferences = preferences;
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle instanceState) {
        super.onRestoreInstanceState(instanceState);
        // getBoolean yields false when the key is absent, so a bundle saved without the flag reads
        // as "not applied".
        isAppLocaleApplied = instanceState.getBoolean(KEY_IS_APP_LOCALE_APPLIED);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_APP_LOCALE_APPLIED, isAppLocaleApplied);
    }

    public boolean isAppLocaleApplied() {
        return isAppLocaleApplied;
    }

    public void setAppLocaleApplied(boolean appLocaleApplied) {
        isAppLocaleApplied = appLocaleApplied;
    }

    /**
     * Each check negates a stored "set" or "finished" flag, so its screen stays required until
     * that flag becomes true.
     */
    public boolean isAppLocaleRequired() {
        return !manager.isAppLocaleSet();
    }

    public boolean isTutorialRequired() {
        return !preferences.isTutorialFinished();
    }

    public boolean isOnboardingRequired() {
        return !preferences.isOnboardingFinished();
    }

}
