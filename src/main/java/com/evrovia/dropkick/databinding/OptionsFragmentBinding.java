/*
 * Connects the options screen's header back tap to an observable model and exposes the list view
 * for the caller to fill. The only bound work is attaching the back listener on a full rebind.
 * That listener reads whichever model is current at tap time, so setModel need not rewrite any
 * view. setModel and setVariable still register the model and mark it dirty. The static inflate
 * and bind methods build an instance after checking the root tag.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

/**
 * Binds options_fragment to an OptionsFragmentModel: the header's back click goes back to the
 * model. recyclerView is found by id; the fragment gives it the model's adapter. Dirty bits: 0x1
 * model replaced, 0x2 full rebind.
 */
public class OptionsFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnBackClickListener.Listener {

    /**
     * Null because the layout embeds no other bound layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists recycler_view, which has an id but no binding expression, together with the slot it
     * should fill.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list carries an id but no binding, so it takes slot 2 after the bound views.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    public final com.evrovia.dropkick.widget.CategoryHeaderView headerView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private com.evrovia.dropkick.option.OptionsFragmentModel mModel;
    // values
    // listeners
    @Nullable
    private final com.evrovia.dropkick.widget.CategoryHeaderView.OnBackClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * There is one observable slot, slot 0, which holds the model.
     */
    public OptionsFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills 3 slots: root 0 and header 1 by tag, and the list 2 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headerView = (com.evrovia.dropkick.widget.CategoryHeaderView) bindings[1];
        this.headerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // There is no tag to clear, because the list was found by id rather than by a binding tag.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnBackClickListener(this, 1);
        // Starts from a full rebind, so the first pass attaches the back listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, the only bit executeBindings acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 63 goes to setModel. Other ids return false, and an object of the wrong class throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.option.OptionsFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The observer moves to the new model before mModel changes. A null model drops the observer,
     * and back taps then do nothing.
     */
    public void setModel(@Nullable com.evrovia.dropkick.option.OptionsFragmentModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.option.OptionsFragmentModel getModel() {
        return mModel;
    }

    /**
     * Slot 0 is the only watched slot; returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.option.OptionsFragmentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.dropkick.option.OptionsFragmentModel Model, int fieldId) {
        // Only a whole-model change (field 0) is handled. Every other field returns false, because
        // no view reads model fields.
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
        // The flags are copied and zeroed under the lock, so bits set during the pass survive to
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.dropkick.option.OptionsFragmentModel model = mModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.evrovia.dropkick.widget.CategoryHeaderViewBindingAdapter.setOnBackClick(this.headerView, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnBackClick(int sourceId , com.evrovia.dropkick.widget.CategoryHeaderView callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evrovia.dropkick.option.OptionsFragmentModel model = mModel;


        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // mModel is read once, at tap time; with no model the tap is ignored.
        if (modelJavaLangObjectNull) {


            model.onBackClick();
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static OptionsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters even when attachToRoot is false.
     */
    @NonNull
    public static OptionsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OptionsFragmentBinding>inflate(inflater, R.layout.options_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OptionsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no parent layout parameters; bind then checks the
     * tag.
     */
    @NonNull
    public static OptionsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.options_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static OptionsFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, naming the tag it found, when the view is not tagged as the root of
     * options_fragment.
     */
    @NonNull
    public static OptionsFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/options_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OptionsFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
