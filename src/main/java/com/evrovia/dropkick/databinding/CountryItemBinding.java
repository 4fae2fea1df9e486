/*
 * Binds one country row. The model's item supplies a locale with flag, country and language
 * resource ids, plus a selected flag. executeBindings pushes these into two image views and two
 * text views, and a click anywhere on the row goes to the model's onClick. setModel and model
 * change notifications only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, clears them and redraws. The static inflate and bind methods create the
 * binding over the country_item layout.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.binding.BindingAdapters;
import com.evrovia.dropkick.binding.TextViewBindingAdapters;
import com.evrovia.dropkick.country.item.CountryItem;
import com.evrovia.dropkick.country.item.CountryItemModel;
import com.evrovia.dropkick.locale.AppLocale;

public class CountryItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two guideline ids to binding slots 5 and 6 so mapBindings can place them. It is
     * filled in the static block at the end of the class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.ImageView checkImageView;
    @NonNull
    public final android.widget.TextView countryTextView;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final android.widget.ImageView flagImageView;
    @NonNull
    public final android.widget.TextView languageTextView;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Through the OnClickListener.Listener interface this class implements, this single callback
     * sends row clicks back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Current model, which may be null. Both executeBindings and the click callback read it when
     * they run, so a click always reaches the most recently set model.
     */
    @Nullable
    private CountryItemModel mModel;

    @NonNull
    public final android.support.constraint.Guideline startGuideline;

    public CountryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots. Slot 0 holds the model, registered in setModel.
        super(bindingComponent, root, 1);
        // mapBindings fills a 7-slot array: index 0 is the root, 1 to 4 are the bound views and 5
        // and 6 are the guidelines placed through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkImageView = (ImageView) bindings[2];
        // Each view that executeBindings writes to has its tag cleared once it is mapped. The
        // guidelines are left as they are.
        this.checkImageView.setTag(null);
        this.countryTextView = (TextView) bindings[3];
        this.countryTextView.setTag(null);
        this.endGuideline = (Guideline) bindings[6];
        this.flagImageView = (ImageView) bindings[1];
        this.flagImageView.setTag(null);
        this.languageTextView = (TextView) bindings[4];
        this.languageTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startGuideline = (Guideline) bindings[5];
        setRootTag(root);
        // The listener is created once with id 1 and attached to the root only on a full rebind;
        // see executeBindings.
        mCallback45 = new OnClickListener(this, 1);
        // Makes sure the first executeBindings fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing them, so bits 0x1 and 0x2 are dropped.
            // Nothing is lost, because 0x4 alone falls inside the 0x7 mask that refreshes every
            // view, and it also triggers the listener attach.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including the 0x4 left by the constructor until
            // executeBindings consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 63 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (63 == variableId) {
            setModel((CountryItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CountryItemModel Model) {
        // Moves the observation in slot 0 to the new model, so its later changes arrive through
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 63 changed, then schedules the redraw
        // rather than running it here.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public CountryItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeModel((CountryItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(CountryItemModel Model, int fieldId) {
        // Field id 0 sets 0x1 and field id 44 sets 0x2. Both bits lie in the 0x7 mask, so either
        // one redraws all four views. Other field ids return false and request no rebind.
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
            // The flags are read and zeroed under the lock. Bits set by a change that arrives
            // during this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CountryItemModel modelItem = mModel;
        final boolean modelItemSelected;
        final int modelItemLocaleFlagId;
        final int modelItemLocaleCountryId;
        final int modelItemLocaleLanguageId;
        CountryItem modelItem_1 = null;
        AppLocale modelItemLocale = null;

        // Every bit this class sets is inside 0x7, so this branch runs whenever anything is
        // pending.
        if ((dirtyFlags & 0x7L) != 0) {
            if (modelItem != null) {
                modelItem_1 = modelItem.getItem();
            }
            // A null model, item or locale falls back to false and zero ids. For example, an item
            // with a null locale still shows its selected state but passes 0 for the flag, country
            // and language.
            if (modelItem_1 != null) {
                modelItemLocale = modelItem_1.locale;
                modelItemSelected = modelItem_1.selected;
            } else {
                modelItemSelected = false;
            }
            if (modelItemLocale != null) {
                modelItemLocaleFlagId = modelItemLocale.flagId;
                modelItemLocaleCountryId = modelItemLocale.countryId;
                modelItemLocaleLanguageId = modelItemLocale.languageId;
            } else {
                modelItemLocaleFlagId = 0;
                modelItemLocaleCountryId = 0;
                modelItemLocaleLanguageId = 0;
            }
        } else {
            modelItemSelected = false;
            modelItemLocaleFlagId = 0;
            modelItemLocaleCountryId = 0;
            modelItemLocaleLanguageId = 0;
        }
        {
            if ((dirtyFlags & 0x7L) != 0) {
                BindingAdapters.setVisibility(this.checkImageView, modelItemSelected, true);
                TextViewBindingAdapters.setText(this.countryTextView, modelItemLocaleCountryId);
                BindingAdapters.setImageResource(this.flagImageView, modelItemLocaleFlagId);
                TextViewBindingAdapters.setText(this.languageTextView, modelItemLocaleLanguageId);
            }
            // Only a full rebind (bit 0x4 from invalidateAll) attaches the listener, since
            // mCallback45 never changes. setModel alone does not re-attach it.
            if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView0.setOnClickListener(mCallback45);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback45 is the only callback. With a null model the
        // click does nothing.
        CountryItemModel model = mModel;
        boolean model_1 = (model != null);
        if (model_1) {
            model.onClick();
        }
    }

    // dirty flag: 0x1 model, 0x2 model.item, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates country_item into the given parent through DataBindingUtil, using the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CountryItemBinding>inflate(inflater, R.layout.country_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies.
        return bind(inflater.inflate(R.layout.country_item, null, false), bindingComponent);
    }

    @NonNull
    public static CountryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged exactly layout/country_item_0 is accepted. Any other tag, including
        // null, throws a RuntimeException that names the tag found.
        if (!"layout/country_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CountryItemBinding(bindingComponent, view);
    }
    /* static bindings */
    static {
        // Only the two guidelines need id entries here. Their values 5 and 6 match the indexes the
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
    }
}
