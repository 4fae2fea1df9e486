/*
 * Hosts the prize screen. It reads the prize and user from its intent, binds the prize to its
 * model and adds a PrizeFragment once. It then reports the fragment's outcome to its caller as an
 * activity result: RESULT_CODE_REDEEM returns the prize and the user and closes the screen, while
 * RESULT_CODE_REGISTER returns only the updated user.
 */
package com.evrovia.dropkick.prize;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.databinding.PrizeActivityBinding;

public class PrizeActivity extends AppActivity<PrizeActivityBinding, PrizeActivityModel> implements PrizeFragment.Listener {
    public static final int RESULT_CODE_REDEEM = 1;
    public static final int RESULT_CODE_REGISTER = 2;

    public static Intent newIntent(Context context, Prize prize, User user) {
        Intent intent = new Intent(context, PrizeActivity.class);
        intent.putExtra("PRIZE", prize);
        intent.putExtra("USER", user);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        Prize prize = intent.getParcelableExtra("PRIZE");
        User user = intent.getParcelableExtra("USER");

        model = application.getPrizeActivityModel();
        model.setPrize(prize);
        binding = DataBindingUtil.setContentView(this, R.layout.prize_activity);
        binding.setModel(model);

        // After recreation the fragment manager restores the existing PrizeFragment, so adding it
        // only on first creation avoids two stacked copies. commitNow makes the fragment present
        // before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_layout, PrizeFragment.newInstance(prize, user), PrizeFragment.TAG)
                    .commitNow();
        }
    }

    @Override
    public void onRedeem(PrizeFragment fragment, Prize prize, User user) {
        Intent intent = new Intent();
        intent.putExtra("PRIZE", prize);
        intent.putExtra("USER", user);
        setResult(RESULT_CODE_REDEEM, intent);
        finish();
    }

    @Override
    public void onRegister(PrizeFragment fragment, User user) {
        Intent intent = new Intent();
        intent.putExtra("USER", user);
        // The result is set without calling finish, so the user stays on the prize screen; a later
        // redeem result replaces this one.
        setResult(RESULT_CODE_REGISTER, intent);
    }
}
