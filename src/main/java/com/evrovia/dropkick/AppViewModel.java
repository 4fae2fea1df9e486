package com.evrovia.dropkick;

import android.databinding.BaseObservable;
import android.os.Bundle;

/**
 * Base of every screen, item and dialog model. The hosting activity hands its saved state to the
 * model, so a model that keeps state across recreation overrides both hooks and calls super.
 */
public abstract class AppViewModel extends BaseObservable {

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
