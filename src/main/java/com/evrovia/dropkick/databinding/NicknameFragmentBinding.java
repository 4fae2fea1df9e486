/*
 * Links the views of the nickname_fragment layout to a NicknameFragmentModel. Model properties
 * such as nickname, referal code, terms state, validation and errors are pushed into the views.
 * Edits in the two EditTexts are written back through setNickname and setReferalCode, and clicks
 * are forwarded to the model's on...Click methods. The shared state is mDirtyFlags, a bit set in
 * which each bit marks one property, the whole model or a full rebind as stale. setModel and
 * onChangeModel set bits, and executeBindings takes and clears them under the lock, then reads and
 * applies only what those bits select. Instances come from inflate or bind, and the constructor
 * ends with invalidateAll so the first pass applies everything and attaches the listeners.
 */
package com.evrovia.dropkick.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

/**
 * Implements the three Listener interfaces so each of the six callback objects built in the
 * constructor can call back into one of the _internalCallbackOn... methods, passing the source id
 * it was created with.
 */
public class NicknameFragmentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnCheckClickListener.Listener, android.databinding.generated.callback.OnTextClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 9 to 16 of the bindings
     * array. Slots 0 to 8 hold the views that carry bindings and are located by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.start_guideline, 10);
        sViewsWithIds.put(R.id.end_guideline, 11);
        sViewsWithIds.put(R.id.nickname_title_text_view, 12);
        sViewsWithIds.put(R.id.nickname_description_text_view, 13);
        sViewsWithIds.put(R.id.referal_code_title_text_view, 14);
        sViewsWithIds.put(R.id.referal_code_description_text_view, 15);
        sViewsWithIds.put(R.id.button_space, 16);
    }
    // views
    @NonNull
    public final android.widget.Space buttonSpace;
    @NonNull
    public final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final com.evrovia.dropkick.widget.ErrorsView errorsView;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton negativeButton;
    @NonNull
    public final android.widget.TextView nicknameDescriptionTextView;
    @NonNull
    public final android.widget.EditText nicknameEditText;
    @NonNull
    public final android.widget.TextView nicknameTitleTextView;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton positiveButton;
    @NonNull
    public final android.widget.TextView privacyTextView;
    @NonNull
    public final android.widget.TextView referalCodeDescriptionTextView;
    @NonNull
    public final android.widget.EditText referalCodeEditText;
    @NonNull
    public final android.widget.ImageView referalCodeHelpImageView;
    @NonNull
    public final android.widget.TextView referalCodeTitleTextView;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final com.evrovia.dropkick.widget.CheckableTextView termsTextView;
    // variables
    @Nullable
    private com.evrovia.dropkick.nickname.NicknameFragmentModel mModel;
    // listeners
    private android.databinding.InverseBindingListener nicknameEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on every text change of nicknameEditText, through the text watcher attached in
        // executeBindings. It copies the current text into the model. If no model is set, the edit
        // is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.nickname
            //         is model.setNickname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameEditText);
            // model
            com.evrovia.dropkick.nickname.NicknameFragmentModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // If the model then reports the nickname as changed, flag 0x4 is set and the next
                // pass writes the text back into the same EditText.
                model.setNickname(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Mirrors the nickname listener for referalCodeEditText, writing the text through
     * setReferalCode and doing nothing while mModel is null.
     */
    private android.databinding.InverseBindingListener referalCodeEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.referalCode
            //         is model.setReferalCode((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(referalCodeEditText);
            // model
            com.evrovia.dropkick.nickname.NicknameFragmentModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setReferalCode(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Resolves every view once into the public fields, creates the click callbacks and schedules
     * the first full pass. It runs only through bind, or through DataBindingUtil from the inflate
     * overloads.
     */
    public NicknameFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields. Only local field id 0 is used, for the model, in
        // both setModel and onFieldChange.
        super(bindingComponent, root, 1);
        // 17 slots: 9 views found by tag (0 to 8) plus the 8 id-only views listed in sViewsWithIds
        // (9 to 16).
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.buttonSpace = (android.widget.Space) bindings[16];
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[9];
        this.endGuideline = (android.support.constraint.Guideline) bindings[11];
        this.errorsView = (com.evrovia.dropkick.widget.ErrorsView) bindings[8];
        // Tags are cleared only on the views in slots 0 to 8, the ones that carry bindings; the
        // id-only views are left as they are.
        this.errorsView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[6];
        this.negativeButton.setTag(null);
        this.nicknameDescriptionTextView = (android.widget.TextView) bindings[13];
        this.nicknameEditText = (android.widget.EditText) bindings[1];
        this.nicknameEditText.setTag(null);
        this.nicknameTitleTextView = (android.widget.TextView) bindings[12];
        this.positiveButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[7];
        this.positiveButton.setTag(null);
        this.privacyTextView = (android.widget.TextView) bindings[5];
        this.privacyTextView.setTag(null);
        this.referalCodeDescriptionTextView = (android.widget.TextView) bindings[15];
        this.referalCodeEditText = (android.widget.EditText) bindings[3];
        this.referalCodeEditText.setTag(null);
        this.referalCodeHelpImageView = (android.widget.ImageView) bindings[2];
        this.referalCodeHelpImageView.setTag(null);
        this.referalCodeTitleTextView = (android.widget.TextView) bindings[14];
        this.startGuideline = (android.support.constraint.Guideline) bindings[10];
        this.termsTextView = (com.evrovia.dropkick.widget.CheckableTextView) bindings[4];
        this.termsTextView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // The second constructor argument is the source id handed back to the listener methods.
        // Ids 1, 4, 5 and 6 are plain clicks (help image, privacy text, negative and positive
        // button), 2 is the terms check click and 3 is the terms text click.
        mCallback47 = new android.databinding.generated.callback.OnCheckClickListener(this, 2);
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback48 = new android.databinding.generated.callback.OnTextClickListener(this, 3);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback46 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only flag 10. Every mask in executeBindings includes 0x400, so this first pass
        // reads every property and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards setModel, onChangeModel, hasPendingBindings and executeBindings, so
        // setting a bit never interleaves with the read-and-clear in executeBindings.
        synchronized(this) {
                // Plain assignment rather than OR. Any pending bits can be dropped because 0x400
                // alone already selects every read and apply step.
                mDirtyFlags = 0x400L;
        }
        // Schedules a later executeBindings pass instead of running the bindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value mDirtyFlags holds before
            // the constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the id of the model variable, the same id setModel passes to
        // notifyPropertyChanged. A wrong type for that id fails at the cast. Any other id returns
        // false so the caller knows this layout has no such variable.
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.nickname.NicknameFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrovia.dropkick.nickname.NicknameFragmentModel Model) {
        // Stops observing the previous model and observes the new one under local id 0, so the new
        // model's property notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so the next pass re-reads all properties. With a
            // null model all reads are skipped and the views get null text, false states and a
            // disabled positive button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.nickname.NicknameFragmentModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field. Returning true means the change marked something
        // dirty and a rebind is needed, while any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.nickname.NicknameFragmentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into the flag bits of the bindings that depend on it. Id 0 stands
     * for all properties and sets 0x1. Some ids set several bits: 29 gives 0x34a, which is errors,
     * error, termsError, referalCodeError and nicknameError. 65 gives 0x84 (nickname and
     * validated), and 95 gives 0xa0 (termsChecked and validated). Unknown ids return false and
     * schedule nothing.
     */
    private boolean onChangeModel(com.evrovia.dropkick.nickname.NicknameFragmentModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x34aL;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x84L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0xa0L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A property change during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null or false default when its bit is not set or the model is null,
        // and the apply step then writes that default.
        java.lang.String modelNickname = null;
        java.util.List<com.evrovia.dropkick.rest.ApiError> modelErrors = null;
        java.lang.String modelReferalCode = null;
        boolean modelError = false;
        com.evrovia.dropkick.nickname.NicknameFragmentModel model = mModel;
        boolean modelTermsError = false;
        boolean modelValidated = false;
        boolean modelTermsChecked = false;
        boolean modelReferalCodeError = false;
        boolean modelNicknameError = false;

        // 0x7ff covers bits 0 to 10. If none is set, nothing needs to be read from the model.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read mask is that property's bit OR 0x1 (model replaced) OR 0x400 (full
            // rebind). Here 0x421 = 0x400 | 0x20 | 0x1 selects termsChecked.
            if (((dirtyFlags & 0x421L) != 0)) {

                    if (model != null) {
                        // read model.termsChecked
                        modelTermsChecked = model.isTermsChecked();
                    }
            }
            if (((dirtyFlags & 0x441L) != 0)) {

                    if (model != null) {
                        // read model.termsError
                        modelTermsError = model.isTermsError();
                    }
            }
            if (((dirtyFlags & 0x501L) != 0)) {

                    if (model != null) {
                        // read model.error
                        modelError = model.isError();
                    }
            }
            // 0x601 pairs errors (0x200) with the model and full-rebind bits. The list is passed
            // to the errors view as returned, including null.
            if (((dirtyFlags & 0x601L) != 0)) {

                    if (model != null) {
                        // read model.errors
                        modelErrors = model.getErrors();
                    }
            }
            if (((dirtyFlags & 0x481L) != 0)) {

                    if (model != null) {
                        // read model.validated
                        modelValidated = model.isValidated();
                    }
            }
            if (((dirtyFlags & 0x409L) != 0)) {

                    if (model != null) {
                        // read model.referalCodeError
                        modelReferalCodeError = model.isReferalCodeError();
                    }
            }
            if (((dirtyFlags & 0x411L) != 0)) {

                    if (model != null) {
                        // read model.referalCode
                        modelReferalCode = model.getReferalCode();
                    }
            }
            if (((dirtyFlags & 0x405L) != 0)) {

                    if (model != null) {
                        // read model.nickname
                        modelNickname = model.getNickname();
                    }
            }
            // 0x403 selects nicknameError. After onChangeModel sees only id 66, dirtyFlags is 0x2,
            // so this read and its apply step below are the only ones that run.
            if (((dirtyFlags & 0x403L) != 0)) {

                    if (model != null) {
                        // read model.nicknameError
                        modelNicknameError = model.isNicknameError();
                    }
            }
        }
        // Each apply step uses the same mask as its read, so a view is touched only when its value
        // was read in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            com.evrovia.dropkick.binding.ErrorsBindingAdapters.setErrors(this.errorsView, modelErrors);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.errorsView, modelError, false);
        }
        // Listeners are attached only on a full rebind. Swapping the model does not reattach them,
        // because every callback reads mModel at the moment of the event.
        if ((dirtyFlags & 0x400L) != 0) {

            this.negativeButton.setOnClickListener(mCallback50);
            // Only the inverse-binding listener is installed, so each text change runs
            // nicknameEditTextandroidTextAttrChanged.onChange.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameEditTextandroidTextAttrChanged);
            this.positiveButton.setOnClickListener(mCallback51);
            this.privacyTextView.setOnClickListener(mCallback49);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.referalCodeEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, referalCodeEditTextandroidTextAttrChanged);
            this.referalCodeHelpImageView.setOnClickListener(mCallback46);
            this.termsTextView.setOnCheckClickListener(mCallback47);
            this.termsTextView.setOnTextClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // The EditText's activated state follows model.nicknameError.
            com.evrovia.dropkick.binding.BindingAdapters.setActivated(this.nicknameEditText, modelNicknameError);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEditText, modelNickname);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The positive button is enabled only while model.validated is true, and is disabled
            // when no model is set.
            this.positiveButton.setEnabled(modelValidated);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // The referal code field's activated state follows model.referalCodeError, like the
            // nickname field.
            com.evrovia.dropkick.binding.BindingAdapters.setActivated(this.referalCodeEditText, modelReferalCodeError);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.referalCodeEditText, modelReferalCode);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // The checked state is pushed from the model. A check click reaches the model only
            // through onTermsCheckClick.
            this.termsTextView.setChecked(modelTermsChecked);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.termsTextView.setError(modelTermsError);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model

        com.evrovia.dropkick.nickname.NicknameFragmentModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The source ids come from the constructor. Ids 2 and 3 belong to the check and text
        // callbacks, so they have no case here. Each case checks the model again, so an event
        // while mModel is null does nothing.
        switch(sourceId) {
            case 4: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onPrivacyClick();
                }
                break;
            }
            case 5: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onNegativeClick();
                }
                break;
            }
            case 6: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onPositiveClick();
                }
                break;
            }
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onReferalCodeHelpClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckClick(int sourceId , com.evrovia.dropkick.widget.CheckableTextView callbackArg_0) {
        // model
        com.evrovia.dropkick.nickname.NicknameFragmentModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked; only one check-click callback (id 2) exists.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onTermsCheckClick();
        }
    }
    @Override
    public final void _internalCallbackOnTextClick(int sourceId , com.evrovia.dropkick.widget.CheckableTextView callbackArg_0) {
        // model
        com.evrovia.dropkick.nickname.NicknameFragmentModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked; only one text-click callback (id 3) exists.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onTermsClick();
        }
    }
    // Listeners
    @Nullable
    private final com.evrovia.dropkick.widget.CheckableTextView.OnCheckClickListener mCallback47;
    /**
     * Each callback field is assigned once in the constructor and reused on every full rebind.
     */
    @Nullable
    private final com.evrovia.dropkick.widget.CheckableTextView.OnTextClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // Privates
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.nicknameError
        flag 2 (0x4L): model.nickname
        flag 3 (0x8L): model.referalCodeError
        flag 4 (0x10L): model.referalCode
        flag 5 (0x20L): model.termsChecked
        flag 6 (0x40L): model.termsError
        flag 7 (0x80L): model.validated
        flag 8 (0x100L): model.error
        flag 9 (0x200L): model.errors
        flag 10 (0x400L): full rebind, also sets the listeners
    flag mapping end*/

    @NonNull
    public static NicknameFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other overloads do the same when no component is
        // given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NicknameFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding for it.
        return android.databinding.DataBindingUtil.<NicknameFragmentBinding>inflate(inflater, R.layout.nickname_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NicknameFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NicknameFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters from the XML are not applied.
        // The tag check in bind then runs on the new root.
        return bind(inflater.inflate(R.layout.nickname_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static NicknameFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NicknameFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of nickname_fragment carries this tag. Passing a child view, or the
        // root of another layout, throws a RuntimeException.
        if (!"layout/nickname_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NicknameFragmentBinding(bindingComponent, view);
    }
}
