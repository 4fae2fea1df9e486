/*
 * Fixed set of keys for the app's preference store. Each constant carries the string that is
 * actually used as the storage key, which here equals its constant name.
 */
package com.evrovia.dropkick.database;

import com.evrovia.support.database.PreferenceKey;

public enum AppPreferenceKey implements PreferenceKey {

    UUID("UUID"), // Backup

    APP_LOCALE_IDENTIFIER("APP_LOCALE_IDENTIFIER"),
    APP_LOCALE_IDENTIFIER_CHANGED("APP_LOCALE_IDENTIFIER_CHANGED"),
    IS_NEWSLETTER_ENABLED("IS_NEWSLETTER_ENABLED"),
    IS_TUTORIAL_FINISHED("IS_TUTORIAL_FINISHED"),
    IS_ONBOARDING_FINISHED("IS_ONBOARDING_FINISHED"),
    IS_NOTIFICATIONS_ENABLED("IS_NOTIFICATIONS_ENABLED"),
    IS_VIDEO_TUTORIAL_FINISHED("IS_VIDEO_TUTORIAL_FINISHED"),
    IS_VIDEO_TOUCH_TUTORIAL_FINISHED("IS_VIDEO_TOUCH_TUTORIAL_FINISHED"),
    REGISTRATION_SKIP_AMOUNT("REGISTRATION_SKIP_AMOUNT"),
    LAST_BALLS_REMAINING_NOTIFICATION_TIME("LAST_BALLS_REMAINING_NOTIFICATION_TIME"),
    ROUNDS_FINISHED("ROUNDS_FINISHED"),
    LAST_GEOFENCING_NOTIFICATION_TIME("LAST_GEOFENCING_NOTIFICATION_TIME"),
    IS_ANALYTICS_OPT_OUT("IS_ANALYTICS_OPT_OUT"),
    IS_ADJUST_OPT_OUT("IS_ADJUST_OPT_OUT"),
	IS_USER_BLOCKED("IS_USER_BLOCKED"),
	GEOFENCE_SYNC_LAT("GEOFENCE_SYNC_LAT"),
	GEOFENCE_SYNC_LNG("GEOFENCE_SYNC_LNG"),
	GEOFENCE_SYNC_TIME("GEOFENCE_SYNC_TIME"),
	SHUTDOWN_CHECK_DATE("SHUTDOWN_CHECK_DATE"),
    SHOOT_MODE("SHOOT_MODE");

    /**
     * This string is the persisted key. Renaming the constant keeps the values that are already
     * stored, but changing the string makes earlier values unreadable under the new key.
     */
    public final String identifier;

    AppPreferenceKey(String identifier) {
        this.identifier = identifier;
    }

    @Override public String getIdentifier() {
        return identifier;
    }
}
