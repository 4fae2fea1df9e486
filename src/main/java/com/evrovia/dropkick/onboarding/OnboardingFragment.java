/*
 * Hosts the onboarding screen and connects its view model to Android's permission and dialog
 * callbacks. The model, taken from the application, decides which step is shown. The fragment
 * forwards the request button to the model, which either asks the system for a permission or shows
 * a yes/no dialog, and both kinds of result come back here under the same request code. Each
 * resume re-checks from the current step, so a permission granted meanwhile is skipped; when no
 * step is left, the parent listener is told to finish.
 */
package com.evrovia.dropkick.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.databinding.OnboardingFragmentBinding;
import com.evrovia.dropkick.permission.AppPermission;
import com.evrovia.dropkick.permission.missing.PermissionMissingFragment;
import com.evrovia.support.fragment.MessageFragment;

public class OnboardingFragment extends AppFragment<
        OnboardingFragmentBinding,
        OnboardingFragmentModel>
        implements
        OnboardingFragmentModel.Listener {

    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////

    private static final int REQUEST_CODE_PERMISSION = 1;

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    public interface Listener {

        /**
         * Called when the model reports that no unsatisfied step remains; the parent decides what
         * follows onboarding.
         */
        void onFinish(OnboardingFragment fragment);

    }

    ///////////////////////////////////////////////////////////////////////////
    // Static
    ///////////////////////////////////////////////////////////////////////////

    public static OnboardingFragment newInstance() {
        final OnboardingFragment fragment = new OnboardingFragment();
        // The fragment takes no parameters, but setting an empty bundle keeps getArguments
        // non-null.
        fragment.setArguments(Bundle.EMPTY);
        return fragment;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////

    private Listener listener;

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The parent resolved by getParent must implement Listener, or this cast throws
        // ClassCastException during attach.
        listener = (Listener) getParent(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener is replaced with this instance on each onCreate, so model callbacks reach
        // the current fragment.
        model = application.getOnboardingFragmentModel();
        model.setListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = OnboardingFragmentBinding.inflate(inflater, container, false);
        binding.setModel(model);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Passing true checks the current step too, so a step whose permission is already granted
        // is skipped and onboarding may finish straight away.
        model.goToNextStepOrFinish(true);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Permissions
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CODE_PERMISSION) {
            // A granted permission is not advanced here; goToNextStepOrFinish in onResume handles
            // that. This path only explains a permission that is still denied.
            onRequestPermissionsResult();
        }
    }

    private void onRequestPermissionsResult() {
        AppPermission permission = model.getMissingPermission();

        if (permission != null) {
            // Passing true to PermissionMissingFragment comes straight from this call; the current
            // step's denied permission is what it describes.
            PermissionMissingFragment.newInstance(permission, true)
                    .show(getChildFragmentManager(), PermissionMissingFragment.TAG);
        }
    }

    @Override
    public void onDialogResult(MessageFragment fragment, int requestCode, int resultCode) {
        super.onDialogResult(fragment, requestCode, resultCode);

        if (requestCode == REQUEST_CODE_PERMISSION) {
            // The yes/no dialog that the model shows for non-system steps reports back under the
            // same request code as system permission requests.
            onPermissionDialogResult(resultCode);
        }
    }

    private void onPermissionDialogResult(int resultCode) {
        // The model stores the answer for preference-backed permissions, then moves past the
        // current step.
        model.setPreference(resultCode);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Listeners
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onRequestClick(OnboardingFragmentModel model, OnboardingStep step) {
        // The model decides between a system permission prompt and its own dialog, and both report
        // back with REQUEST_CODE_PERMISSION.
        model.request(this, REQUEST_CODE_PERMISSION);
    }

    @Override
    public void onFinish(OnboardingFragmentModel model) {
        // listener is set in onAttach, so this relies on the fragment still being attached when
        // the model finishes.
        listener.onFinish(this);
    }

}
