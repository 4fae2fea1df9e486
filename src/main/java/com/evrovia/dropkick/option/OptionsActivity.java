/*
 * Hosts the options screen: it shows OptionsFragment on first creation, and an option clicked
 * there swaps a matching fragment into the same container with a fade, pushed on the back stack so
 * Back returns to the list. The tutorial's finish button pops that entry, while applying a country
 * ends the activity with RESULT_CODE_LOCALE_CHANGE. Row clicks arrive here after passing from the
 * item model through holder, adapter, fragment model and fragment.
 */
package com.evrovia.dropkick.option;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.country.CountryFragment;
import com.evrovia.dropkick.databinding.OptionsActivityBinding;
import com.evrovia.dropkick.tutorial.TutorialsFragment;
import com.evrovia.dropkick.web.WebFragment;
import com.evrovia.dropkick.web.WebType;

public class OptionsActivity
        extends    AppActivity<OptionsActivityBinding, OptionsActivityModel>
        implements OptionsFragment.Listener,
                   TutorialsFragment.Listener,
                   CountryFragment.Listener {

    public static final int RESULT_CODE_LOCALE_CHANGE = 1;

    public static Intent newIntent(final Context context) {
        return new Intent(context, OptionsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView so the inflated
        // views pick it up.
        setTheme(R.style.AppTheme_Overlay);
        super.onCreate(savedInstanceState);

        model   = application.getOptionsActivityModel();
        binding = DataBindingUtil.setContentView(this, R.layout.options_activity);
        binding.setModel(model);

        // After recreation the fragment manager restores OptionsFragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_layout, OptionsFragment.newInstance(), OptionsFragment.TAG)
                    .commitNow();
        }
    }

    @Override
    public void onClick(final OptionsFragment fragment, final Option option) {
        switch (option) {
            case TUTORIAL:
                replaceContainerFragment(TutorialsFragment.newInstance(),
                                         TutorialsFragment.TAG);
                break;
            case COUNTRY:
                replaceContainerFragment(CountryFragment.newInstance(false),
                                         CountryFragment.TAG);
                break;
            case IMPRINT:
                replaceContainerFragment(WebType.IMPRINT);
                break;
            case PRIVACY:
                replaceContainerFragment(WebType.PRIVACY);
                break;
            case TERMS:
                replaceContainerFragment(WebType.TERMS);
                break;
        }
    }

    @Override
    public void onFinishClick(final TutorialsFragment fragment) {
        // Pops the entry pushed by replaceContainerFragment, bringing back the options list.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onApplyClick(final CountryFragment fragment) {
        // Ends the activity rather than returning to the list.
        setResult(RESULT_CODE_LOCALE_CHANGE);
        finish();
    }

    private void replaceContainerFragment(final Fragment fragment, final String tag) {
        // addToBackStack lets Back or onFinishClick restore the previous fragment; the entry needs
        // no name because popBackStack pops the top one.
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.container_layout, fragment, tag)
                .addToBackStack(null)
                .commit();
    }

    private void replaceContainerFragment(final WebType type) {
        replaceContainerFragment(WebFragment.newInstance(type), WebFragment.TAG);
    }
}
