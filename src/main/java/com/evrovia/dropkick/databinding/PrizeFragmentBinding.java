/*
 * Connects the prize screen layout to a PrizeFragmentModel by holding the layout's views,
 * observing the model and copying its values into those views. A new model, or a property change
 * the model reports, sets bits in the shared mDirtyFlags mask. The framework later calls
 * executeBindings, which takes and clears the mask and refreshes only the views whose bits are
 * set. Two text watchers write typed comment and email text back into the model, and three click
 * callbacks route through _internalCallbackOnClick to the model's close, register and buy
 * handlers. Instances come from the static inflate and bind methods, which require the layout's
 * root tag.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

public class PrizeFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots (15 to 19) in the
     * bindings array, so mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 15);
        sViewsWithIds.put(R.id.end_guideline, 16);
        sViewsWithIds.put(R.id.banner_view, 17);
        sViewsWithIds.put(R.id.category_title_text_view, 18);
        sViewsWithIds.put(R.id.divider_view, 19);
    }
    @NonNull
    public final android.widget.ImageView bannerView;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton buyButton;
    @NonNull
    public final android.widget.TextView categoryContentTextView;
    @NonNull
    public final android.widget.TextView categoryTitleTextView;
    @NonNull
    public final android.widget.ImageView closeImageView;
    @NonNull
    public final android.widget.EditText commentEditText;
    @NonNull
    public final android.widget.TextView commentTextView;
    @NonNull
    public final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView countryTextView;
    @NonNull
    public final android.widget.TextView dateTextView;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.EditText emailEditText;
    @NonNull
    public final android.widget.TextView emailTextView;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final com.evrovia.dropkick.widget.ErrorsView errorsView;
    @NonNull
    public final android.widget.TextView headerTextView;
    @NonNull
    public final com.evrovia.dropkick.widget.InfoView infoView;
    @NonNull
    public final android.widget.TextView legalTextView;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton registerButton;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    /**
     * The only observed variable, registered as local field 0; it may be null, and then every read
     * in executeBindings falls back to false or null.
     */
    @Nullable
    private com.evrovia.dropkick.prize.PrizeFragmentModel mModel;
    /**
     * Two-way path for the comment: on each text change it reads commentEditText as a String and
     * hands it to model.setComment. Edits made while no model is set are dropped. The model is
     * read once into a local so the null check and the call see the same object.
     */
    private android.databinding.InverseBindingListener commentEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.comment
            //         is model.setComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(commentEditText);
            // localize variables for thread safety
            // model
            com.evrovia.dropkick.prize.PrizeFragmentModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setComment(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path as the comment listener, for emailEditText and model.setEmail.
     */
    private android.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // model
            com.evrovia.dropkick.prize.PrizeFragmentModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * One bit per group of views to refresh. 0x1 means a new model or a change to all its
     * properties, 0x2000 means a full rebind that also attaches listeners, and the bits in between
     * are set by onChangeModel. Starts at -1 (every bit set) and is only touched under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The three click wrappers carry ids 2, 3 and 1, which _internalCallbackOnClick switches on;
     * they are created once in the constructor and reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    public PrizeFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding tracks, which is only the model.
        super(bindingComponent, root, 1);
        // Collects the 20 views of the layout into an array, indexed by binding tag or by the slot
        // given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.bannerView = (android.widget.ImageView) bindings[17];
        this.buyButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[12];
        // Views located through their binding tag have it cleared here; views found by id (slots
        // 15 to 19) are left alone.
        this.buyButton.setTag(null);
        this.categoryContentTextView = (android.widget.TextView) bindings[3];
        this.categoryContentTextView.setTag(null);
        this.categoryTitleTextView = (android.widget.TextView) bindings[18];
        this.closeImageView = (android.widget.ImageView) bindings[2];
        this.closeImageView.setTag(null);
        this.commentEditText = (android.widget.EditText) bindings[10];
        this.commentEditText.setTag(null);
        this.commentTextView = (android.widget.TextView) bindings[9];
        this.commentTextView.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.countryTextView = (android.widget.TextView) bindings[4];
        this.countryTextView.setTag(null);
        this.dateTextView = (android.widget.TextView) bindings[5];
        this.dateTextView.setTag(null);
        this.dividerView = (android.view.View) bindings[19];
        this.emailEditText = (android.widget.EditText) bindings[8];
        this.emailEditText.setTag(null);
        this.emailTextView = (android.widget.TextView) bindings[7];
        this.emailTextView.setTag(null);
        this.endGuideline = (android.support.constraint.Guideline) bindings[16];
        this.errorsView = (com.evrovia.dropkick.widget.ErrorsView) bindings[14];
        this.errorsView.setTag(null);
        this.headerTextView = (android.widget.TextView) bindings[1];
        this.headerTextView.setTag(null);
        this.infoView = (com.evrovia.dropkick.widget.InfoView) bindings[6];
        this.infoView.setTag(null);
        this.legalTextView = (android.widget.TextView) bindings[13];
        this.legalTextView.setTag(null);
        this.registerButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[11];
        this.registerButton.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[15];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback55 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback56 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback54 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, and that pass is where listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because every mask tested in
                // executeBindings includes 0x2000, so all views are refreshed regardless of other
                // pending bits.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any recorded change and the next executeBindings, which resets the mask
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the only variable id this binding accepts, and it is routed to setModel. Any other
        // id returns false so the caller can tell the variable does not belong to this layout. A
        // value of the wrong type fails the cast with ClassCastException.
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.prize.PrizeFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrovia.dropkick.prize.PrizeFragmentModel Model) {
        // Moves the property-change observer from the previous model to the new one under local
        // field 0, so later onFieldChange calls with id 0 refer to this model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in every per-view mask, so a new model refreshes all views. The listener
            // block needs 0x2000 and is not re-run.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 63 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.prize.PrizeFragmentModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id returns false and no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.prize.PrizeFragmentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a model property id into the dirty bits of the views that read it, and returns
     * true so the base class schedules a rebind. Id 0 (all properties) marks 0x1. Some ids mark
     * several bits: for example 99 gives 0x34c, which re-reads buyEnabled, registerVisible,
     * commentVisible, emailVisible and formVisible. Ids not listed return false and change
     * nothing.
     */
    private boolean onChangeModel(com.evrovia.dropkick.prize.PrizeFragmentModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x24aL;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x34cL;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    // Worked trace for id 22: flags gain 0x210. In executeBindings, 0x210 & 0x2011
                    // is non-zero, so the email is re-read and set on emailEditText. 0x210 &
                    // 0x2201 is non-zero, so buyEnabled is re-read and applied to buyButton. 0x210
                    // & 0x2081 is 0, so the comment text is left untouched.
                    mDirtyFlags |= 0x210L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    // 0xc20 covers the errors list (0x800), the error flag (0x400) and the email
                    // error flag (0x20).
                    mDirtyFlags |= 0xc20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x280L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive while views are being
        // updated set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as false or null, and a read is skipped when the model is null, so
        // views then receive these defaults.
        boolean prizeCountryRequired = false;
        java.lang.String countryPoints = null;
        com.evrovia.dropkick.prize.PrizeFragmentModel model = mModel;
        boolean modelBuyEnabled = false;
        java.lang.String countryDate = null;
        java.lang.String countryDescription = null;
        java.util.List<com.evrovia.dropkick.rest.ApiError> modelErrors = null;
        boolean modelError = false;
        boolean modelEmailVisible = false;
        boolean modelCommentVisible = false;
        java.lang.String countryName = null;
        java.lang.String modelEmail = null;
        java.lang.String modelComment = null;
        java.lang.String countryLegal = null;
        boolean modelFormVisible = false;
        boolean modelEmailError = false;
        com.evrovia.dropkick.database.Prize modelPrize = null;
        com.evrovia.dropkick.prize.PrizeType prizePrizeType = null;
        boolean modelModelRegisterVisible = false;
        java.lang.String countryCountry = null;

        // 0x3fff covers all 14 bits, so the whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each read is guarded by the bit for that property plus 0x1 and 0x2000, so a new
            // model or a full rebind re-reads everything.
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (model != null) {
                        // read model.buyEnabled
                        modelBuyEnabled = model.isBuyEnabled();
                    }
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (model != null) {
                        // read model.error
                        modelError = model.isError();
                    }
            }
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (model != null) {
                        // read model.emailVisible
                        modelEmailVisible = model.isEmailVisible();
                    }
            }
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (model != null) {
                        // read model.commentVisible
                        modelCommentVisible = model.isCommentVisible();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (model != null) {
                        // read model.email
                        modelEmail = model.getEmail();
                    }
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (model != null) {
                        // read model.user
                        model.getUser();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (model != null) {
                        // read model.comment
                        modelComment = model.getComment();
                    }
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (model != null) {
                        // read model.formVisible
                        modelFormVisible = model.isFormVisible();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (model != null) {
                        // read model.emailError
                        modelEmailError = model.isEmailError();
                    }
            }
            // The prize chain is read step by step. Name, legal text and prize type are read only
            // for a non-null prize, and isCountryRequired only for a non-null type. Otherwise
            // header and legal get null and the country flag stays false.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (model != null) {
                        // read model.prize
                        modelPrize = model.getPrize();
                    }


                if (modelPrize != null) {
                    // read model.prize.name
                    countryName = modelPrize.getName();
                    // read model.prize.legal
                    countryLegal = modelPrize.getLegal();
                    // read model.prize.prizeType
                    prizePrizeType = modelPrize.getPrizeType();
                }


                if (prizePrizeType != null) {
                    // read model.prize.prizeType.isCountryRequired
                    prizeCountryRequired = prizePrizeType.isCountryRequired;
                }
            }
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (model != null) {
                        // read model.errors
                        modelErrors = model.getErrors();
                    }
            }
            // These four context-based texts are re-read only under 0x2001, which means a new
            // model, a change to all properties (id 0) or a full rebind; no single property id
            // sets a bit for them.
            if ((dirtyFlags & 0x2001L) != 0) {

                        if (model != null) {
                            // read the context-dependent texts
                            countryCountry = model.getCountry(getRoot().getContext());
                            countryPoints = model.getPoints(getRoot().getContext());
                            countryDate = model.getDate(getRoot().getContext());
                            countryDescription = model.getDescription(getRoot().getContext());
                        }
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (model != null) {
                        // read model.registerVisible
                        modelModelRegisterVisible = model.isRegisterVisible();
                    }
            }
        }
        // Listeners are attached only under 0x2000, so once per invalidateAll rather than on each
        // property change.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Only the after-change inverse listener is passed; the three plain text callbacks are
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentEditTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            this.buyButton.setOnClickListener(mCallback56);
            this.closeImageView.setOnClickListener(mCallback54);
            this.registerButton.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            this.buyButton.setEnabled(modelBuyEnabled);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentEditText, modelComment);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.commentEditText, modelCommentVisible, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.commentTextView, modelCommentVisible, false);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryContentTextView, countryPoints);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countryTextView, countryCountry);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, countryDate);
            this.infoView.setText(countryDescription);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // The country view's visibility comes from the prize type under 0x2003, while its text
            // comes from the 0x2001 block, so the two refresh under different conditions.
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.countryTextView, prizeCountryRequired, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, countryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.legalTextView, countryLegal);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // setActivated exists from API level 11, hence the guard; the email error flag is
            // shown through the field's activated state.
            if(getBuildSdkInt() >= 11) { this.emailEditText.setActivated(modelEmailError); }
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, modelEmail);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.emailEditText, modelEmailVisible, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.emailTextView, modelEmailVisible, false);
        }
        // The errors list and the error flag are separate properties with separate bits (0x800 and
        // 0x400), so list content and visibility can refresh independently.
        if ((dirtyFlags & 0x2801L) != 0) {

            com.evrovia.dropkick.binding.ErrorsBindingAdapters.setErrors(this.errorsView, modelErrors);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.errorsView, modelError, false);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.infoView, modelFormVisible, false);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.registerButton, modelModelRegisterVisible, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evrovia.dropkick.prize.PrizeFragmentModel model = mModel;


        // The sourceId matches the id given to each callback: 1 is the close image, 2 the register
        // button and 3 the buy button. A click that arrives while no model is set is ignored.
        switch(sourceId) {
            case 1: {
                // model
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onCloseClick();
                }
                break;
            }
            case 2: {
                // model
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onRegisterClick();
                }
                break;
            }
            case 3: {
                // model
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBuyClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static PrizeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrizeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates and binds the root through bind.
        return bind(inflater.inflate(R.layout.prize_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static PrizeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrizeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent, attaching it if
        // requested, and create the binding.
        return android.databinding.DataBindingUtil.<PrizeFragmentBinding>inflate(inflater, R.layout.prize_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PrizeFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrizeFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/prize_fragment_0". Any other view, including one
        // with no tag, throws a RuntimeException that reports the tag it found.
        if (!"layout/prize_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrizeFragmentBinding(bindingComponent, view);
    }

}
