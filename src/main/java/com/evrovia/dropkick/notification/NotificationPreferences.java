/*
 * Decides whether each of the two kinds of promotional notification may be shown, and records when
 * one was last shown. Both checks first require the global notifications switch. They then allow a
 * notification when the last time reads back as null, or when at least one whole week has passed
 * since it. The setters store the current time as LocalDateTime text, which the checks parse back
 * through DateManager.
 */
package com.evrovia.dropkick.notification;

import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.utils.DateManager;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class NotificationPreferences {

    ///////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////

    private final DateManager manager;

    private final AppPreferences preferences;

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public NotificationPreferences(DateManager manager, AppPreferences preferences) {
        this.manager = manager;
        this.preferences = preferences;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////////////

    public boolean isNotificationsEnabled() {
        return preferences.isNotificationsEnabled();
    }

    public boolean isRareBallNearbyNotificationAllowed() {
        if (!isNotificationsEnabled()) {
            return false;
        }

        boolean result = false;

        String time = preferences.getLastGeofencingNotificationTime();

        LocalDateTime last = manager.getLocalDateTime(time);
        LocalDateTime now = manager.getLocalDateTime();

        // WEEKS.between counts whole weeks only, so a gap of 6 days 23 hours gives 0 and blocks,
        // while 7 days gives 1 and allows. A stored time later than now gives a negative count and
        // also blocks.
        if (last == null || ChronoUnit.WEEKS.between(last, now) >= 1) {
            result = true;
        }

        return result;
    }

    public boolean isBallsRemainingNotificationAllowed() {
        if (!isNotificationsEnabled()) {
            return false;
        }

        boolean result = false;

        String time = preferences.getLastBallsRemainingNotificationTime();

        LocalDateTime last = manager.getLocalDateTime(time);
        LocalDateTime now = manager.getLocalDateTime();

        // Same weekly rule as the rare-ball check, but it reads its own stored time, so the two
        // kinds of notification do not throttle each other.
        if (last == null || ChronoUnit.WEEKS.between(last, now) >= 1) {
            result = true;
        }

        return result;
    }

    public void setLastGeofencingNotificationTime() {
        LocalDateTime time = manager.getLocalDateTime();

        // Stored as LocalDateTime.toString text; isRareBallNearbyNotificationAllowed reads it back
        // through manager.getLocalDateTime(String).
        preferences.setLastGeofencingNotificationTime(time.toString());
    }

    public void setLastBallsRemainingsNotificationTime() {
        LocalDateTime time = manager.getLocalDateTime();

        // Read back by isBallsRemainingNotificationAllowed to enforce the one-week gap.
        preferences.setLastBallsRemainingsNotificationTime(time.toString());
    }

}
