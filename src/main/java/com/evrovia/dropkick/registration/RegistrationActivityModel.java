/*
 * Keeps the registered user for RegistrationActivity and writes it to, and reads it from, the
 * instance state bundle under "USER" so it survives recreation.
 */
package com.evrovia.dropkick.registration;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.database.User;

public class RegistrationActivityModel extends AppViewModel {

    private User user;

    @Override
    public void onRestoreInstanceState(@NonNull Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // A bundle without the key gives null, which the activity treats as no registration yet.
        user = bundle.getParcelable("USER");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("USER", user);
    }

    @Bindable
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        notifyPropertyChanged(BR.user);
    }
}
