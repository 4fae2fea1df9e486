package com.evrovia.dropkick;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver with the application at hand; subclasses call super.onReceive before using it.
 */
public abstract class AppBroadcastReceiver extends BroadcastReceiver {

    protected AppApplication application;

    @Override
    public void onReceive(Context context, Intent intent) {
        application = (AppApplication) context.getApplicationContext();
    }
}
