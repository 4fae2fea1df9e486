/*
 * Routes taps on shopButton to the current ShutdownActivityModel. setModel registers an observer
 * in slot 0 and requests a rebind, but executeBindings acts only on the full-rebind bit, where it
 * installs mCallback1 on the button. The click handler reads mModel when the tap happens, so
 * replacing the model needs no new listener. Both views come from the two-slot array built in the
 * constructor, which also schedules the first bind; the static inflate and bind methods are the
 * ways in.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

/**
 * Binds shutdown_activity to a ShutdownActivityModel: the shop button's click goes back to the
 * model. Dirty bits: 0x1 model replaced, 0x2 full rebind.
 */
public class ShutdownActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because both bound views are found by their binding tags, not by id.
     */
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
    public final com.evrovia.dropkick.widget.UnderlineButton shopButton;
    // variables
    @Nullable
    private com.evrovia.dropkick.shutdown.ShutdownActivityModel mModel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ShutdownActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot is reserved, and setModel fills it as slot 0.
        super(bindingComponent, root, 1);
        // Slot 0 is the LinearLayout root and slot 1 is shopButton, both found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.shopButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[1];
        this.shopButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-rebind bit alone, which is the one
        // bit that makes executeBindings install the click listener.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the only accepted id; any other id returns false so the caller knows nothing was
        // set.
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.shutdown.ShutdownActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrovia.dropkick.shutdown.ShutdownActivityModel Model) {
        // Moves the slot-0 observer from the previous model to this one; a null model only drops
        // the old observer.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners that variable 63 changed; the rebind is requested
        // next.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.shutdown.ShutdownActivityModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.shutdown.ShutdownActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.dropkick.shutdown.ShutdownActivityModel Model, int fieldId) {
        // Field id 0 means every property changed; returning true lets the base class request a
        // rebind, although only the listener depends on the flags.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        com.evrovia.dropkick.shutdown.ShutdownActivityModel model = mModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.shopButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evrovia.dropkick.shutdown.ShutdownActivityModel model = mModel;


        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // mModel is read once into a local so the check and the call see the same model; with no
        // model the tap is dropped, and sourceId goes unchecked because 1 is the only callback.
        if (modelJavaLangObjectNull) {


            model.onClick();
        }
    }

    @NonNull
    public static ShutdownActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShutdownActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns its binding as this type.
        return android.databinding.DataBindingUtil.<ShutdownActivityBinding>inflate(inflater, R.layout.shutdown_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShutdownActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShutdownActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the tag check in bind decides whether a
        // binding is built.
        return bind(inflater.inflate(R.layout.shutdown_activity, null, false), bindingComponent);
    }
    @NonNull
    public static ShutdownActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShutdownActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this exact root tag, including one with no tag, throws before any binding
        // is built.
        if (!"layout/shutdown_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShutdownActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
