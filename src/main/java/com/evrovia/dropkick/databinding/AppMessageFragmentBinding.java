/*
 * Connects the app_message_fragment views to an AppMessageFragmentModel through one dirty-flag
 * word. The constructor finds the five views, makes two click callbacks and calls invalidateAll.
 * Setting the model and whole-model changes set bits, and each requestRebind leads to
 * executeBindings, which clears the bits and applies what they mark. Clicks on the close image and
 * the positive button come back through _internalCallbackOnClick, which reads the model at click
 * time. Every read and write of the flags happens under the binding's own lock.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

/**
 * Binds app_message_fragment to an AppMessageFragmentModel: title, message and positive button
 * texts from the model's string ids, and the close and positive clicks back to the model. The ids
 * are plain getters, so they are read again only when the model is set or all is invalidated.
 * Dirty bits: 0x1 model replaced, 0x2 full rebind.
 */
public class AppMessageFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null, so mapBindings finds the five views by their binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView closeImageView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView messageTextView;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton positiveButton;
    @NonNull
    public final android.widget.TextView titleTextView;
    // variables
    @Nullable
    private com.evrovia.dropkick.message.AppMessageFragmentModel mModel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks carry a source id, 1 or 2, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public AppMessageFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot; the model uses local field id 0, which matches
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Array indexes: 0 root, 1 close image, 2 title, 3 message, 4 positive button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.closeImageView = (android.widget.ImageView) bindings[1];
        // Clears the binding tag each view carried from the layout, so the tag is free again for
        // other uses.
        this.closeImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView = (android.widget.TextView) bindings[3];
        this.messageTextView.setTag(null);
        this.positiveButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[4];
        this.positiveButton.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[2];
        this.titleTextView.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets 0x2, so the first pass attaches both listeners and sets all three texts, using id 0
        // while there is no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it, because the 0x3 masks in
                // executeBindings already treat 0x2 as covering everything.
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
        // 63 is the same id that setModel reports through notifyPropertyChanged; any other id
        // returns false and leaves the binding unchanged.
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.message.AppMessageFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrovia.dropkick.message.AppMessageFragmentModel Model) {
        // Moves slot 0's change listener from the previous model to this one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1 is set, so the listeners stay as they are; they do not need rebinding
            // because they read mModel when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        // Only schedules executeBindings; call executePendingBindings to apply the change at once.
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.message.AppMessageFragmentModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.message.AppMessageFragmentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.dropkick.message.AppMessageFragmentModel Model, int fieldId) {
        // Only field id 0 marks the model dirty; that is the whole-object change
        // BaseObservable.notifyChange reports, and a single-property notification returns false
        // here.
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
            // Takes the flags and clears them under the lock, so a change that arrives during this
            // pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zeros stay in place when the model is null, so all three texts are cleared.
        int modelMessageId = 0;
        int modelPositiveId = 0;
        int modelTitleId = 0;
        com.evrovia.dropkick.message.AppMessageFragmentModel model = mModel;

        // Either bit rereads the ids. For example, after setModel the flags are 0x1: the texts are
        // set again, but the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.messageId
                    modelMessageId = model.getMessageId();
                    // read model.positiveId
                    modelPositiveId = model.getPositiveId();
                    // read model.titleId
                    modelTitleId = model.getTitleId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.closeImageView.setOnClickListener(mCallback1);
            // Listeners are attached only on a full rebind, because neither depends on which model
            // is set.
            this.positiveButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // An id of 0 clears the text.
            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.messageTextView, modelMessageId);
            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.positiveButton, modelPositiveId);
            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.titleTextView, modelTitleId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evrovia.dropkick.message.AppMessageFragmentModel model = mModel;


                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // A click while no model is set does nothing.
                    model.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evrovia.dropkick.message.AppMessageFragmentModel model = mModel;


                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onPositiveClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static AppMessageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Both overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppMessageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AppMessageFragmentBinding>inflate(inflater, R.layout.app_message_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppMessageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppMessageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the new view through bind's root-tag check.
        return bind(inflater.inflate(R.layout.app_message_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static AppMessageFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppMessageFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of app_message_fragment, carrying the tag the layout gives it;
        // any other view throws.
        if (!"layout/app_message_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppMessageFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
