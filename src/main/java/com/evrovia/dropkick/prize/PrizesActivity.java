/*
 * Hosts the prize flow. It starts on the category list, replaces it with the prize list of the
 * chosen category, and opens PrizeActivity for a single prize. That activity's result either
 * switches to the success screen or records a newly registered user. The current user lives in the
 * activity model, so later prize requests use the latest user, and any user handed back to the
 * caller travels in the "USER" extra with RESULT_CODE_SUCCESS or RESULT_CODE_REGISTER.
 */
package com.evrovia.dropkick.prize;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.databinding.PrizesActivityBinding;
import com.evrovia.dropkick.prize.category.PrizeCategoriesFragment;
import com.evrovia.dropkick.prize.success.PrizeSuccessFragment;

public class PrizesActivity extends AppActivity<PrizesActivityBinding, PrizesActivityModel> implements PrizeCategoriesFragment.Listener, PrizesFragment.Listener, PrizeSuccessFragment.Listener {
    private final static int REQUEST_CODE_PRIZE = 1;
    /**
     * These codes are compared against PrizeActivity's result and are also set as this activity's
     * own result.
     */
    public final static int RESULT_CODE_SUCCESS = 1;
    public final static int RESULT_CODE_REGISTER = 2;

    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull User user) {
        Intent intent = new Intent(context, PrizesActivity.class);
        intent.putExtra("USER", user);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it is already in place when the activity
        // window and its views are created.
        setTheme(R.style.AppTheme_Overlay);
        super.onCreate(savedInstanceState);
        User user = getIntent().getParcelableExtra("USER");

        // Set model
        model = application.getPrizesActivityModel();
        model.setUser(user);

        // Set binding
        binding = DataBindingUtil.setContentView(this, R.layout.prizes_activity);
        binding.setModel(model);

        // Show the categories on first launch
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores its own fragments, so adding the list
            // only on first launch avoids a second category list. commitNow adds it synchronously.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_layout, PrizeCategoriesFragment.newInstance(user), PrizeCategoriesFragment.TAG)
                    .commitNow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PRIZE) {
            onPrizeActivityResult(resultCode, data);
        }
    }

    private void onPrizeActivityResult(int resultCode, Intent data) {
        if (resultCode == RESULT_CODE_SUCCESS) {
            // A prize has been successfully redeemed, so transit to the success screen
            Prize prize = data.getParcelableExtra("PRIZE");
            User user = data.getParcelableExtra("USER");
            // A null name with the inclusive flag clears every back-stack entry. This drops the
            // prize list and leaves the category list in container_layout.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.back_container_layout, PrizeSuccessFragment.newInstance(prize, user), PrizeSuccessFragment.TAG)
                    .commit();
            model.setSuccess(true);
        } else if (resultCode == RESULT_CODE_REGISTER) {
            User user = data.getParcelableExtra("USER");
            // The activity stays open here, but the result is set now so that the caller receives
            // the registered user even if the user leaves with back.
            model.setUser(user);
            Intent intent = new Intent();
            intent.putExtra("USER", user);
            setResult(RESULT_CODE_REGISTER, intent);
        }
    }

    @Override
    public void onClick(PrizeCategoriesFragment fragment, PointsCategoryItem item, User user) {
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.container_layout, PrizesFragment.newInstance(item, user), PrizesFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onClick(PrizesFragment fragment, Prize prize) {
        // The model's user is passed rather than the fragment's, because an earlier registration
        // result may have replaced it.
        startActivityForResult(PrizeActivity.newIntent(this, prize, model.getUser()), REQUEST_CODE_PRIZE);
    }

    @Override
    public void onReturnClick(PrizeSuccessFragment fragment, User user) {
        // Return the updated user to the caller
        Intent intent = new Intent();
        intent.putExtra("USER", user);
        setResult(RESULT_CODE_SUCCESS, intent);
        finish();
    }
}
