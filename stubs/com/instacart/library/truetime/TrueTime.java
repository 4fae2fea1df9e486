// Stand-in for TrueTime (com.instacart.library.truetime), which reads the time from an NTP host. Here the
// time is this machine's clock: initialize() marks the time as known, now() is the clock. It has no setting,
// date or switch of its own, so ShutdownManager's expiry check sees the real date.
package com.instacart.library.truetime;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Date;

public class TrueTime {

    private static final String PREFERENCES_NAME = "com.instacart.library.truetime";
    private static final String KEY_INITIALIZED_AT = "initialized_at";

    private static volatile boolean initialized;

    private String ntpHost;
    private SharedPreferences preferences;

    private TrueTime() {
    }

    public static TrueTime build() {
        return new TrueTime();
    }

    public TrueTime withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    /**
     * Where the time of the last initialization is kept.
     */
    public TrueTime withSharedPreferences(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return this;
    }

    /**
     * Blocks like a time request would; fails without a host to ask.
     */
    public void initialize() throws IOException {
        if (ntpHost == null || ntpHost.isEmpty()) {
            throw new IOException("No NTP host");
        }
        long now = System.currentTimeMillis();
        if (preferences != null) {
            preferences.edit().putLong(KEY_INITIALIZED_AT, now).apply();
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * The current time; only once initialized.
     */
    public static Date now() {
        if (!initialized) {
            throw new IllegalStateException("TrueTime was not initialized");
        }
        return new Date(System.currentTimeMillis());
    }
}
