/*
 * Describes each onboarding page: the resources for its icon, title, description and button label;
 * the AppPermission the page asks for; and the analytics screen sent when it becomes current.
 * OnboardingFragmentModel uses the permission to decide whether a step is already satisfied and
 * how to ask for it. The order of the flow comes from the provider's list, not from this
 * declaration order.
 */
package com.evrovia.dropkick.onboarding;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.analytics.Screen;
import com.evrovia.dropkick.permission.AppPermission;

public enum OnboardingStep {

    CAMERA(R.drawable.ic_camera,
            R.string.onboarding_camera_title,
            R.string.onboarding_camera_description,
            R.string.onboarding_camera_action_request,
            AppPermission.CAMERA,
            Screen.ONBOARDING_CAMERA
    ),

    LOCATION(R.drawable.ic_location,
            R.string.onboarding_location_title,
            R.string.onboarding_location_description,
            R.string.onboarding_location_action_request,
            AppPermission.LOCATION,
            Screen.ONBOARDING_LOCATION
    ),

    NOTIFICATION(R.drawable.ic_notification,
            R.string.onboarding_notification_title,
            R.string.onboarding_notification_description,
            R.string.onboarding_notification_action_request,
            AppPermission.NOTIFICATION,
            Screen.ONBOARDING_NOTIFICATION
    ),

    ;

    @DrawableRes
    public final int iconId;

    @StringRes
    public final int titleId;

    @StringRes
    public final int messageId;

    @StringRes
    public final int actionId;

    /**
     * Must not be null, because the model reads permission for every step it visits and for the
     * current step on each request or result.
     */
    @NonNull
    public final AppPermission permission;

    /**
     * Passed to Analyzer each time this step becomes the current one.
     */
    public final Screen screen;

    OnboardingStep(@DrawableRes int iconId,
                   @StringRes int titleId,
                   @StringRes int messageId,
                   @StringRes int actionId,
                   @NonNull AppPermission permission,
                   Screen screen) {
        this.iconId = iconId;

        this.titleId = titleId;
        this.messageId = messageId;
        this.actionId = actionId;

        this.permission = permission;

        this.screen = screen;
    }

}
