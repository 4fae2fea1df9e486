/*
 * Holds the views of the country_activity layout, a ConstraintLayout root and a FrameLayout
 * exposed as containerLayout, and keeps a CountryActivityModel reference. The container is found
 * by its id and the root by its layout tag. executeBindings only takes and clears the dirty bits
 * and sets nothing on either view. The static inflate and bind methods check the root's tag and
 * construct the binding.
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
import com.evrovia.dropkick.country.CountryActivityModel;

public class CountryActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public so callers can reach the frame; it keeps its id, so it can also be found by id.
     */
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private CountryActivityModel mModel;
    /**
     * 0x1 is set by a field-id-0 notification and 0x2 by invalidateAll; the -1 start becomes 0x2
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // container_layout maps to index 1, so mapBindings finds it by its id; the root takes
        // index 0, which it is found at through its tag.
        sViewsWithIds.put(R.id.container_layout, 1);
    }

    public CountryActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots hold the root and the container.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.containerLayout = (FrameLayout) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the container was found by id and not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2 bit, which hasPendingBindings reports until the next
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 63 is the only one taken; others return false.
        if (63 == variableId) {
            setModel((CountryActivityModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CountryActivityModel Model) {
        // Stores the reference only; no bit is set and no rebind is requested here.
        this.mModel = Model;
    }

    @Nullable
    public CountryActivityModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((CountryActivityModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(CountryActivityModel Model, int fieldId) {
        // Field id 0 sets 0x1 and returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one locked step; no view update follows because
            // nothing in this layout takes a model value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates country_activity under root and returns the binding, attaching
        // the view only if attachToRoot is true.
        return (CountryActivityBinding)DataBindingUtil.<CountryActivityBinding>inflate(inflater, R.layout.country_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.country_activity, null, false), bindingComponent);
    }
    @NonNull
    public static CountryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag "layout/country_activity_0" is rejected with a RuntimeException
        // naming the tag it carries.
        if (!"layout/country_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CountryActivityBinding(bindingComponent, view);
    }
}
