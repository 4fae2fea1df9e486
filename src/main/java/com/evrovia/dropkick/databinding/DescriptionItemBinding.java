/*
 * Binds a single text view to the text resource id of a model's item, using the same dirty-bit
 * scheme as the country row binding. setModel and model change notifications set bits and request
 * a rebind, and executeBindings consumes them. A null model or a null item sends 0 to the text
 * adapter. The static inflate and bind methods create the binding over description_item, whose
 * root is the text view itself.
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
import android.widget.TextView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.binding.TextViewBindingAdapters;
import com.evrovia.dropkick.description.DescriptionItem;
import com.evrovia.dropkick.description.DescriptionItemModel;

public class DescriptionItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.TextView mboundView0;
    @Nullable
    private DescriptionItemModel mModel;

    public DescriptionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // One slot is enough, because index 0 is the root TextView and it is also the only bound
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops bits 0x1 and 0x2, but 0x4 is inside the 0x7 mask, so the next
            // pass still sets the text.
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
        // Only variable id 63 is accepted. Other ids return false and change nothing.
        if (63 == variableId) {
            setModel((DescriptionItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable DescriptionItemModel Model) {
        // Re-points observation slot 0 at the new model, so its notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public DescriptionItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((DescriptionItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(DescriptionItemModel Model, int fieldId) {
        // Field ids 0 and 44 set separate bits, but both lie in the 0x7 mask and lead to the same
        // text update. Other ids return false and request nothing.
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
            // Reading and zeroing the flags under the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DescriptionItemModel modelItem = mModel;
        final int modelItemTextId;
        DescriptionItem modelItem_1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (modelItem != null) {
                modelItem_1 = modelItem.getItem();
            }
            // For example, a null model, or a model whose getItem returns null, leaves
            // modelItemTextId at 0, and 0 is what setText receives.
            if (modelItem_1 != null) {
                modelItemTextId = modelItem_1.textId;
            } else {
                modelItemTextId = 0;
            }
        } else {
            modelItemTextId = 0;
        }
        {
            if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapters.setText(this.mboundView0, modelItemTextId);
            }
        }
    }

    // dirty flag: 0x1 model, 0x2 model.item, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DescriptionItemBinding>inflate(inflater, R.layout.description_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check runs.
        return bind(inflater.inflate(R.layout.description_item, null, false), bindingComponent);
    }

    @NonNull
    public static DescriptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DescriptionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/description_item_0 is accepted. Otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/description_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DescriptionItemBinding(bindingComponent, view);
    }
    /* static bindings */
    static {
        // No view in this layout needs an id lookup, so the map stays null and mapBindings fills a
        // one-slot array.
        sViewsWithIds = null;
    }
}
