/*
 * Typed getters and setters over a Preferences store, keyed by AppPreferenceKey. When a key has
 * not been set, the getters fall back to false, 0 or null. The constructor registers this object
 * for change callbacks, and each change is passed on to the added listeners as the raw key string.
 * The geofence sync location is stored across three keys that are written and removed together.
 */
package com.evrovia.dropkick.database;

import android.content.SharedPreferences;
import android.location.Location;

import com.evrovia.support.database.PreferenceKey;
import com.evrovia.support.database.Preferences;

import java.util.ArrayList;
import java.util.List;

import static com.evrovia.dropkick.database.AppPreferenceKey.*;

public class AppPreferences
    implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * addListener keeps duplicates out of this list, so each listener is notified once per change.
     */
    private final List<Listener> listeners = new ArrayList<>();

    private final Preferences preferences;

    public AppPreferences(Preferences preferences) {
        this.preferences = preferences;
        // Change callbacks are live as soon as construction finishes.
        preferences.register(this);
    }

    @Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String identifier) {
        for (int i = 0, count = listeners.size(); i < count; i++) {
            // The identifier is the stored key string, for example "IS_TUTORIAL_FINISHED" rather
            // than the enum constant.
            listeners.get(i).onChange(identifier);
        }
    }

    public void addListener(Listener listener) {
        // contains uses equals, so adding the same listener twice is a no-op.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        // Removing a listener that was never added is ignored.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Generic boolean write for any PreferenceKey, not only the constants of AppPreferenceKey.
     */
    public void set(PreferenceKey key , boolean value) {
        preferences.put(key, value);
    }

    /**
     * Returns null until a locale identifier has been stored.
     */
    public String getAppLocaleIdentifier() {
        return preferences.get(APP_LOCALE_IDENTIFIER, null);
    }

    public void setAppLocaleIdentifier(String identifier) {
        preferences.put(APP_LOCALE_IDENTIFIER, identifier);
    }

    public boolean isAppLocaleIdentifierChanged() {
        return preferences.get(APP_LOCALE_IDENTIFIER_CHANGED, false);
    }

    public void setAppLocaleIdentifierChanged(boolean isChanged) {
        preferences.put(APP_LOCALE_IDENTIFIER_CHANGED, isChanged);
    }

    public boolean isNewsletterEnabled() {
        return preferences.get(IS_NEWSLETTER_ENABLED, false);
    }

    public void setNewsletterEnabled(boolean isEnabled) {
        preferences.put(IS_NEWSLETTER_ENABLED, isEnabled);
    }

    public boolean isTutorialFinished() {
        return preferences.get(IS_TUTORIAL_FINISHED, false);
    }

    public void setTutorialFinished(boolean isFinished) {
        preferences.put(IS_TUTORIAL_FINISHED, isFinished);
    }

    public boolean isOnboardingFinished() {
        return preferences.get(IS_ONBOARDING_FINISHED, false);
    }

    public void setOnboardingFinished(boolean isFinished) {
        preferences.put(IS_ONBOARDING_FINISHED, isFinished);
    }

    public boolean isNotificationsEnabled() {
        return preferences.get(IS_NOTIFICATIONS_ENABLED, false);
    }

    public void setNotificationsEnabled(boolean isEnabled) {
        preferences.put(IS_NOTIFICATIONS_ENABLED, isEnabled);
    }

    public boolean isVideoTutorialFinished() {
        return preferences.get(IS_VIDEO_TUTORIAL_FINISHED, false);
    }

    public void setVideoTutorialFinished(boolean isFinished) {
        preferences.put(IS_VIDEO_TUTORIAL_FINISHED, isFinished);
    }

    public boolean isVideoTouchTutorialFinished() {
        return preferences.get(IS_VIDEO_TOUCH_TUTORIAL_FINISHED, false);
    }

    public void setVideoTouchTutorialFinished(boolean isFinished) {
        preferences.put(IS_VIDEO_TOUCH_TUTORIAL_FINISHED, isFinished);
    }

    /**
     * Returns 0 when nothing has been stored, which is the same as an explicit 0.
     */
    public int getRegistrationSkipAmount() {
        return preferences.get(REGISTRATION_SKIP_AMOUNT, 0);
    }

    public void setRegistrationSkipAmount(int amount) {
        preferences.put(REGISTRATION_SKIP_AMOUNT, amount);
    }

    public String getLastBallsRemainingNotificationTime() {
        return preferences.get(LAST_BALLS_REMAINING_NOTIFICATION_TIME, null);
    }

    public void setLastBallsRemainingsNotificationTime(String time) {
        preferences.put(LAST_BALLS_REMAINING_NOTIFICATION_TIME, time);
    }

    public int getRoundsFinished() {
        return preferences.get(ROUNDS_FINISHED, 0);
    }

    public void setRoundsFinished(int finished) {
        preferences.put(ROUNDS_FINISHED, finished);
    }

    public String getLastGeofencingNotificationTime() {
        return preferences.get(LAST_GEOFENCING_NOTIFICATION_TIME, null);
    }

    public void setLastGeofencingNotificationTime(String time) {
        preferences.put(LAST_GEOFENCING_NOTIFICATION_TIME, time);
    }

    public boolean isAnalyticsOptOut() {
        return preferences.get(IS_ANALYTICS_OPT_OUT, false);
    }

    public void setAnalyticsOptOut(boolean isOptOut) {
        preferences.put(IS_ANALYTICS_OPT_OUT, isOptOut);
    }

    public boolean isAdjustOptOut() {
        return preferences.get(IS_ADJUST_OPT_OUT, false);
    }

    public void setAdjustOptOut(boolean isOptOut) {
        preferences.put(IS_ADJUST_OPT_OUT, isOptOut);
    }

    public boolean isUserBlocked() {
        return preferences.get(IS_USER_BLOCKED, false);
    }

    public void setUserBlocked(boolean isOptOut) {
        preferences.put(IS_USER_BLOCKED, isOptOut);
    }

	public Location getGeofenceSyncLocation() {
    	// All three keys must be present. If any of them is missing, the result is null rather
    	// than a partial location.
    	if (preferences.has(GEOFENCE_SYNC_LAT) && preferences.has(GEOFENCE_SYNC_LNG) && preferences.has(GEOFENCE_SYNC_TIME)) {
	Location location = new Location("");
		// The coordinates come back as floats. Near 48 degrees the float spacing is 2^-18, about
		// 0.0000038, so 48.137154 is read back only to within about 0.000002.
		location.setLatitude(preferences.get(GEOFENCE_SYNC_LAT, 0f));
		location.setLongitude(preferences.get(GEOFENCE_SYNC_LNG, 0f));
		// The time is stored as a long and is not narrowed.
		location.setTime(preferences.get(GEOFENCE_SYNC_TIME, 0L));
    	return location;
    }

    return null;
	}

    public void setGeofenceSyncLocation(Location location) {
    	if (location != null) {
		// The double coordinates are narrowed to float on write, which is where the precision
		// described in the getter is lost.
		preferences.put(GEOFENCE_SYNC_LAT, (float)location.getLatitude());
		preferences.put(GEOFENCE_SYNC_LNG, (float)location.getLongitude());
		preferences.put(GEOFENCE_SYNC_TIME, location.getTime());
    	}
    	else {
		// Passing null clears all three keys, so getGeofenceSyncLocation returns null afterwards.
		preferences.remove(GEOFENCE_SYNC_LAT);
		preferences.remove(GEOFENCE_SYNC_LNG);
		preferences.remove(GEOFENCE_SYNC_TIME);
	}
	}

    public String getShutdownCheckDate() {
        return preferences.get(SHUTDOWN_CHECK_DATE, null);
    }

    public void setShutdownCheckDate(String time) {
        preferences.put(SHUTDOWN_CHECK_DATE, time);
    }

    public String getShootMode() {
        return preferences.get(SHOOT_MODE, null);
    }

    public void setShootMode(String shootMode) {
        preferences.put(SHOOT_MODE, shootMode);
    }

    /**
     * Receives the changed preference's key string.
     */
    public interface Listener {
        void onChange(String key);
    }
}
