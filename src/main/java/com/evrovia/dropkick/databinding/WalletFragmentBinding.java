/*
 * Binds the wallet_fragment layout to a WalletFragmentModel. The views are a header with a back
 * action, a RecyclerView, a loading indicator, and an empty-state image, title and message.
 * setModel registers the model, so its property changes arrive in onFieldChange, which turns each
 * field id into bits of mDirtyFlags and schedules a rebind. executeBindings then takes and clears
 * those bits, and re-reads only the model properties and updates only the views whose masks
 * overlap them. The header's back click goes through mCallback1 to _internalCallbackOnBackClick
 * and on to the model.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnBackClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.wallet.WalletFragmentModel;

public class WalletFragmentBinding extends android.databinding.ViewDataBinding implements OnBackClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views. Each of the seven views is found by its
        // binding tag, and the constructor clears each tag after reading it.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView emptyImageView;
    @android.support.annotation.NonNull
    public final android.widget.TextView emptyMessageTextView;
    @android.support.annotation.NonNull
    public final android.widget.TextView emptyTitleTextView;
    @android.support.annotation.NonNull
    public final com.evrovia.dropkick.widget.CategoryHeaderView headerView;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    private final com.evrovia.dropkick.preloader.PreloaderView loadingView;
    // variables
    @Nullable
    private WalletFragmentModel mModel;
    // listeners
    @Nullable
    private final com.evrovia.dropkick.widget.CategoryHeaderView.OnBackClickListener mCallback1;

    /**
     * Replaced by 0x80 in the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WalletFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven view slots: root 0, header 1, RecyclerView 2, empty image 3, empty title 4, empty
        // message 5, loading view 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyImageView = (android.widget.ImageView) bindings[3];
        this.emptyImageView.setTag(null);
        this.emptyMessageTextView = (android.widget.TextView) bindings[5];
        this.emptyMessageTextView.setTag(null);
        this.emptyTitleTextView = (android.widget.TextView) bindings[4];
        this.emptyTitleTextView.setTag(null);
        this.headerView = (com.evrovia.dropkick.widget.CategoryHeaderView) bindings[1];
        this.headerView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (com.evrovia.dropkick.preloader.PreloaderView) bindings[6];
        this.loadingView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnBackClickListener(this, 1);
        // Must run after mCallback1 is created. The first executeBindings it schedules passes
        // mCallback1 to the header under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so one rebind refreshes all views and attaches the back listener.
                mDirtyFlags = 0x80L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is accepted; any other id returns false.
        if (63 == variableId) {
            setModel((WalletFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable WalletFragmentModel Model) {
        // Registering slot 0 stops listening to the previous model and starts listening to the new
        // one, so only the current model's changes reach onFieldChange. A null model just
        // unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model mask, so a new model refreshes every model-driven view. It
            // does not reattach the back listener, which needs 0x80.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own property, then schedules executeBindings instead
        // of running it inline.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public WalletFragmentModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((WalletFragmentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each field id to the dirty bits it affects, following the flag mapping at the end of
     * the class. For example, 49 sets 0x6 (model.loading and model.empty) and 30 sets 0x18
     * (emptyTitleId and emptyMessageId). Unknown field ids return false, so no rebind follows.
     */
    private boolean onChangeModel(WalletFragmentModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean modelNotLoading = false;
        boolean loadingModelLoading = false;
        boolean modelEmpty = false;
        int modelEmptyMessageId = 0;
        int modelEmptyTitleId = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a bit set by a concurrent change is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.dropkick.wallet.WalletFragmentModel model = mModel;

        // 0xff covers all eight flags, so the property reads are skipped only when nothing is
        // pending.
        if (((dirtyFlags & 0xffL) != 0)) {


            // Each mask is the property's own bit plus 0x1 (model replaced) and 0x80 (full
            // rebind); here 0x91 = 0x80 | 0x10 | 0x1. With a null model, these locals keep their
            // zero or false defaults.
            if ((((dirtyFlags & 0x91L) != 0)) && (model != null)) {
                    //read model.emptyMessageId
                    modelEmptyMessageId = model.getEmptyMessageId();
            }
            if ((((dirtyFlags & 0xc1L) != 0)) && (model != null)) {
                    //read model.exception
                    model.getException();
            }
            if ((((dirtyFlags & 0x89L) != 0)) && (model != null)) {
                    //read model.emptyTitleId
                    modelEmptyTitleId = model.getEmptyTitleId();
            }
            if ((((dirtyFlags & 0x85L) != 0)) && (model != null)) {
                    //read model.empty
                    modelEmpty = model.isEmpty();
            }
            // Unlike the other reads, the negation runs even when the model is null. A null model
            // therefore gives loading false and not-loading true.
            if (((dirtyFlags & 0x83L) != 0)) {
                if ((model) != (null)) {
                    //read model.loading
                    loadingModelLoading = model.isLoading();
                }
                // read !model.loading
                modelNotLoading = !loadingModelLoading;
            }
            if ((((dirtyFlags & 0xa1L) != 0)) && (model != null)) {
                    //read model.items
                    model.getItems();
            }
        }
        // Worked example: field id 30 gives bits 0x18. Since 0x18 & 0x85 is 0, the empty views
        // keep their visibility, while 0x18 & 0x91 = 0x10 and 0x18 & 0x89 = 0x8 rewrite the
        // message and title below.
        if ((dirtyFlags & 0x85L) != 0) {

            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.emptyImageView, modelEmpty, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.emptyMessageTextView, modelEmpty, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.emptyTitleTextView, modelEmpty, false);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.emptyMessageTextView, modelEmptyMessageId);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.emptyTitleTextView, modelEmptyTitleId);
        }
        // Only a full rebind attaches the back listener. mCallback1 is final, so setting it once
        // after construction is enough.
        if ((dirtyFlags & 0x80L) != 0) {

            com.evrovia.dropkick.widget.CategoryHeaderViewBindingAdapter.setOnBackClick(this.headerView, mCallback1);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The loading view and the list get opposite values from the same read of
            // model.loading. With a null model, the list is passed true and the loading view
            // false.
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.loadingView, loadingModelLoading, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.recyclerView, modelNotLoading, false);
        }
    }
    /**
     * Runs through mCallback1 when the header's back click fires. It reads mModel at click time,
     * so it follows later setModel calls, and it drops the click when no model is set.
     */
    @Override
    public final void _internalCallbackOnBackClick(int sourceId , com.evrovia.dropkick.widget.CategoryHeaderView callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evrovia.dropkick.wallet.WalletFragmentModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onBackClick();
        }
    }

    @NonNull
    public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it, attaching the view to
        // root only when attachToRoot is true.
        return (WalletFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.wallet_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the marker tag and wraps the view through bind.
        return bind(inflater.inflate(R.layout.wallet_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static WalletFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the wallet_fragment marker tag, including one with a null tag, throws
        // instead of being bound.
        if (!"layout/wallet_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.loading
        flag 2 (0x4L): model.empty
        flag 3 (0x8L): model.emptyTitleId
        flag 4 (0x10L): model.emptyMessageId
        flag 5 (0x20L): model.items
        flag 6 (0x40L): model.exception
        flag 7 (0x80L): null
    flag mapping end*/
}
