package com.evrovia.dropkick.prize;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.database.User;

/**
 * Activity-level state: the current user and whether the success screen is shown. Both go into the
 * saved state, so a user who registered here stays registered when the activity is recreated.
 */
public class PrizesActivityModel extends AppViewModel {
    @NonNull
    private User user;

    private boolean isSuccess;

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        isSuccess = savedInstanceState.getBoolean("SUCCESS");
        user = savedInstanceState.getParcelable("USER");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("SUCCESS", isSuccess);
        outState.putParcelable("USER", user);
    }

    @Bindable
    @NonNull
    public User getUser() {
        return user;
    }

    public void setUser(@NonNull User user) {
        this.user = user;
        notifyPropertyChanged(BR.user);
    }

    @Bindable
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        notifyPropertyChanged(BR.success);
    }
}
