/*
 * Wraps an inflated registration_activity hierarchy so callers reach its root FrameLayout and
 * containerLayout through fields. The constructor finds the root by its binding tag and
 * containerLayout by the id registered in the static block, then schedules a bind. Because
 * setModel only stores the reference and registers no observer, dirty flags are set only by
 * invalidateAll and onFieldChange, and executeBindings just clears them. The static inflate and
 * bind methods create instances, and bind refuses any view whose tag is not this layout's root
 * tag.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

/**
 * Binding for registration_activity: a FrameLayout root holding containerLayout, where the activity puts
 * the registration fragments (nickname, newsletter). No view reads the model, so this class only exposes views and holds the
 * model reference.
 */
public class RegistrationActivityBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.container_layout to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.container_layout, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private com.evrovia.dropkick.registration.RegistrationActivityModel mModel;
    // values
    // listeners
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public RegistrationActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots are reserved, which matches setModel registering none.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root found by its tag, 1 is containerLayout found through the id
        // entry in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Only the root's tag is cleared below; containerLayout was matched by id, so its tag is
        // left as it is.
        this.containerLayout = (android.widget.FrameLayout) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; with nothing to write it only keeps
                // hasPendingBindings true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the only accepted id; any other id returns false and leaves the model unchanged.
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.registration.RegistrationActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No observer is registered and no rebind is requested, since no
     * bound value depends on the model.
     */
    public void setModel(@Nullable com.evrovia.dropkick.registration.RegistrationActivityModel Model) {
        this.mModel = Model;
    }
    @Nullable
    public com.evrovia.dropkick.registration.RegistrationActivityModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to onChangeModel; any other slot returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.registration.RegistrationActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.dropkick.registration.RegistrationActivityModel Model, int fieldId) {
        // Field id 0 means every property changed; it sets the model bit, and returning true lets
        // the base class request a rebind.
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
        synchronized(this) {
            // Reading and clearing in one locked step keeps a flag set concurrently from being
            // lost between the two.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view reads the model; clearing the flags is still needed so that hasPendingBindings
        // returns false afterwards.
    }

    @NonNull
    public static RegistrationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistrationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns its binding as this type.
        return android.databinding.DataBindingUtil.<RegistrationActivityBinding>inflate(inflater, R.layout.registration_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegistrationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistrationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the tag check in bind decides whether a
        // binding is built.
        return bind(inflater.inflate(R.layout.registration_activity, null, false), bindingComponent);
    }
    @NonNull
    public static RegistrationActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistrationActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this exact root tag, including one with no tag, throws before any binding
        // is built.
        if (!"layout/registration_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegistrationActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
