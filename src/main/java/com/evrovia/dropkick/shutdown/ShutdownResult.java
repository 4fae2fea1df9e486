/*
 * Immutable pair of flags that checkShutdown returns: whether the app is shut down, and whether to
 * warn.
 */
package com.evrovia.dropkick.shutdown;

public class ShutdownResult {

    public final boolean isShutdown;
    public final boolean isShutdownWarning;

    public ShutdownResult (final boolean isShutdown, final boolean isShutdownWarning) {
        this.isShutdown = isShutdown;
        this.isShutdownWarning = isShutdownWarning;
    }
}
