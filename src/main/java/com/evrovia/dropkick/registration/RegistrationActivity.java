/*
 * Hosts registration as an overlay. It starts with NicknameFragment, switches to
 * NewsletterFragment once a user registers, and keeps that user in the model so it survives
 * recreation. Back, skip and newsletter finish all go through finishWithUser. When a user exists,
 * it returns that user with RESULT_CODE_REGISTER. Otherwise the activity falls back to normal back
 * handling or finish. Callers read the returned user with getUser.
 */
package com.evrovia.dropkick.registration;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.databinding.RegistrationActivityBinding;
import com.evrovia.dropkick.newsletter.NewsletterFragment;
import com.evrovia.dropkick.nickname.NicknameFragment;

public class RegistrationActivity extends
        AppActivity<RegistrationActivityBinding, RegistrationActivityModel>
        implements NicknameFragment.Listener, NewsletterFragment.Listener {

    /**
     * The value 1 equals Activity.RESULT_FIRST_USER, so it cannot be confused with RESULT_OK (-1)
     * or RESULT_CANCELED (0).
     */
    public static final int RESULT_CODE_REGISTER = 1;

    public static Intent newIntent(Context context) {
        return new Intent(context, RegistrationActivity.class);
    }

    @Nullable
    public static User getUser(Intent data) {
        // A null intent, such as one from a result delivered without data, yields null instead of
        // throwing.
        return (data != null) ? data.getParcelableExtra("USER") : null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the overlay style applies to the window
        // set up afterwards.
        setTheme(R.style.AppTheme_Overlay);
        super.onCreate(savedInstanceState);

        model = application.getRegistrationActivityModel();
        binding = DataBindingUtil.setContentView(this, R.layout.registration_activity);
        binding.setModel(model);

        // Only on first creation; after recreation the fragment manager restores the current
        // fragment, and adding here would stack a second NicknameFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout,
                            NicknameFragment.newInstance(), NicknameFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // return the user if registration already succeeded
        if (!finishWithUser()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onSkipClick(NicknameFragment fragment) {
        // Skip follows the same path as back, so a user who registered earlier is still returned.
        onBackPressed();
    }

    @Override
    public void onRegister(NicknameFragment fragment, User user) {
        // The user is stored before the swap, so any back press or finish from here on returns
        // this user.
        model.setUser(user);

        Fragment newsletterFragment = NewsletterFragment.newInstance();
        replaceContainerFragment(newsletterFragment, NewsletterFragment.TAG);
    }

    @Override
    public void onFinish(NewsletterFragment fragment) {
        if (!finishWithUser()) {
            finish();
        }
    }

    /**
     * Replacing without adding to the back stack means back does not show the nickname screen
     * again; it goes through finishWithUser instead.
     */
    private void replaceContainerFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_layout, fragment, tag)
                .commit();
    }

    private boolean finishWithUser() {
        User user = model.getUser();
        if (user != null) {
            Intent data = new Intent();
            data.putExtra("USER", user);
            // Both the result code and the user extra under "USER" must be set before finish so
            // the caller receives them.
            setResult(RESULT_CODE_REGISTER, data);

            finish(); // remove overlay
            return true;
        } else {
            return false;
        }
    }
}
