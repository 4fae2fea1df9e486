/*
 * Holds the onboarding state: the ordered steps from OnboardingProvider and the step currently
 * shown. Both are exposed to data binding, along with a 1-based position and the total length.
 * goToNextStepOrFinish walks forward from the current step to the first one whose permission is
 * not satisfied; if none remains, it marks onboarding finished in AppPreferences and notifies the
 * listener. System permissions are checked and requested through Officer. Other permissions never
 * count as satisfied and are answered through a yes/no MessageFragment, whose result setPreference
 * stores. Every change of current step is sent to Analyzer as a screen view.
 */
package com.evrovia.dropkick.onboarding;

import android.app.Activity;
import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.permission.AppPermission;
import com.evrovia.support.fragment.MessageFragment;
import com.evrovia.support.helper.Officer;

import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class OnboardingFragmentModel extends AppViewModel {

    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////

    private static final String KEY_STEP = "STEP";

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    public interface Listener {

        void onRequestClick(OnboardingFragmentModel model, OnboardingStep step);

        void onFinish(OnboardingFragmentModel model);

    }

    ///////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////

    private final OnboardingProvider provider;

    private final Officer officer;

    private final AppPreferences preferences;

    private final Analyzer analyzer;

    private Listener listener;

    /**
     * Starts empty rather than null, so getLength and getPosition work before steps are set.
     */
    @NonNull
    private List<OnboardingStep> steps = Collections.emptyList();

    /**
     * Null until setSteps receives a non-empty list or a saved step is restored.
     */
    private OnboardingStep currentStep;

    ///////////////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////////////

    public OnboardingFragmentModel(final OnboardingProvider provider,
                                   final Officer officer,
                                   final AppPreferences preferences,
                                   final Analyzer analyzer) {
        this.provider = provider;
        this.officer = officer;
        this.preferences = preferences;
        this.analyzer = analyzer;

        // init runs in the constructor, so the first step is already current, and tracked, before
        // any listener is set.
        init();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Replaces the step chosen by init with the saved one, or with null if the bundle has
        // none. No property change is notified and no screen is tracked here.
        currentStep = (OnboardingStep) savedInstanceState.getSerializable(KEY_STEP);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(KEY_STEP, currentStep);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////////////

    private void init() {
        setSteps(provider.getSteps());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public List<OnboardingStep> getSteps() {
        return steps;
    }

    public void setSteps(@NonNull List<OnboardingStep> steps) {
        this.steps = steps;
        notifyPropertyChanged(BR.steps);

        // An empty list leaves currentStep as it was, possibly null.
        if (!steps.isEmpty()) {
            setCurrentStep(steps.get(0));
        }
    }

    @Bindable
    public OnboardingStep getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(OnboardingStep step) {
        this.currentStep = step;
        notifyPropertyChanged(BR.currentStep);

        // Each call sends a screen event, even when the step is the same as before.
        track();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Binding
    ///////////////////////////////////////////////////////////////////////////

    @Bindable({"steps", "currentStep"})
    public int getPosition() {
        // indexOf is 0-based: the second of three steps gives 2. A current step that is null or
        // not in the list gives -1 + 1 = 0.
        return steps.indexOf(currentStep) + 1;
    }

    @Bindable("steps")
    public int getLength() {
        return steps.size();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Processing
    ///////////////////////////////////////////////////////////////////////////

    public void goToNextStepOrFinish(boolean check) {
        // The iterator starts at the current step's index. With [CAMERA, LOCATION, NOTIFICATION]
        // and LOCATION current, it yields LOCATION, then NOTIFICATION. currentStep must be in the
        // list, since an index of -1 makes listIterator throw IndexOutOfBoundsException.
        ListIterator<OnboardingStep> iterator = steps.listIterator(steps.indexOf(currentStep));

        while (iterator.hasNext()) {
            OnboardingStep step = iterator.next();

            // With check false, the current step is passed over without looking at its permission.
            // A just-answered preference step never counts as granted, so without this it would
            // stop the walk again.
            if (!check && step.equals(currentStep)) {
                continue;
            }

            // The first unsatisfied step becomes current and the walk stops; steps before the
            // starting index are never revisited.
            if (!isGranted(step)) {
                setCurrentStep(step);
                return;
            }
        }

        // Reached when every step from the starting index is satisfied; the finished flag is
        // stored even when no listener is set.
        preferences.setOnboardingFinished(true);

        if (listener != null) {
            listener.onFinish(this);
        }
    }

    private boolean isGranted(OnboardingStep step) {
        final AppPermission permission = step.permission;

        // Permissions that are not system permissions never count as granted, so with check true
        // they always stop the walk.
        if (!permission.isSystemPermission()) {
            return false;
        }

        return officer.checkPermission(permission.permission);
    }

    public void request(Fragment fragment, int requestCode) {
        final AppPermission permission = currentStep.permission;

        if (permission.isSystemPermission()) {
            if (officer.checkPermission(permission.permission)) {
                // Already granted, so advance immediately without prompting.
                goToNextStepOrFinish(true);
            } else {
                // The result arrives in the fragment's onRequestPermissionsResult under this
                // request code.
                officer.requestPermissions(fragment, requestCode, permission.permission);
            }
        } else {
            // The answer comes back through the fragment's onDialogResult, which passes the result
            // code to setPreference.
            new MessageFragment.Builder(fragment.requireContext())
                    .title(permission.titleId)
                    .message(permission.messageId)
                    .positive(R.string.action_yes)
                    .negative(R.string.action_no)
                    .sticky(true)
                    .requestCode(requestCode)
                    .build()
                    .show(fragment.getChildFragmentManager(), MessageFragment.TAG);
        }
    }

    public void setPreference(int resultCode) {
        final AppPermission permission = currentStep.permission;

        if (permission.isPreference()) {
            // RESULT_OK stores true; any other result code stores false.
            final boolean check = (resultCode == Activity.RESULT_OK);
            preferences.set(permission.key, check);
        }

        // Advances for every kind of permission. Passing false skips the current step, so the
        // question just answered is not asked again at once.
        goToNextStepOrFinish(false);
    }

    @Nullable
    public AppPermission getMissingPermission() {
        final AppPermission permission = currentStep.permission;

        // Returns null for non-system permissions and for granted system ones; only a system
        // permission that is still denied is returned.
        if (permission.isSystemPermission() && !officer.checkPermission(permission.permission)) {
            return permission;
        }

        return null;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Listeners
    ///////////////////////////////////////////////////////////////////////////

    public void track() {
        // currentStep can be null, for example before any steps are set, and then nothing is
        // tracked.
        if (currentStep != null) {
            analyzer.send(currentStep.screen);
        }
    }

    public void onRequestClick() {
        if (listener != null) {
            // The step passed may be null if none is current.
            listener.onRequestClick(this, currentStep);
        }
    }

}
