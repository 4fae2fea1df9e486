/*
 * Supplies the ordered onboarding steps that OnboardingFragmentModel walks; the list must not be
 * null.
 */
package com.evrovia.dropkick.onboarding;

import android.support.annotation.NonNull;

import java.util.List;

public interface OnboardingProvider {

    @NonNull
    List<OnboardingStep> getSteps();

}
