/*
 * Backs the web_activity layout with a binding object. The static inflate and bind methods produce
 * or check the root view. The constructor pulls the root ConstraintLayout and the container
 * FrameLayout out of the array that mapBindings returns. mDirtyFlags records whether a rebind is
 * pending, and invalidateAll, hasPendingBindings, onChangeModel and executeBindings all read or
 * write it under the object's lock. A WebActivityModel can be stored and read back, but
 * executeBindings only clears the flags and writes nothing to any view.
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
import com.evrovia.dropkick.web.WebActivityModel;

public class WebActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the mapBindings array; the
     * static block puts container_layout in slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout containerLayout;
    @Nullable
    private WebActivityModel mModel;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Holds -1, every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public WebActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Asks for two slots: slot 0 is the root and slot 1 comes from the id table, so both casts
        // below depend on that layout shape.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.containerLayout = (FrameLayout) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag set here; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 63 is accepted; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (63 == variableId) {
            setModel((WebActivityModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model: it neither registers for the model's changes nor marks anything
     * dirty.
     */
    public void setModel(@Nullable WebActivityModel Model) {
        this.mModel = Model;
    }

    @Nullable
    public WebActivityModel getModel() {
        return this.mModel;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is handled, and every other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((WebActivityModel) object, fieldId);
    }

    private boolean onChangeModel(WebActivityModel WebActivityModel, int fieldId) {
        // Field id 0 sets bit 1 and reports that a rebind is wanted; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Reads and resets the flags under the lock, and no view is updated from them.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves which binding class matches R.layout.web_activity, so this cast
        // relies on that layout mapping to this class.
        return (WebActivityBinding) DataBindingUtil.inflate(inflater, R.layout.web_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.web_activity, null, false), bindingComponent);
    }

    @NonNull
    public static WebActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/web_activity_0; a view from another layout, or one
        // with no tag, throws a RuntimeException instead of being bound.
        if ("layout/web_activity_0".equals(view.getTag())) {
            return new WebActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container_layout, 1);
    }
}
