// Stand-in for the Accengage SDK's com.ad4screen.sdk.A4SApplication (push and in-app messaging service): the
// Application base class that hands the app its start and configuration changes through its own hooks.
package com.ad4screen.sdk;

import android.app.Application;
import android.content.res.Configuration;

public abstract class A4SApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        onApplicationCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onApplicationConfigurationChanged(newConfig);
    }

    /**
     * The app's start, in place of onCreate.
     */
    public void onApplicationCreate() {
        // The SDK has nothing of its own to start here.
    }

    /**
     * The app's configuration change, in place of onConfigurationChanged.
     */
    public void onApplicationConfigurationChanged(Configuration newConfig) {
        // The SDK has nothing of its own to change here.
    }
}
