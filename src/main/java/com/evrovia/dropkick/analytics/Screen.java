/*
 * Names every screen that is reported to analytics and maps each one to the screen-name string
 * that Analyzer sets on the tracker.
 */
package com.evrovia.dropkick.analytics;

public enum Screen {

    APP_START("appStart"),
    /**
     * Identifiers describe the step's content rather than the constant name; for example,
     * TUTORIAL_POINTS sends tutorialShotGoals.
     */
    TUTORIAL_BALLS("tutorialCollectBalls"),
    TUTORIAL_GOAL("tutorialBuildGoals"),
    TUTORIAL_POINTS("tutorialShotGoals"),
    TUTORIAL_REDEEM("tutorialExchangePoints"),
    ONBOARDING_CAMERA("onboardingCamera"),
    ONBOARDING_LOCATION("onboardingLocation"),
    ONBOARDING_NOTIFICATION("onboardingPush"),
    NICKNAME("nickname"),
    NEWSLETTER("newsletter"),
    INVITE_OVERLAY("inviteFriendsOverlay"),
    INVITE("inviteFriends"),
    PRIZE_CATEGORIES("redeemPoints"),
    PRIZE("redeemPointsDetail"),
    PRIZE_SUCCESS("redeemPointsConfirmation"),
    LEADERBOARDS("leaderboard"),
    STORES("lidlAppBranchSearch"),
    COUNTRY("countrySettings"),
    OPTIONS("infoAndService"),
    PRIVACY("privacy"),
    IMPRINT("imprint"),
    TERMS("conditions"),
    GAME_FINDING("collectBalls"),
    GAME_PLACING("buildGoal"),
    GAME_SHOOTING("shoot"),
    GAME_SCORING("achievedPoints"),
    LEADERBOARD_NATIONAL("leaderboardNational"),
    LEADERBOARD_INTERNATIONAL("leaderboardInternational"),
    LEADERBOARD_NATIONS("leaderboardNations");

    /**
     * This string is what gets sent as the screen name and written to the debug log; the constant
     * names themselves are never sent.
     */
    public final String identifier;

    Screen(String identifier) {
        this.identifier = identifier;
    }
}
