/*
 * Binds the wallet_activity layout to a WalletActivityModel. The layout is a ConstraintLayout root
 * holding one FrameLayout. The static inflate and bind factories create an instance, and the
 * constructor finds both views through mapBindings and exposes the FrameLayout as containerLayout.
 * No expression in the layout reads the model, so the dirty flags only record that a rebind is
 * pending, and executeBindings changes no view.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.wallet.WalletActivityModel;

public class WalletActivityBinding extends android.databinding.ViewDataBinding  {

    /**
     * sIncludes is null because this layout includes no other layouts. sViewsWithIds maps view ids
     * to slots in the bindings array for views that are found by id rather than by a binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container_layout is found by its id and stored at slot 1, which is why the constructor
        // reads containerLayout from bindings[1] and leaves its tag alone.
        sViewsWithIds.put(R.id.container_layout, 1);
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout containerLayout;
    // variables
    @Nullable
    private WalletActivityModel mModel;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WalletActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observed-field slot, slot 0, which onFieldChange maps to the model.
        super(bindingComponent, root, 1);
        // Two views are collected: the root at index 0 and the FrameLayout at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.containerLayout = (android.widget.FrameLayout) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's layout marker tag is cleared here. setRootTag then ties this binding to the
        // root view so the binding can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 is the full-rebind flag in the mapping
                // below, so it covers any bits that were already pending.
                mDirtyFlags = 0x2L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any flag is set; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is accepted. Any other id returns false and the value is ignored.
        if (63 == variableId) {
            setModel((WalletActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No view in this layout reads the model.
     */
    public void setModel(@Nullable WalletActivityModel Model) {
        this.mModel = Model;
    }
    @Nullable
    public WalletActivityModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((WalletActivityModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the model bit and reports the change as handled; any other field id returns
     * false.
     */
    private boolean onChangeModel(WalletActivityModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so hasPendingBindings returns false once
        // bindings have run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no expressions are bound in this layout
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WalletActivityBinding) DataBindingUtil.inflate(inflater, R.layout.wallet_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view gets no layout params from a container, then
        // validates and wraps it through bind.
        return bind(inflater.inflate(R.layout.wallet_activity, null, false), bindingComponent);
    }

    @NonNull
    public static WalletActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's marker tag is accepted. Any other tag, including
        // null, throws before a binding is created.
        if (!"layout/wallet_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
