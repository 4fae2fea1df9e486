package com.evrovia.dropkick.prize;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.database.User;

/**
 * Activity-level state: the current user and whether the success screen is shown. Only isSuccess
 * goes into the saved state; onCreate sets the user again from the intent.
 */
public class PrizesActivityModel extends AppViewModel {
    @NonNull
    private User user;

    private boolean isSuccess;

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        isSuccess = savedInstanceState.getBoolean("SUCCESS");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("SUCCESS", isSuccess);
    }

    @Bindable
    @NonNull
    public User getUser() {
        return user;
    }

    public void setUser(@NonNull User user) {
        this.user = user;
        notifyPropertyChanged(99);
    }

    @Bindable
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        notifyPropertyChanged(94);
    }
}
