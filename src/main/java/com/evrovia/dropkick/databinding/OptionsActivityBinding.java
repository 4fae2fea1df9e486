/*
 * Wraps the options screen layout. It exposes the container FrameLayout found by view id and holds
 * an OptionsActivityModel reference, but binds no model value to any view. setModel only stores
 * the reference, and executeBindings only clears the dirty flags, so the model changes nothing on
 * screen through this class. Instances come from the inflate and bind methods, which check the
 * root view's layout tag.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.option.OptionsActivityModel;

public class OptionsActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is the only view located by id, at slot 1; the root layout sits in slot 0.
        sViewsWithIds.put(R.id.container_layout, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private OptionsActivityModel mModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public OptionsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots, one for the root and one for the container.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.containerLayout = (android.widget.FrameLayout) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks full invalidation. executeBindings tests no bits, so its only effect is
            // that hasPendingBindings reports true until the next pass.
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
        // 63 is the only variable id accepted; any other returns false.
        if (63 == variableId) {
            setModel((OptionsActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable OptionsActivityModel Model) {
        // No property-change registration, dirty bit or rebind request follows. The value is only
        // stored for getModel.
        this.mModel = Model;
    }
    @Nullable
    public OptionsActivityModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((OptionsActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(OptionsActivityModel Model, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to request a rebind; any other field id returns
        // false.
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
            // A pass consists only of taking and zeroing the flags, which brings
            // hasPendingBindings back to false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static OptionsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OptionsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates options_activity into the given parent and returns its binding.
        return (OptionsActivityBinding)DataBindingUtil.<OptionsActivityBinding>inflate(inflater, R.layout.options_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OptionsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.options_activity, null, false), bindingComponent);
    }
    @NonNull
    public static OptionsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OptionsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not "layout/options_activity_0", including a null tag, raises a
        // RuntimeException that names the tag found.
        if (!"layout/options_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OptionsActivityBinding(bindingComponent, view);
    }
}
