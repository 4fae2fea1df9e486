/*
 * Keeps the row's top padding in step with its model: setModel registers the model for change
 * callbacks, sets the model bit and asks for a rebind. Change notifications from the model come
 * back through onFieldChange to onChangeModel, which sets the model bit or the item bit.
 * executeBindings then takes and clears the flags under the lock, reads model.item.height with a
 * null check at each step and applies it through BindingAdapters.setPaddingTop. Nothing is written
 * back to the model.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

/**
 * Binds one space_item row to a SpaceItemModel: an empty FrameLayout whose top padding, and so
 * its height, is the item's dimension resource. Dirty bits: 0x1 model replaced, 0x2 item (field
 * 44), 0x4 full rebind.
 */
public class SpaceItemBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is the only view, so no id mapping is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private com.evrovia.dropkick.leaderboard.space.SpaceItemModel mModel;
    // values
    // listeners
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SpaceItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: slot 0 holds the model once setModel registers it.
        super(bindingComponent, root, 1);
        // Only the root view is mapped, into slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains, which makes the next executeBindings recompute
                // the padding.
                mDirtyFlags = 0x4L;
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
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.leaderboard.space.SpaceItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrovia.dropkick.leaderboard.space.SpaceItemModel Model) {
        // Moves slot 0's change listener from the previous model to this one, so only the current
        // model's notifications mark the row dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 63, the model, changed.
        notifyPropertyChanged(63);
        // Schedules executeBindings rather than running it now, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.leaderboard.space.SpaceItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.leaderboard.space.SpaceItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.dropkick.leaderboard.space.SpaceItemModel Model, int fieldId) {
        // Field id 0 means the whole model reported a change; the item bit below is for an
        // item-only change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a change made on another
            // thread during the pass from being lost.
            mDirtyFlags = 0;
        }
        // These defaults hold when a link is missing: a null model or a null item leaves the
        // height at 0, so the row gets zero top padding.
        com.evrovia.dropkick.leaderboard.space.SpaceItem modelItem = null;
        int modelItemHeight = 0;
        com.evrovia.dropkick.leaderboard.space.SpaceItemModel model = mModel;

        // The mask covers all three bits, so even an item-only change (0x2) rereads the whole
        // chain from the model down to the height.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.item
                    modelItem = model.getItem();
                }


                if (modelItem != null) {
                    // read model.item.height
                    modelItemHeight = modelItem.getHeight();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            // The row has no children, so its wrap_content height is this padding.
            com.evrovia.dropkick.binding.BindingAdapters.setPaddingTop(this.mboundView0, modelItemHeight);
        }
    }

    @NonNull
    public static SpaceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpaceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SpaceItemBinding>inflate(inflater, R.layout.space_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SpaceItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpaceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root gets no parent layout params; bind then checks
        // the tag and builds the binding.
        return bind(inflater.inflate(R.layout.space_item, null, false), bindingComponent);
    }
    @NonNull
    public static SpaceItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpaceItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout lacks this tag and is rejected with a
        // RuntimeException instead of a bad cast later.
        if (!"layout/space_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpaceItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
