/*
 * Supplies the onboarding steps in a fixed order: camera, then location, then notifications.
 * OnboardingFragmentModel walks them in list order.
 */
package com.evrovia.dropkick.onboarding;

import java.util.ArrayList;
import java.util.List;

public class DefaultOnboardingProvider implements OnboardingProvider {

    @Override
    public List<OnboardingStep> getSteps() {
        final List<OnboardingStep> steps = new ArrayList<>(3);
        steps.add(OnboardingStep.CAMERA);
        steps.add(OnboardingStep.LOCATION);
        steps.add(OnboardingStep.NOTIFICATION);
        return steps;
    }

}
