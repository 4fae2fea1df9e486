package com.evrovia.support.database;

/**
 * A key of Preferences: the identifier is the name the value is stored under.
 */
public interface PreferenceKey {

    String getIdentifier();

}
