/*
 * Starts the Adjust SDK from app configuration values and, separately, hooks the Adjust lifecycle
 * callbacks into the application. init builds the config from the app token and an environment
 * chosen by a production flag, sets the base URL, then calls Adjust.onCreate.
 */
package com.evrovia.dropkick.adjust;

import android.app.Application;
import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustFactory;
import com.evrovia.dropkick.AppConfiguration;

public class AdjustConfiguration {

    private final AppConfiguration configuration;
    private final AdjustLifecycleCallbacks callbacks;

    public AdjustConfiguration(AppConfiguration configuration, AdjustLifecycleCallbacks callbacks) {
        this.configuration = configuration;
        this.callbacks = callbacks;
    }

    public void init(Context context) {
        String appToken = configuration.getAdjustAppToken();
        // A false production flag sends events to the sandbox environment.
        String environment = configuration.isAdjustProductionEnabled() ? AdjustConfig.ENVIRONMENT_PRODUCTION : AdjustConfig.ENVIRONMENT_SANDBOX;
        AdjustConfig config = new AdjustConfig(context, appToken, environment);
        // Set before Adjust.onCreate so the base URL is already in place when the SDK starts.
        AdjustFactory.setBaseUrl(configuration.getAdjustBaseUrl());
        Adjust.onCreate(config);
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(callbacks);
    }
}
