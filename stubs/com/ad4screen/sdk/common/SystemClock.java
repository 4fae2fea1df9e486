// Stand-in for the Accengage SDK's com.ad4screen.sdk.common.SystemClock: the SDK's clock, this machine's.
package com.ad4screen.sdk.common;

public final class SystemClock {

    private static final SystemClock INSTANCE = new SystemClock();

    private SystemClock() {
    }

    public static SystemClock getInstance() {
        return INSTANCE;
    }

    /**
     * Milliseconds since the epoch.
     */
    public long now() {
        return System.currentTimeMillis();
    }
}
