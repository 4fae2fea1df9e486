/*
 * Connects a layout whose root is a TextView to a CopyItemModel, so the text view shows the text
 * resource named by the model item's textId. setModel and change notifications from the registered
 * model OR bits into mDirtyFlags and request a rebind. executeBindings then takes the bits and
 * clears them under the lock, and it sets the text whenever any bit is present. There is no
 * listener; the text is the only value pushed to the view. Instances are made through the static
 * inflate and bind methods, which check the layout tag before constructing.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrovia.dropkick.item.copy.CopyItemModel;

public class CopyItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView0;
    @Nullable
    private CopyItemModel mModel;
    /**
     * 0x1 is set by a new model or a field-id-0 change, 0x2 by field id 44, and 0x4 by
     * invalidateAll; the -1 start gives way to 0x4 once the constructor runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CopyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // A single slot is mapped, index 0 for the root, since there are no included layouts or
        // id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the text is set even if no model is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which executeBindings treats like any other change
            // because it falls inside the 0x7 mask.
            mDirtyFlags = 0x4L;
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
        // Any id other than 63 returns false and leaves the model unchanged.
        if (63 == variableId) {
            setModel((CopyItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CopyItemModel Model) {
        // Re-registers the change listener on the new model under local id 0, dropping the one on
        // the previous model, so its notifications arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public CopyItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((CopyItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(CopyItemModel Model, int fieldId) {
        // Returns true only for field ids 0 and 44, the two cases that mark bits; other
        // notifications change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock keeps changes made during the
            // update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.dropkick.item.copy.CopyItemModel Model = mModel;
        com.evrovia.dropkick.item.copy.CopyItem Model_item = null;
        int Model_item_textId = 0;

        // All three bits lie in 0x7, so every pass that has a bit set reads the text id again; a
        // pass with no bits does nothing.
        long dirtyFlagsOr0x7 = dirtyFlags & 0x7L;
        if (dirtyFlagsOr0x7 != 0) {
            if (Model != null) {
                Model_item = Model.getItem();
            }

            // If the model or its item is null, textId stays 0 and 0 is handed to setText.
            if (Model_item != null) {
                // read model.item.textId
                Model_item_textId = Model_item.textId;
            }
        }
        if (dirtyFlagsOr0x7 != 0) {
            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.mboundView0, Model_item_textId);
        }
    }

    @NonNull
    public static CopyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CopyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates copy_item into root, attaching it only if attachToRoot is true,
        // and returns the binding it creates.
        return (CopyItemBinding)DataBindingUtil.<CopyItemBinding>inflate(inflater, com.evrovia.dropkick.R.layout.copy_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CopyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CopyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached; bind then checks its tag.
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.copy_item, null, false), bindingComponent);
    }
    @NonNull
    public static CopyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CopyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than "layout/copy_item_0" throws a RuntimeException that includes the tag
        // found.
        if (!"layout/copy_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CopyItemBinding(bindingComponent, view);
    }
}
