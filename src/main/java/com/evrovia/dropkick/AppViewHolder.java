package com.evrovia.dropkick;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of one row. Subclasses set binding and model in their constructor, taking the model from
 * application.
 */
public abstract class AppViewHolder<B extends ViewDataBinding, M extends AppViewModel>
        extends RecyclerView.ViewHolder {

    protected final AppApplication application;

    protected B binding;

    protected M model;

    public AppViewHolder(View itemView) {
        super(itemView);
        application = (AppApplication) itemView.getContext().getApplicationContext();
    }
}
