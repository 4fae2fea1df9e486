package com.evrovia.dropkick.main;

import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.locale.LocaleManager;

/**
 * Reads the intro state the same way IntroActivityModel picks its steps.
 */
public class DefaultMainProvider implements MainProvider {

    private final LocaleManager manager;
    private final AppPreferences preferences;

    public DefaultMainProvider(LocaleManager manager, AppPreferences preferences) {
        this.manager = manager;
        this.preferences = preferences;
    }

    @Override
    public boolean isIntroRequired() {
        return !manager.isAppLocaleSet()
                || !preferences.isTutorialFinished()
                || !preferences.isOnboardingFinished();
    }
}
