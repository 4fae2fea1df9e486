package com.evrovia.dropkick.main;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.EventAction;
import com.evrovia.dropkick.analytics.EventCategory;
import com.evrovia.dropkick.analytics.EventLabel;
import com.evrovia.dropkick.analytics.Screen;
import com.evrovia.dropkick.location.settings.LocationSettingsResolver;
import com.evrovia.dropkick.location.settings.LocationSettingsResult;
import com.evrovia.dropkick.permission.AppPermission;
import com.evrovia.dropkick.tracking.TrackingAlerter;
import com.evrovia.support.helper.Officer;

/**
 * View model of the {@link MainActivity}, the hub that hosts the game.
 */
public class MainActivityModel extends AppViewModel {

    /**
     * The system permissions the game cannot run without, in the order they are asked for.
     */
    private static final AppPermission[] PERMISSIONS = {AppPermission.CAMERA, AppPermission.LOCATION};

    private final MainProvider provider;
    private final Officer officer;
    private final LocationSettingsResolver resolver;
    private final Analyzer analyzer;
    private final TrackingAlerter alerter;

    public MainActivityModel(MainProvider provider, Officer officer, LocationSettingsResolver resolver,
                             Analyzer analyzer, TrackingAlerter alerter) {
        this.provider = provider;
        this.officer = officer;
        this.resolver = resolver;
        this.analyzer = analyzer;
        this.alerter = alerter;
    }

    public boolean isIntroRequired() {
        return provider.isIntroRequired();
    }

    /**
     * The first permission the game needs that is not granted, or null when all are.
     */
    public AppPermission getMissingPermission() {
        for (AppPermission permission : PERMISSIONS) {
            if (!officer.checkPermission(permission.permission)) {
                return permission;
            }
        }
        return null;
    }

    public void resolveLocationSettings(LocationSettingsResult result, Activity activity, int requestCode) {
        resolver.startResolutionForResult(result, activity, requestCode);
    }

    public void showTrackingDialogIfRequired(FragmentManager fragmentManager) {
        alerter.showDialogIfRequired(fragmentManager);
    }

    public void track() {
        analyzer.send(Screen.APP_START);
    }

    public void trackNotificationClick(EventLabel label) {
        analyzer.send(EventCategory.PUSH_NOTIFICATION, EventAction.CLICKED, label);
    }
}
