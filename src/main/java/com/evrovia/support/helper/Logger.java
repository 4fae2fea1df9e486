package com.evrovia.support.helper;

import android.util.Log;

/**
 * Debug logging that is written only when the app runs in debug mode.
 */
public class Logger {

    private final boolean debug;

    public Logger(boolean debug) {
        this.debug = debug;
    }

    public void d(String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }
}
