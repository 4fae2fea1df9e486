/*
 * Keeps a banner row's title and text TextViews in step with the BannerItem held by an observable
 * model. Replacing the model or a change reported by it sets bits in mDirtyFlags and asks for a
 * rebind; executeBindings then takes and clears those bits under the lock, reads title and text
 * from model.getItem(), and pushes both to the views. mDirtyFlags is shared between those writers
 * and executeBindings and is only touched inside synchronized(this). The static inflate and bind
 * helpers build the object, and bind refuses a root view whose layout tag does not match this
 * layout.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

/**
 * Binds one banner_item row to a BannerItemModel: the item's title and text. Dirty bits: 0x1
 * model replaced, 0x2 item (field 44), 0x4 full rebind.
 */
public class BannerItemBinding extends ViewDataBinding {

    /**
     * Both stay null: the layout includes no other layouts and no view is looked up by id, so
     * mapBindings fills the array from the views' binding tags alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView textTextView;
    @NonNull
    public final android.widget.TextView titleTextView;
    // variables
    @Nullable
    private com.evrovia.dropkick.banner.BannerItemModel mModel;
    // values
    // listeners
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 1 passed to super reserves one observable slot, local id 0, which setModel uses for the
     * model.
     */
    public BannerItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: the root LinearLayout at 0, the title at 1 and the text at 2, which is why
        // the casts below read index 2 for text and 1 for title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTextView = (android.widget.TextView) bindings[2];
        this.textTextView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[1];
        this.titleTextView.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding from that view finds
        // this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, since the 0x7 checks in
                // executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any change until executeBindings has swapped the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted; any other id returns false and leaves the model as it was, and
        // an object of the wrong type for id 63 fails the cast.
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.banner.BannerItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrovia.dropkick.banner.BannerItemModel Model) {
        // Moves observer slot 0 from the old model to the new one, so onFieldChange calls with
        // local id 0 come from the current model; a null model just drops the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding itself that its model variable changed.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.banner.BannerItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.banner.BannerItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.dropkick.banner.BannerItemModel Model, int fieldId) {
        // Field 0 is treated like a new model and sets 0x1. Returning true lets the base class
        // schedule a rebind; any other field returns false and the views stay as they are.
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
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelItemTitle = null;
        com.evrovia.dropkick.banner.BannerItem modelItem = null;
        java.lang.String modelItemText = null;
        com.evrovia.dropkick.banner.BannerItemModel model = mModel;

        // Every bit feeds both texts, so any bit re-reads both: a change to item alone (0x2) still
        // refreshes title and text.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves modelItem null, so both views are emptied.
                if (model != null) {
                    // read model.item
                    modelItem = model.getItem();
                }


                // With no item both texts stay null, which empties the views.
                if (modelItem != null) {
                    // read model.item.title
                    modelItemTitle = modelItem.getTitle();
                    // read model.item.text
                    modelItemText = modelItem.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTextView, modelItemText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, modelItemTitle);
        }
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BannerItemBinding>inflate(inflater, R.layout.banner_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.banner_item, null, false), bindingComponent);
    }
    @NonNull
    public static BannerItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from banner_item carries another tag (or none), and the exception
        // message shows the tag it actually has.
        if (!"layout/banner_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BannerItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
