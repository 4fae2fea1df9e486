/*
 * Binds the main screen layout, whose root holds two FrameLayouts exposed as unityContainerLayout
 * and containerLayout for other code to fill. The model is only stored and returned.
 * executeBindings takes and clears the pending flags without setting any view. Construction and
 * inflation follow the same tag-checked path as the other bindings: the inflate methods lead to
 * bind or DataBindingUtil, and the constructor maps views by index.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.main.MainActivityModel;

public class MainActivtyBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.unity_container_layout, 1);
        sViewsWithIds.put(R.id.container_layout, 2);
    }

    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final FrameLayout unityContainerLayout;
    private long mDirtyFlags = -1L;
    @Nullable
    private MainActivityModel mModel;

    public MainActivtyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots; only the root comes from a binding tag, so only its tag is cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.containerLayout = (FrameLayout) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unityContainerLayout = (FrameLayout) bindings[1];
        setRootTag(root);
        // Marks a full rebind as pending; hasPendingBindings returns true until executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 63: model
        if (63 == variableId) {
            setModel((MainActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MainActivityModel Model) {
        // Only stores the reference; no observable registration is made here.
        this.mModel = Model;
    }
    @Nullable
    public MainActivityModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MainActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(MainActivityModel Model, int fieldId) {
        // Property id 0, the whole model, sets 0x1 and returns true; other ids return false.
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
            // Reading and zeroing under the lock is the whole pass; afterwards hasPendingBindings
            // reports false until something sets a bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MainActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Creates the binding through DataBindingUtil from the main_activty layout.
        return (MainActivtyBinding)DataBindingUtil.<MainActivtyBinding>inflate(inflater, com.evrovia.dropkick.R.layout.main_activty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainActivtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.main_activty, null, false), bindingComponent);
    }
    @NonNull
    public static MainActivtyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivtyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged layout/main_activty_0 is rejected with a RuntimeException naming the
        // tag found.
        if (!"layout/main_activty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivtyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
