/*
 * Binds the newsletter_fragment layout to a NewsletterFragmentModel. It finds the views, observes
 * the model, copies model values into the views, and sends user edits and clicks back to the
 * model. A model property change reaches onFieldChange, which sets bits in mDirtyFlags;
 * requestRebind then leads to executeBindings, which takes and clears those bits and re-reads only
 * the getters whose mask overlaps them. Bit 0x40 marks a full pass and also wires the text watcher
 * and the click listeners. The email field is two-way: text edits go back through setEmail, and
 * start and subscribe clicks reach model methods through numbered callbacks.
 */
package com.evrovia.dropkick.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

public class NewsletterFragmentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnCheckClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 5 to 10 of the bindings
        // array; slots 0 to 4 hold the views the layout binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
        sViewsWithIds.put(R.id.title_text_view, 8);
        sViewsWithIds.put(R.id.description_text_view, 9);
        sViewsWithIds.put(R.id.info_text_view, 10);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView descriptionTextView;
    @NonNull
    public final android.widget.EditText emailEditText;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final com.evrovia.dropkick.widget.ErrorsView errorsView;
    @NonNull
    public final android.widget.TextView infoTextView;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton startButton;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final com.evrovia.dropkick.widget.CheckableTextView subscribeTextView;
    @NonNull
    public final android.widget.TextView titleTextView;
    // variables
    @Nullable
    private com.evrovia.dropkick.newsletter.NewsletterFragmentModel mModel;
    // listeners
    private android.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each email text change once executeBindings has installed the watcher, and
        // writes the current text into the model. mModel is read once into a local so the null
        // check and the setEmail call see the same model.
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            com.evrovia.dropkick.newsletter.NewsletterFragmentModel model = mModel;
            if (model != null) {
                // model.setEmail((java.lang.String) callbackArg_0)
                model.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * The 1 passed to super reserves one observed-object slot, index 0, which setModel fills
     * through updateRegistration. mapBindings fills an 11-entry array, matching slots 0 to 10.
     */
    public NewsletterFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[5];
        this.descriptionTextView = (android.widget.TextView) bindings[9];
        this.emailEditText = (android.widget.EditText) bindings[2];
        // Each bound view (slots 0 to 4) gets setTag(null) after lookup; views found only through
        // sViewsWithIds keep their tags.
        this.emailEditText.setTag(null);
        this.endGuideline = (android.support.constraint.Guideline) bindings[7];
        this.errorsView = (com.evrovia.dropkick.widget.ErrorsView) bindings[4];
        this.errorsView.setTag(null);
        this.infoTextView = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[3];
        this.startButton.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[6];
        this.subscribeTextView = (com.evrovia.dropkick.widget.CheckableTextView) bindings[1];
        this.subscribeTextView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback31 = new android.databinding.generated.callback.OnCheckClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40, so the first
        // executeBindings does a full pass that includes listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so every view is refreshed; it is
                // also the only bit that installs the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set; executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is accepted and passed to setModel; any other id returns false and
        // changes nothing. A non-model object for id 63 fails the cast with ClassCastException.
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.newsletter.NewsletterFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrovia.dropkick.newsletter.NewsletterFragmentModel Model) {
        // Moves observation slot 0 to the new model (null allowed), so that model's property
        // changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in all five read masks, so a new model re-reads every value. The
            // listeners are not rewired, because they read mModel at call time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.newsletter.NewsletterFragmentModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.newsletter.NewsletterFragmentModel) object, fieldId);
        }
        return false;
    }
    // maps the model's changed property ids to the dirty flags they invalidate
    private boolean onChangeModel(com.evrovia.dropkick.newsletter.NewsletterFragmentModel Model, int fieldId) {
        // Property id 0 sets 0x1, so, as with a new model, all five values are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Bit 0x2 appears only in mask 0x43, so this id refreshes just the views driven by
        // isNewsletterChecked.
        if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Bit 0x4 appears only in mask 0x45, so only the email text is rewritten.
        if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 0x38 is 0x8, 0x10 and 0x20 together. In executeBindings these match masks 0x49, 0x51 and
        // 0x61, so emailError, error and errors are re-read, while email and newsletterChecked are
        // not.
        if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x38L;
            }
            return true;
        }
        // Bit 0x8 appears only in mask 0x49, which controls the email field's activated state.
        if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Bit 0x10 appears only in mask 0x51, which controls errorsView visibility.
        if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unrecognised property id marks nothing dirty and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their false or null defaults when the model is null. The defaults are
        // written only to views whose mask matched.
        java.lang.String emailStr = null;
        boolean modelEmailError = false;
        boolean modelNewsletterChecked = false;
        com.evrovia.dropkick.newsletter.NewsletterFragmentModel model = mModel;
        boolean modelError = false;
        java.util.List<com.evrovia.dropkick.rest.ApiError> modelErrors = null;

        // 0x7f covers every bit; when nothing is dirty, all model reads are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {
                    if (model != null) {
                        // read model.emailError
                        modelEmailError = model.isEmailError();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (model != null) {
                        // read model.error
                        modelError = model.isError();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (model != null) {
                        // read model.newsletterChecked
                        modelNewsletterChecked = model.isNewsletterChecked();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (model != null) {
                        // read model.email
                        emailStr = model.getEmail();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        // read model.errors
                        modelErrors = model.getErrors();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            this.emailEditText.setEnabled(modelNewsletterChecked);
            // The checked state also decides whether the email field is enabled.
            this.subscribeTextView.setChecked(modelNewsletterChecked);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, emailStr);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                // setActivated needs API 11, so builds below that skip it.
                this.emailEditText.setActivated(modelEmailError);
            }
        }
        // Only a full pass (bit 0x40) installs the two-way email watcher and both click callbacks;
        // setModel alone does not repeat this.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            this.startButton.setOnClickListener(mCallback32);
            this.subscribeTextView.setOnCheckClickListener(mCallback31);
        }
        // The errors list is passed on even when it is null, for example when there is no model.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            com.evrovia.dropkick.binding.ErrorsBindingAdapters.setErrors(this.errorsView, modelErrors);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.errorsView, modelError, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // mModel is read at click time, so clicks go to the current model and do nothing while it
        // is null.
        com.evrovia.dropkick.newsletter.NewsletterFragmentModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onStartClick();
        }
    }
    @Override
    public final void _internalCallbackOnCheckClick(int sourceId , com.evrovia.dropkick.widget.CheckableTextView callbackArg_0) {

        // Same pattern as the click handler: the current model gets the check click, and the click
        // is dropped when there is no model.
        com.evrovia.dropkick.newsletter.NewsletterFragmentModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onNewsletterCheckClick();
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final com.evrovia.dropkick.widget.CheckableTextView.OnCheckClickListener mCallback31;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Inflates with no parent and the default binding component.
     */
    @NonNull
    public static NewsletterFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsletterFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.newsletter_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static NewsletterFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsletterFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Leaves attaching to root up to DataBindingUtil, according to attachToRoot.
        return android.databinding.DataBindingUtil.<NewsletterFragmentBinding>inflate(inflater, com.evrovia.dropkick.R.layout.newsletter_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsletterFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsletterFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that names the tag it found.
        if (!"layout/newsletter_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsletterFragmentBinding(bindingComponent, view);
    }
}
