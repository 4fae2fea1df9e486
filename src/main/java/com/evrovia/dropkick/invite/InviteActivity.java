/*
 * Hosts the invite screen. newIntent puts a User into the "USER" extra, and onCreate reads it back
 * and hands it to a new InviteFragment placed in the container layout.
 */
package com.evrovia.dropkick.invite;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.databinding.InviteActivityBinding;

/**
 * Container for the {@link InviteFragment}.
 */
public class InviteActivity extends AppActivity<InviteActivityBinding, InviteActivityModel> {

    public static Intent newIntent(Context context, User user) {
        Intent intent = new Intent(context, InviteActivity.class);
        //the activity hands the user over to the fragment
        intent.putExtra("USER", user);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle instanceState) {
        //apply theme before the layouts are rendered
        setTheme(R.style.AppTheme_Overlay);
        super.onCreate(instanceState);
        // The key must match the one written in newIntent; getParcelableExtra returns null when
        // the extra is missing.
        User user = getIntent().getParcelableExtra("USER");
        //initialize data binding
        model = application.getInviteActivityModel();
        binding = DataBindingUtil.setContentView(this, R.layout.invite_activity);
        binding.setModel(model);
        // The fragment is added only on first creation, because after a recreation the fragment
        // manager restores the existing fragment, and adding another would stack a second copy.
        if (instanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, InviteFragment.newInstance(user), InviteFragment.TAG)
                    .commit();
        }
    }

}
