/*
 * Shows a missing-permission screen. The title and message come from string resource ids on the
 * model's current permission, and the confirm button tap goes back to the model. setModel and
 * setVariable register the model and set a dirty bit, a reported permission change sets another
 * bit, and executeBindings takes and clears the bits under the lock. Title and message are read
 * and written together whenever any bit is set, while the confirm listener is attached only on a
 * full rebind. The static inflate and bind methods build an instance after checking the root tag.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

/**
 * Binds permission_missing_fragment to a PermissionMissingFragmentModel: the permission's title
 * and message, and the confirm click back to the model. Dirty bits: 0x1 model replaced, 0x2
 * permission (field 70), 0x4 full rebind.
 */
public class PermissionMissingFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout embeds no other bound layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every referenced view has a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton confirmButton;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView messageTextView;
    @NonNull
    public final android.widget.TextView titleTextView;
    // variables
    @Nullable
    private com.evrovia.dropkick.permission.missing.PermissionMissingFragmentModel mModel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * There is one observable slot, slot 0, which holds the model.
     */
    public PermissionMissingFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills 4 slots by tag: root 0, title 1, message 2, button 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.confirmButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[3];
        // Marker tags are only for mapBindings and are cleared as each view is stored.
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView = (android.widget.TextView) bindings[2];
        this.messageTextView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[1];
        this.titleTextView.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Starts from a full rebind, so the first pass attaches the confirm listener and reads
        // both texts.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, which lies inside the 0x7 mask, so the next pass rewrites all
     * three views.
     */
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

    /**
     * Only id 63 goes to setModel. Other ids return false, and an object of the wrong class throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.permission.missing.PermissionMissingFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The observer moves to the new model before mModel changes. A null model drops the observer,
     * and confirm taps then do nothing.
     */
    public void setModel(@Nullable com.evrovia.dropkick.permission.missing.PermissionMissingFragmentModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.permission.missing.PermissionMissingFragmentModel getModel() {
        return mModel;
    }

    /**
     * Slot 0 is the only watched slot. Returning true asks for a rebind; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.permission.missing.PermissionMissingFragmentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.dropkick.permission.missing.PermissionMissingFragmentModel Model, int fieldId) {
        // Field 0 is a whole-model change and is handled like a replaced model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // permission
        else if (fieldId == 70) {
            // A permission change sets 0x2. Title and message share the 0x7 mask, so both are
            // refreshed together.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other model fields are ignored and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so changes that arrive mid-pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.dropkick.permission.AppPermission modelPermission = null;
        int modelPermissionMessageId = 0;
        int modelPermissionTitleId = 0;
        com.evrovia.dropkick.permission.missing.PermissionMissingFragmentModel model = mModel;

        // Any of the three bits re-reads the permission. For example, a permission change gives
        // 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the permission null, and both ids keep their 0 start value.
                if (model != null) {
                    // read model.permission
                    modelPermission = model.getPermission();
                }


                // With no permission both ids stay 0, which clears the texts.
                if (modelPermission != null) {
                    // read model.permission.messageId
                    modelPermissionMessageId = modelPermission.messageId;
                    // read model.permission.titleId
                    modelPermissionTitleId = modelPermission.titleId;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.confirmButton.setOnClickListener(mCallback1);
        }
        // The ids are handed to the app's TextViewBindingAdapters.setText as ints; they are not
        // resolved to strings here.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.messageTextView, modelPermissionMessageId);
            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.titleTextView, modelPermissionTitleId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evrovia.dropkick.permission.missing.PermissionMissingFragmentModel model = mModel;


        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // mModel is read once, at tap time; with no model the tap is ignored.
        if (modelJavaLangObjectNull) {


            model.onConfirmClick();
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static PermissionMissingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters even when attachToRoot is false.
     */
    @NonNull
    public static PermissionMissingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PermissionMissingFragmentBinding>inflate(inflater, R.layout.permission_missing_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PermissionMissingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no parent layout parameters; bind then checks the
     * tag.
     */
    @NonNull
    public static PermissionMissingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.permission_missing_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static PermissionMissingFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, naming the tag it found, when the view is not tagged as the root of
     * permission_missing_fragment.
     */
    @NonNull
    public static PermissionMissingFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/permission_missing_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PermissionMissingFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.permission
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
