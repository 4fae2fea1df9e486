package com.evrovia.dropkick.intro;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.country.CountryFragment;
import com.evrovia.dropkick.databinding.IntroActivityBinding;
import com.evrovia.dropkick.onboarding.OnboardingFragment;
import com.evrovia.dropkick.tutorial.TutorialsFragment;

/**
 * Introduction screen that defines the main flow:
 * app locale, then tutorials, then onboarding, each shown only when required.
 */
public class IntroActivity extends AppActivity<IntroActivityBinding, IntroActivityModel>
        implements CountryFragment.Listener, TutorialsFragment.Listener, OnboardingFragment.Listener  {

    public static Intent newIntent(Context context) {
        return new Intent(context, IntroActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle instanceState) {
        //apply theme before the layouts are rendered
        setTheme(R.style.AppTheme_Overlay);
        // The theme is set before super.onCreate so it is in place before anything is inflated.
        super.onCreate(instanceState);
        //initialize data binding
        model = application.getIntroActivityModel();
        binding = DataBindingUtil.setContentView(this, R.layout.intro_activity);
        binding.setModel(model);
        // Only on first creation. After recreate() the fragment manager restores the current
        // screen, and onRestoreInstanceState decides whether to move on.
        if (instanceState == null) {
            replaceContainerFragment();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle instanceState) {
        super.onRestoreInstanceState(instanceState);
        //move on to the next screen once the activity was recreated for a new app locale
        if (instanceState != null && model.isAppLocaleApplied()) {
            // Clear the flag first, so a later recreation such as a rotation does not skip ahead
            // again.
            model.setAppLocaleApplied(false);
            replaceContainerFragment();
        }
    }

    @Override
    public void onApplyClick(CountryFragment fragment) {
        //recreate the activity so the new locale is applied
        //store the intermediate state before the activity restarts
        model.setAppLocaleApplied(true);
        // The flag has to be set before recreate(), because the recreated activity reads it in
        // onRestoreInstanceState to advance past the country screen.
        recreate();
    }

    @Override
    public void onFinishClick(TutorialsFragment fragment) {
        //load the next intermediate screen
        replaceContainerFragment();
    }

    @Override
    public void onFinish(OnboardingFragment fragment) {
        //load the next intermediate screen
        replaceContainerFragment();
    }

    /**
     * Replaces the fragment in R.id.container_layout with the next required screen,
     * or finishes the activity when no screen is required anymore.
     */
    private void replaceContainerFragment() {
        //initialize values depending on local data
        AppFragment nextFragment = null;
        // Both stay null when no step is required, which finishes the activity below.
        String nextTag = null;

        //check locale first if it's set or not
        if (model.isAppLocaleRequired()) {
            //app locale is applied after recreating the activity
            nextFragment = CountryFragment.newInstance(true);
            nextTag = CountryFragment.TAG;
        } else if (model.isTutorialRequired()) {
            nextFragment = TutorialsFragment.newInstance();
            nextTag = TutorialsFragment.TAG;
        } else if (model.isOnboardingRequired()) {
            nextFragment = OnboardingFragment.newInstance();
            nextTag = OnboardingFragment.TAG;
        }

        //load next fragment on merged layout
        if (nextFragment != null) {
            // Replace rather than add keeps a single intro screen in the container. There is no
            // back stack entry, so back leaves the activity instead of returning to a previous
            // step.
            getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .replace(R.id.container_layout, nextFragment, nextTag)
                    .commit();
        } else {
            //nothing left to show; close the intro
            finish();
        }
    }

}
