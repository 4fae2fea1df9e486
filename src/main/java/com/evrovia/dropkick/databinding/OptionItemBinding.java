/*
 * Binds one option row to an OptionItemModel. The row's icon and text come from the option inside
 * the model's item, and a tap anywhere on the row is forwarded to the model's onClick. setModel
 * registers for property changes in slot 0, and onFieldChange turns those changes into dirty bits.
 * executeBindings takes and clears the bits; because its single mask covers all three bits, any
 * pending change refreshes both icon and text. The static inflate and bind methods create
 * instances after checking the root view's layout tag.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.option.item.OptionItemModel;

public class OptionItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow image is located by view id, at slot 3. The root, category image and text
        // view come from their tags in slots 0 to 2.
        sViewsWithIds.put(R.id.arrow_image_view, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrowImageView;
    @NonNull
    public final android.widget.ImageView categoryImageView;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView textView;
    // variables
    @Nullable
    private OptionItemModel mModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public OptionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The 4 slots match indices 0 to 3 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.arrowImageView = (android.widget.ImageView) bindings[3];
        this.categoryImageView = (android.widget.ImageView) bindings[1];
        this.categoryImageView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks full invalidation. It lies inside the 0x7 mask and also gates
            // attaching the row's click listener.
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
        // Only variable id 63 is applied; any other id returns false and changes nothing.
        if (63 == variableId) {
            setModel((OptionItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable OptionItemModel Model) {
        // Moves the slot-0 registration to the new model, so changes on a replaced model stop
        // triggering rebinds here.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public OptionItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((OptionItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(OptionItemModel Model, int fieldId) {
        // Field id 0 sets 0x1 and field id 44 sets 0x2. Both fall inside 0x7, so either one
        // refreshes icon and text. Any other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
            // The snapshot and reset happen under one lock, so a change reported during the update
            // below sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemOptionTitleId = 0;
        com.evrovia.dropkick.option.item.OptionItemModel model = mModel;
        com.evrovia.dropkick.option.Option itemOption = null;
        com.evrovia.dropkick.option.item.OptionItem item = null;
        int itemOptionIconId = 0;

        // 0x7 is 0x4|0x2|0x1. Each link of model, item and option is null-checked. A null anywhere
        // leaves both ids at 0, and 0 is still passed to the adapters.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.item
                    item = model.getItem();
                }


                if (item != null) {
                    // read model.item.option
                    itemOption = item.option;
                }


                if (itemOption != null) {
                    // read model.item.option.iconId
                    itemOptionIconId = itemOption.iconId;
                    // read model.item.option.titleId
                    itemOptionTitleId = itemOption.titleId;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapters take resource ids and resolve them themselves.
            com.evrovia.dropkick.binding.BindingAdapters.setImageResource(this.categoryImageView, itemOptionIconId);
            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.textView, itemOptionTitleId);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set on the row's root layout, so a tap on any part of the row that does not consume
            // it reaches the callback.
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evrovia.dropkick.option.item.OptionItemModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read once into a local, and a click with no model bound is dropped. sourceId
        // is ignored because only listener id 1 exists.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClick();
        }
    }
    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates option_item into the given parent and returns its binding.
        return (OptionItemBinding)DataBindingUtil.<OptionItemBinding>inflate(inflater, R.layout.option_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.option_item, null, false), bindingComponent);
    }
    @NonNull
    public static OptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OptionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag "layout/option_item_0", including one with a null tag, raises a
        // RuntimeException that names the tag found.
        if (!"layout/option_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OptionItemBinding(bindingComponent, view);
    }
}
