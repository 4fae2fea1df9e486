/*
 * Connects the voucher_activity layout to a VoucherActivityModel. The static inflate and bind
 * methods build an instance, and its constructor picks the root ConstraintLayout and the
 * FrameLayout container out of the view tree, then marks the binding dirty. The model is only
 * stored and returned: executeBindings clears the dirty bits without touching any view. Only a
 * field-0 change reported through onFieldChange sets a bit. Every read and write of mDirtyFlags is
 * guarded by the binding's own monitor.
 */
package com.evrovia.dropkick.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.voucher.VoucherActivityModel;

public class VoucherActivityBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Maps the container's view id to slot 1 of the bindings array, so mapBindings finds it by
        // id rather than by a layout tag; slot 0 holds the ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private VoucherActivityModel mModel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @SuppressWarnings("unchecked")
    public VoucherActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots: index 0 is the ConstraintLayout found through its layout tag, index 1 the
        // container found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.containerLayout = (android.widget.FrameLayout) bindings[1];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag string that bind() compares, so if this view is handed to bind() again it
        // fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending model bit 0x1 is replaced by the full-refresh bit.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted, and its value is cast to VoucherActivityModel, so an object of
        // another type throws ClassCastException; any other id returns false and changes nothing.
        if (63 == variableId) {
            setModel((VoucherActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without registering for its changes, setting a dirty bit or requesting a
     * rebind.
     */
    public void setModel(@Nullable VoucherActivityModel Model) {
        this.mModel = Model;
    }

    @Nullable
    public VoucherActivityModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.voucher.VoucherActivityModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and reports the change as handled; every other field id returns
     * false.
     */
    private boolean onChangeModel(VoucherActivityModel Model, int fieldId) {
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
        // Takes and clears the flags under the lock; no view is updated from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static VoucherActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoucherActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VoucherActivityBinding>inflate(inflater, R.layout.voucher_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VoucherActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoucherActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.voucher_activity, null, false), bindingComponent);
    }
    @NonNull
    public static VoucherActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoucherActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string; a view from another layout, or one whose
        // tag an earlier binding already cleared, throws.
        if (!"layout/voucher_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoucherActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
