/*
 * Hosts CountryFragment for picking the app country, passing on whether this is the first-run
 * choice. When the fragment reports apply, the activity finishes with RESULT_CODE_LOCALE_CHANGE so
 * the caller can react to the new locale.
 */
package com.evrovia.dropkick.country;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.databinding.CountryActivityBinding;

public class CountryActivity
        extends AppActivity<CountryActivityBinding, CountryActivityModel>
        implements CountryFragment.Listener {

    /**
     * Equals Activity.RESULT_FIRST_USER, the first custom result code.
     */
    public static final int RESULT_CODE_LOCALE_CHANGE = 1;

    public static Intent newIntent(Context context) {
        return new Intent(context, CountryActivity.class);
    }

    public static Intent newIntent(Context context, boolean initial) {
        Intent intent = new Intent(context, CountryActivity.class);
        intent.putExtra(CountryFragment.KEY_IS_INITIAL, initial);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the overlay style applies to the window and
        // the inflated views.
        setTheme(R.style.AppTheme_Overlay);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra, as from newIntent(Context), means not initial.
        boolean initial = intent.getBooleanExtra(CountryFragment.KEY_IS_INITIAL, false);
        model = application.getCountryActivityModel();
        model.setInitial(initial);
        binding = DataBindingUtil.setContentView(this, R.layout.country_activity);
        binding.setModel(model);
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // would duplicate it. commitNow attaches it synchronously.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, CountryFragment.newInstance(initial), CountryFragment.TAG)
                    .commitNow();
        }
    }

    @Override
    public void onApplyClick(CountryFragment fragment) {
        setResult(RESULT_CODE_LOCALE_CHANGE);
        finish();
    }
}
