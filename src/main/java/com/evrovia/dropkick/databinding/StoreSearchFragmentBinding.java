/*
 * Binds the store search screen's layout to a StoreSearchFragmentModel, forwarding the header's
 * back action and the teaser's clicks to that model. The constructor maps the inflated views into
 * fields, creates the two callback objects and then invalidates everything, so the first
 * executeBindings pass attaches both listeners. The callbacks read mModel only when a click
 * arrives. Setting or changing the model therefore only marks bit 0x1 and leaves the views
 * untouched, and clicks made before a model is set are ignored. The static inflate overloads
 * either go through DataBindingUtil or inflate the layout and call bind, which checks the root's
 * tag before constructing.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnBackClickListener;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

public class StoreSearchFragmentBinding extends ViewDataBinding implements OnBackClickListener.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array
     * (3 to 5). Slots 0 to 2 hold the root, the header and the teaser, as the constructor's casts
     * show.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.description_text_view, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView descriptionTextView;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final com.evrovia.dropkick.widget.CategoryHeaderView headerView;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final com.evrovia.dropkick.widget.TeaserView teaserView;
    // variables
    @Nullable
    private com.evrovia.dropkick.store.search.StoreSearchFragmentModel mModel;
    // listeners
    @Nullable
    private final com.evrovia.dropkick.widget.CategoryHeaderView.OnBackClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreSearchFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The array has 6 slots because the highest index used here is 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.descriptionTextView = (android.widget.TextView) bindings[5];
        this.endGuideline = (android.support.constraint.Guideline) bindings[4];
        this.headerView = (com.evrovia.dropkick.widget.CategoryHeaderView) bindings[1];
        this.headerView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[3];
        this.teaserView = (com.evrovia.dropkick.widget.TeaserView) bindings[2];
        this.teaserView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnBackClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // This must run after both callbacks are created, because the first executeBindings passes
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 is the only bit executeBindings acts
                // on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true until executeBindings copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails in the cast with a ClassCastException.
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.store.search.StoreSearchFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrovia.dropkick.store.search.StoreSearchFragmentModel Model) {
        // Registers the model as observed field 0, so its change notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.store.search.StoreSearchFragmentModel getModel() {
        return mModel;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.store.search.StoreSearchFragmentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled; it marks 0x1 and returns true. Any other field id returns false.
     */
    private boolean onChangeModel(com.evrovia.dropkick.store.search.StoreSearchFragmentModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that lands during
            // binding sets new bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.dropkick.store.search.StoreSearchFragmentModel Model = mModel;

        // Runs on the first bind and after invalidateAll only. For example, setModel leaves the
        // flags at 0x1, so this block is skipped and the already attached callbacks simply see the
        // new mModel.
        if ((dirtyFlags & 0x2L) != 0) {
            com.evrovia.dropkick.widget.CategoryHeaderViewBindingAdapter.setOnBackClick(this.headerView, mCallback2);
            this.teaserView.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnBackClick(int sourceId , com.evrovia.dropkick.widget.CategoryHeaderView callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evrovia.dropkick.store.search.StoreSearchFragmentModel Model = mModel;



        // With no model, back clicks are dropped silently.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {




            Model.onBackClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evrovia.dropkick.store.search.StoreSearchFragmentModel Model = mModel;



        // With no model, teaser clicks are dropped silently.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {




            Model.onTeaserClick();
        }
    }
    @NonNull
    public static StoreSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<StoreSearchFragmentBinding>inflate(inflater, com.evrovia.dropkick.R.layout.store_search_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the tag and builds the
        // binding through bind.
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.store_search_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static StoreSearchFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreSearchFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not match this layout, and the exception message
        // includes the tag that was found.
        if (!"layout/store_search_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreSearchFragmentBinding(bindingComponent, view);
    }
}
