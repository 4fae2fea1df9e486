/*
 * Wraps a SharedPreferences instance so that each typed read, write, removal and change-listener
 * registration is addressed by a PreferenceKey, whose identifier becomes the stored key name; the
 * instance is injected once and never replaced.
 */
package com.evrovia.support.database;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;

public class Preferences {

    private final SharedPreferences preferences;

    public Preferences (SharedPreferences preferences) {

        this.preferences = preferences;

    }

    // Methods

    public void register (SharedPreferences.OnSharedPreferenceChangeListener listener) {

        // SharedPreferences keeps listeners only weakly, so the caller must hold its own reference
        // or callbacks can stop after garbage collection.
        preferences.registerOnSharedPreferenceChangeListener(listener);

    }

    public void unregister (SharedPreferences.OnSharedPreferenceChangeListener listener) {

        preferences.unregisterOnSharedPreferenceChangeListener(listener);

    }

    public boolean has (PreferenceKey key) {

        return preferences.contains(key.getIdentifier());

    }

    public boolean get (PreferenceKey key, boolean defValue) {

        // Returns defValue only when the key is absent; a value stored under the same key with
        // another type makes the getter throw ClassCastException.
        return preferences.getBoolean(key.getIdentifier(), defValue);

    }

    public void put (PreferenceKey key, boolean value) {

        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following get sees the new value but no write error is reported.
        preferences.edit().putBoolean(key.getIdentifier(), value).apply();

    }

    public int get (PreferenceKey key, int defValue) {

        return preferences.getInt(key.getIdentifier(), defValue);

    }

    public void put (PreferenceKey key, int value) {

        preferences.edit().putInt(key.getIdentifier(), value).apply();

    }

    public long get (PreferenceKey key, long defValue) {

        return preferences.getLong(key.getIdentifier(), defValue);

    }

    public void put (PreferenceKey key, long value) {

        preferences.edit().putLong(key.getIdentifier(), value).apply();

    }

    public float get (PreferenceKey key, float defValue) {

        return preferences.getFloat(key.getIdentifier(), defValue);

    }

    public void put (PreferenceKey key, float value) {

        preferences.edit().putFloat(key.getIdentifier(), value).apply();

    }

    public String get (PreferenceKey key, @Nullable String defValue) {

        return preferences.getString(key.getIdentifier(), defValue);

    }

    public void put (PreferenceKey key, String value) {

        preferences.edit().putString(key.getIdentifier(), value).apply();

    }

    public void remove (PreferenceKey key) {

        preferences.edit().remove(key.getIdentifier()).apply();

    }

}
