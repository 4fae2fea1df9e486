/*
 * Binds one headline row: a single TextView whose top margin and text come from the model's
 * current item. The model is set with setModel, or setVariable with id 63, and is observed through
 * local field slot 0. Model swaps and property-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads model.getItem() once,
 * and pushes its marginTopId and textId through the shared binding adapters. The static inflate
 * and bind factories create instances, and bind rejects any view not tagged for the headline_item
 * layout.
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

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.binding.BindingAdapters;
import com.evrovia.dropkick.binding.TextViewBindingAdapters;
import com.evrovia.dropkick.item.headline.HeadlineItem;
import com.evrovia.dropkick.item.headline.HeadlineItemModel;

public class HeadlineItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView headlineTextView;
    /**
     * Observed model; may be null, in which case both bound values fall back to 0.
     */
    private HeadlineItemModel mModel;
    /**
     * Dirty bits: 0x1 means the model was replaced or reported all properties changed, 0x2 means
     * its item changed, and 0x4 means a full rebind. The all-ones start value is overwritten with
     * 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1l;

    public HeadlineItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, the slot 0 that setModel registers the
        // model in.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The layout root is itself the bound TextView, so array slot 0 is both root and headline
        // view.
        this.headlineTextView = (TextView) bindings[0];
        this.headlineTextView.setTag(null);
        setRootTag(root);
        // Forces a first bind even if setModel is never called, so the view gets margin 0 and text
        // id 0 rather than staying unbound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has been recorded that executeBindings
            // has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 63 is accepted; returning false tells the caller this layout has no variable
        // with the given id.
        if (63 == variableId) {
            setModel((HeadlineItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HeadlineItemModel Model) {
        // Registering before storing moves the change listener from the old model to the new one,
        // so the old model's later changes no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public HeadlineItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HeadlineItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HeadlineItemModel Model, int fieldId) {
        // Field id 0 signals that every property may have changed, so it is handled like a model
        // replacement.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        // item
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        // Changes to other properties neither set a bit nor request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a change arriving during binding sets
            // fresh bits and triggers another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        int stringResource = 0;
        HeadlineItemModel Model = mModel;

        HeadlineItem ModelItem = null;
        int ModelItemTextId = 0;
        int ModelItemMarginTopId = 0;
        int marginTop = 0;

        // The mask 0x7 covers every bit, so any change recomputes both values; for example an item
        // change gives 0x2 & 0x7 = 0x2, and both margin and text are rebound.
        if ((dirtyFlags & 0x7l) != 0) {


                if (Model != null) {
                    // read Model.item
                    ModelItem = Model.getItem();
                }


                // A null model or null item leaves both ids at 0, which is what the adapters then
                // receive.
                if (ModelItem != null) {
                    // read Model.item.textId
                    ModelItemTextId = ModelItem.textId;
                    // read Model.item.marginTopId
                    ModelItemMarginTopId = ModelItem.marginTopId;
                }
            if((dirtyFlags & 0x7l) != 0) {

                    // read Model.item.textId
                    stringResource = ModelItemTextId;
                    // read Model.item.marginTopId
                    marginTop = ModelItemMarginTopId;
            }
        }
        if ((dirtyFlags & 0x7l) != 0) {

            BindingAdapters.setMarginTop(this.headlineTextView, marginTop);
            TextViewBindingAdapters.setText(this.headlineTextView, stringResource);
        }
    }
    @NonNull
    public static HeadlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then defers to the overload that passes the layout
        // to DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeadlineItemBinding)DataBindingUtil.<HeadlineItemBinding>inflate(inflater, com.evrovia.dropkick.R.layout.headline_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadlineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then validates and binds the root through bind.
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.headline_item, null, false), bindingComponent);
    }
    @NonNull
    public static HeadlineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadlineItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout this binding was built for; any other tag, including null,
        // throws.
        if (!"layout/headline_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadlineItemBinding(bindingComponent, view);
    }
}
