package com.evrovia.support.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Answers questions about the device's active network.
 */
public class Networker {

    private final ConnectivityManager manager;

    public Networker(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * True when there is an active network that is connected or still connecting.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * True only when the active network is connected and can pass data.
     */
    public boolean isNetworkConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private NetworkInfo getActiveNetworkInfo() {
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
