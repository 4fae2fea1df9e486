/*
 * Screen that shows one tab per leaderboard in a ViewPager for the user passed in the intent.
 * onCreate gets the model from the application and hands it the user so it builds the pages. It
 * then binds the layout and wires the tabs and pager to the model's adapter. Page changes update
 * the model's current item, and a register click finishes with RESULT_CODE_REGISTER.
 */
package com.evrovia.dropkick.leaderboard;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.databinding.LeaderboardsActivityBinding;

public class LeaderboardsActivity extends AppActivity<LeaderboardsActivityBinding, LeaderboardsActivityModel>
        implements LeaderboardsActivityModel.Listener, LeaderboardFragment.Listener, ViewPager.OnPageChangeListener {
    public static final int RESULT_CODE_REGISTER = RESULT_FIRST_USER;

    public static Intent newIntent(Context context, User user) {
        final Intent intent = new Intent(context, LeaderboardsActivity.class);
        intent.putExtra("USER", user);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The overlay theme is applied before super.onCreate so it is in effect when the window
        // and layout are created.
        setTheme(R.style.AppTheme_Overlay);
        super.onCreate(savedInstanceState);
        final User user = getIntent().getParcelableExtra("USER");
        model = application.getLeaderBoardsActivityModel(this, getSupportFragmentManager());
        model.setListener(this);
        // Setting the user builds the pages and selects and reports the first one, so that page's
        // screen event is sent before track() reports the leaderboards screen.
        model.setUser(user);
        binding = DataBindingUtil.setContentView(this, R.layout.leaderboards_activity);
        binding.setModel(model);
        binding.tabLayout.setupWithViewPager(binding.pager);
        binding.pager.setAdapter(model.getAdapter());
        binding.pager.addOnPageChangeListener(this);
        model.track();
    }

    @Override
    public void onBackClick(LeaderboardsActivityModel model) {
        onBackPressed();
    }

    @Override
    public void onRegisterClick(LeaderboardFragment fragment) {
        setResult(RESULT_CODE_REGISTER);
        finish();
    }

    @Override
    public void onPageSelected(int position) {
        final LeaderboardItem item = model.getItems().get(position);
        model.setCurrentItem(item);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
