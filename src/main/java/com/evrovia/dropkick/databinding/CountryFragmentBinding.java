/*
 * Connects the country_fragment layout to a CountryFragmentModel: the model's applyEnabled state
 * enables applyButton, its headerVisible state shows or hides headerView, and clicks on the button
 * or the header's back control call the model. Change notifications from the registered model map
 * field ids onto dirty bits. executeBindings takes those bits under the lock and updates only the
 * views whose mask they hit. Listener objects are built once in the constructor and attached on
 * the first pass through the 0x20 bit that invalidateAll sets. The static inflate and bind methods
 * check the layout tag and construct the binding.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnBackClickListener;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.country.CountryFragmentModel;
import com.evrovia.dropkick.widget.CategoryHeaderView;
import com.evrovia.dropkick.widget.UnderlineButton;

public class CountryFragmentBinding extends ViewDataBinding implements OnClickListener.Listener, OnBackClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final UnderlineButton applyButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final CategoryHeaderView headerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final CategoryHeaderView.OnBackClickListener mCallback6;
    @Nullable
    private CountryFragmentModel mModel;
    /**
     * 0x1 is set by a new model or field id 0, 0x2 by field ids 38 or 43, 0x4 by field ids 89 or
     * 4, and 0x20 by invalidateAll; -1 is only the value before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no bound values and are found by id at indexes 3 to 6; the root
        // (0), headerView (1) and applyButton (2) are found through tags, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public CountryFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven slots cover the root and the six child views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.applyButton = (UnderlineButton) bindings[2];
        this.applyButton.setTag(null);
        this.dividerView = (View) bindings[5];
        this.endGuideline = (Guideline) bindings[4];
        this.headerView = (CategoryHeaderView) bindings[1];
        this.headerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.startGuideline = (Guideline) bindings[3];
        setRootTag(root);
        // listeners
        this.mCallback7 = new OnClickListener(this, 2);
        this.mCallback6 = new OnBackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside both masks 0x25 and 0x23 and is the only bit that installs the
            // listeners, so this refreshes both view states and attaches the callbacks.
            mDirtyFlags = 0x20L;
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
        if (63 == variableId) {
            setModel((CountryFragmentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CountryFragmentModel Model) {
        // Moves the change listener to the new model under local id 0, so its notifications go
        // through onFieldChange to onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public CountryFragmentModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((CountryFragmentModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(CountryFragmentModel Model, int fieldId) {
        // Field ids 38 and 43 share bit 0x2, and 89 and 4 share 0x4, so a change to either field
        // of a pair triggers the same view update; unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step lets a change that arrives
            // mid-update set bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean modelApplyEnabled = false;
        boolean modelHeaderVisible = false;
        com.evrovia.dropkick.country.CountryFragmentModel Model = mModel;

        // 0x25 is 0x20 | 0x4 | 0x1; for example a field-89 change sets 0x4, and 0x4 & 0x25 = 0x4,
        // so the apply state is read again while 0x4 & 0x23 = 0 leaves the header alone.
        long dirtyFlagsOr0x25 = dirtyFlags & 0x25L;
        if (dirtyFlagsOr0x25 != 0) {
            // With no model the value stays false, so the apply button is set disabled.
            if (Model != null) {
                // read model.applyEnabled
                modelApplyEnabled = Model.isApplyEnabled();
            }
        }
        if ((dirtyFlags & 0x29L) != 0 && Model != null) {
            // read model.initial
            Model.isInitial();
        }
        if ((dirtyFlags & 0x31L) != 0 && Model != null) {
            // read model.selectedLocale
            Model.getSelectedLocale();
        }
        // 0x23 is 0x20 | 0x2 | 0x1, so a new model, a field-38 or field-43 change, or a full
        // rebind reads headerVisible again.
        long dirtyFlagsOr0x23 = dirtyFlags & 0x23L;
        if (dirtyFlagsOr0x23 != 0) {
            // With no model, false is what is passed to setVisibility.
            if (Model != null) {
                // read model.headerVisible
                modelHeaderVisible = Model.isHeaderVisible();
            }
        }
        if (dirtyFlagsOr0x25 != 0) {
            this.applyButton.setEnabled(modelApplyEnabled);
        }
        // Both listeners are attached only on a full rebind, so later model changes keep the same
        // callback objects.
        if ((dirtyFlags & 0x20L) != 0) {
            this.applyButton.setOnClickListener(mCallback7);
            com.evrovia.dropkick.widget.CategoryHeaderViewBindingAdapter.setOnBackClick(this.headerView, mCallback6);
        }
        if (dirtyFlagsOr0x23 != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.headerView, modelHeaderVisible, false);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.evrovia.dropkick.country.CountryFragmentModel Model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // mModel is read into a local once; a click with no model set is ignored, otherwise
        // onApplyClick runs.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            Model.onApplyClick();
        }
    }
    @Override
    public final void _internalCallbackOnBackClick(int sourceId, com.evrovia.dropkick.widget.CategoryHeaderView callbackArg_0) {
        // localize variables for thread safety
        // model
        com.evrovia.dropkick.country.CountryFragmentModel Model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // A back click is ignored while no model is set; otherwise it goes to onBackClick.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            Model.onBackClick();
        }
    }
    @NonNull
    public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates country_fragment under root and creates the binding, attaching
        // the view only if attachToRoot is true.
        return (CountryFragmentBinding)DataBindingUtil.<CountryFragmentBinding>inflate(inflater, com.evrovia.dropkick.R.layout.country_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, and bind checks its tag.
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.country_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CountryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountryFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/country_fragment_0"; otherwise a RuntimeException naming
        // the found tag is thrown before any binding is built.
        if (!"layout/country_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CountryFragmentBinding(bindingComponent, view);
    }
}
