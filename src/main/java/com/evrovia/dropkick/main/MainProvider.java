package com.evrovia.dropkick.main;

/**
 * Source of the local state that decides where the main screen starts.
 */
public interface MainProvider {

    /**
     * True while any step of the intro (app locale, tutorials, onboarding) is still required.
     */
    boolean isIntroRequired();
}
