package com.evrovia.dropkick;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.evrovia.support.SupportDialogFragment;

/**
 * Base of the app's dialogs: the application is at hand from attach on.
 */
public abstract class AppDialogFragment<B extends ViewDataBinding, M extends AppViewModel>
        extends SupportDialogFragment {

    protected AppApplication application;

    protected B binding;

    protected M model;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        application = (AppApplication) context.getApplicationContext();
    }
}
