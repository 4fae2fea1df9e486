/*
 * Binds one prize row to a PrizeItemModel: it shows the prize's icon and name, and forwards a
 * click anywhere on the row to the model's onClick. It uses the same dirty-flag scheme as the
 * screen binding. Bit 0x1 marks a new model or a change to all properties, 0x2 marks model
 * property 75, and 0x4 marks a full rebind from invalidateAll. executeBindings snapshots and
 * clears these bits and applies them. Instances come from the static inflate and bind methods,
 * which require the row layout's root tag.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

public class PrizeItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The description view is located by id at slot 3 and is never written by this binding.
        sViewsWithIds.put(R.id.description_text_view, 3);
    }
    @NonNull
    public final android.widget.ImageView categoryImageView;
    @NonNull
    public final android.widget.TextView descriptionTextView;
    /**
     * The row's root layout, located at slot 0; it receives the click listener.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameTextView;
    @Nullable
    private com.evrovia.dropkick.prize.PrizeItemModel mModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Click wrapper with id 1, created once and attached on the full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    public PrizeItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.categoryImageView = (android.widget.ImageView) bindings[1];
        this.categoryImageView.setTag(null);
        this.descriptionTextView = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[2];
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the row click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 63 is the only variable id accepted; other ids return false, and a value of the wrong
        // type fails the cast.
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.prize.PrizeItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrovia.dropkick.prize.PrizeItemModel Model) {
        // Moves the property-change observer to the new model under local field 0, then marks 0x1
        // so name and icon refresh.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.prize.PrizeItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.prize.PrizeItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.dropkick.prize.PrizeItemModel Model, int fieldId) {
        // Maps property id 0 (all properties) to 0x1 and id 75 to 0x2; any other id returns false
        // and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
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
            // Copy and clear under the lock, so a change made while views update triggers a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.dropkick.prize.PrizeIconKey modelPrizePrizeIconKey = null;
        java.lang.String modelPrizeName = null;
        com.evrovia.dropkick.prize.PrizeItemModel model = mModel;
        com.evrovia.dropkick.database.Prize modelPrize = null;
        int modelPrizePrizeIconKeyIconId = 0;

        // 0x7 covers all three bits, so any change re-reads the prize and the name and icon always
        // refresh together.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (model != null) {
                        // read model.prize
                        modelPrize = model.getPrize();
                    }


                if (modelPrize != null) {
                    // read model.prize.prizeIconKey
                    modelPrizePrizeIconKey = modelPrize.getPrizeIconKey();
                    // read model.prize.name
                    modelPrizeName = modelPrize.getName();
                }


                // The icon id stays 0 when the prize or its icon key is null, and 0 is what
                // setImageResource then receives.
                if (modelPrizePrizeIconKey != null) {
                    // read model.prize.prizeIconKey.iconId
                    modelPrizePrizeIconKeyIconId = modelPrizePrizeIconKey.iconId;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.evrovia.dropkick.binding.BindingAdapters.setImageResource(this.categoryImageView, modelPrizePrizeIconKeyIconId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, modelPrizeName);
        }
        // Only a full rebind (0x4) attaches the listener; a model change alone does not touch it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evrovia.dropkick.prize.PrizeItemModel model = mModel;


        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // A click that arrives while no model is set is ignored.
        if (modelJavaLangObjectNull) {




            model.onClick();
        }
    }

    @NonNull
    public static PrizeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrizeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds the root through bind.
        return bind(inflater.inflate(R.layout.prize_item, null, false), bindingComponent);
    }

    @NonNull
    public static PrizeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrizeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PrizeItemBinding>inflate(inflater, R.layout.prize_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PrizeItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrizeItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/prize_item_0"; otherwise a RuntimeException reports
        // the tag that was found.
        if (!"layout/prize_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrizeItemBinding(bindingComponent, view);
    }

}
