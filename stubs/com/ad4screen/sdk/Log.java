// Stand-in for the Accengage SDK's com.ad4screen.sdk.Log: the SDK's log, written to the platform log under
// the tag A4S.
package com.ad4screen.sdk;

public final class Log {

    private static final String TAG = "A4S";

    private Log() {
    }

    public static void debug(String message) {
        android.util.Log.d(TAG, message);
    }

    public static void info(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void warn(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void error(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        android.util.Log.e(TAG, message, throwable);
    }

    /**
     * The SDK's own faults.
     */
    public static void internal(String message, Throwable throwable) {
        android.util.Log.e(TAG, message, throwable);
    }
}
