/*
 * Connects the voucher_fragment layout to a VoucherFragmentModel. The constructor pulls 23 views
 * out of the tree, wires seven click callbacks back into _internalCallbackOnClick, and calls
 * invalidateAll. The model's change events arrive through onFieldChange, where onChangeModel turns
 * each field id into bits in mDirtyFlags. executeBindings then snapshots and clears those bits
 * under the lock, reads only the model values whose bits are set, and pushes them into text,
 * visibility, enabled and checked state. Clicks and the redeemed switch flow the other way: they
 * call model methods, or setRedeemed, on whatever model is current at that moment, and do nothing
 * while it is null.
 */
package com.evrovia.dropkick.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.voucher.VoucherFragmentModel;

public class VoucherFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 19–22 hold views located by id; they get public fields but no tag clearing and no
        // bound values.
        sViewsWithIds.put(R.id.start_guideline, 19);
        sViewsWithIds.put(R.id.end_guideline, 20);
        sViewsWithIds.put(R.id.barrier, 21);
        sViewsWithIds.put(R.id.lower_divider_view, 22);
    }
    // views
    @NonNull
    public final android.widget.ImageView bannerView;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton barcodeButton;
    @NonNull
    public final com.evrovia.barcode.widget.BarcodeView barcodeImageView;
    @NonNull
    public final android.support.constraint.Barrier barrier;
    @NonNull
    public final android.widget.TextView categoryContentTextView;
    @NonNull
    public final android.widget.TextView categoryTitleTextView;
    @NonNull
    public final android.widget.ImageView closeImageView;
    @NonNull
    public final android.widget.TextView countryTextView;
    @NonNull
    public final android.widget.TextView dateTextView;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final android.widget.TextView headerTextView;
    @NonNull
    public final com.evrovia.dropkick.widget.InfoView infoView;
    @NonNull
    public final android.widget.TextView legalTextView;
    @NonNull
    public final android.view.View lowerDividerView;
    @NonNull
    public final android.support.v7.widget.SwitchCompat markSwitch;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton onlineAppButton;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton onlineAppUninstalledButton;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton onlineButton;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton printButton;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final com.evrovia.dropkick.widget.TeaserView teaserView;
    @NonNull
    public final android.view.View upperDividerView;
    // variables
    @Nullable
    private VoucherFragmentModel mModel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener markSwitchandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes, through the listener attached in
        // executeBindings, and copies the new state into model.setRedeemed.
        @Override
        public void onChange() {
            // Inverse of model.isRedeemed()
            //         is model.setRedeemed(boolean)
            boolean modelRedeemedJavaLangObjectNull = false;
            // VoucherFragmentModel model
            VoucherFragmentModel model = mModel;
            // markSwitch.isChecked()
            boolean markSwitchIsChecked = markSwitch.isChecked();



            // With no model the toggle is dropped, and the switch keeps its new state until a pass
            // with bit 0x1, 0x80 or 0x200 sets it to false again.
            modelRedeemedJavaLangObjectNull = (model) != (null);
            if (modelRedeemedJavaLangObjectNull) {




                // If the model then reports field id 80, bit 0x80 makes executeBindings call
                // setChecked with the same value, which the library adapter skips because the
                // state already matches, so the round trip ends there.
                model.setRedeemed(((markSwitchIsChecked) ? true : false));
            }
        }
    };

    @SuppressWarnings("unchecked")
    public VoucherFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 23 slots: 0–18 are found by layout tag, 19–22 by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.bannerView = (android.widget.ImageView) bindings[3];
        // Each tagged view has its binding tag cleared once mapped; the four id-only views
        // (barrier, both guidelines, lower divider) skip this step.
        this.bannerView.setTag(null);
        this.barcodeButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[11];
        this.barcodeButton.setTag(null);
        this.barcodeImageView = (com.evrovia.barcode.widget.BarcodeView) bindings[6];
        this.barcodeImageView.setTag(null);
        this.barrier = (android.support.constraint.Barrier) bindings[21];
        this.categoryContentTextView = (android.widget.TextView) bindings[5];
        this.categoryContentTextView.setTag(null);
        this.categoryTitleTextView = (android.widget.TextView) bindings[4];
        this.categoryTitleTextView.setTag(null);
        this.closeImageView = (android.widget.ImageView) bindings[2];
        this.closeImageView.setTag(null);
        this.countryTextView = (android.widget.TextView) bindings[7];
        this.countryTextView.setTag(null);
        this.dateTextView = (android.widget.TextView) bindings[8];
        this.dateTextView.setTag(null);
        this.endGuideline = (android.support.constraint.Guideline) bindings[20];
        this.headerTextView = (android.widget.TextView) bindings[1];
        this.headerTextView.setTag(null);
        this.infoView = (com.evrovia.dropkick.widget.InfoView) bindings[9];
        this.infoView.setTag(null);
        this.legalTextView = (android.widget.TextView) bindings[18];
        this.legalTextView.setTag(null);
        this.lowerDividerView = (android.view.View) bindings[22];
        this.markSwitch = (android.support.v7.widget.SwitchCompat) bindings[17];
        this.markSwitch.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root ScrollView loses its tag too, so bind() rejects it on a second call.
        this.mboundView0.setTag(null);
        this.onlineAppButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[14];
        this.onlineAppButton.setTag(null);
        this.onlineAppUninstalledButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[15];
        this.onlineAppUninstalledButton.setTag(null);
        this.onlineButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[12];
        this.onlineButton.setTag(null);
        this.printButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[10];
        this.printButton.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[19];
        this.teaserView = (com.evrovia.dropkick.widget.TeaserView) bindings[13];
        this.teaserView.setTag(null);
        this.upperDividerView = (android.view.View) bindings[16];
        this.upperDividerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Source ids: 1 close, 2 print, 3 barcode button, 4 online, 5 teaser, 6 app, 7
        // uninstalled-app button. They match the setOnClickListener calls in executeBindings and
        // the switch in _internalCallbackOnClick.
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback41 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x200, which every section mask in executeBindings includes, so the first pass
        // sets all values and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x200 alone already selects every section.
                mDirtyFlags = 0x200L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted, with a cast to VoucherFragmentModel; any other id returns false
        // and changes nothing.
        if (63 == variableId) {
            setModel((VoucherFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable VoucherFragmentModel Model) {
        // Registers the new model at local field id 0, replacing whatever was registered there, so
        // its change events return through onFieldChange. Bit 0x1 then forces every model-reading
        // section to rerun, and id 63 is announced to this binding's own observers.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        // Only schedules the rebind; views change on the next executeBindings, not in this call.
        super.requestRebind();
    }

    @Nullable
    public VoucherFragmentModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.voucher.VoucherFragmentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a model field id into the dirty bits of the values that depend on it; returning
     * true makes the base class request a rebind. Some ids fan out: 103 sets 0x2e (voucher,
     * isRedeemable, isRedeemableInUninstalledApp, isRedeemableInApp), while 83 sets the same minus
     * the voucher bit. Unknown ids return false and set nothing. No id here sets 0x100.
     */
    private boolean onChangeModel(VoucherFragmentModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x2eL;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x2cL;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    // Example: id 3 sets 0x18, so both the isRedeemableInUninstalledApp section
                    // (mask 0x209) and the isAppInstalled section (mask 0x211) rerun.
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // Snapshot, then clear, under the lock: a change reported during the pass sets bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
            // Every value starts as null or false, so with a null model most views get empty text
            // and false, except the two negated flags. Those become true: modelIsLoadingNot, and
            // modelVoucherPrizeTypeIsBarcodeEnabledNot.
            com.evrovia.dropkick.voucher.VoucherFragmentModel model = mModel;
            java.lang.String modelVoucherCode = null;
            java.lang.String modelVoucherName = null;
            java.lang.String modelVoucherLegal = null;
            java.lang.String modelVoucherRedeemText = null;
            java.lang.String modelCountry = null;
            java.lang.String modelDate = null;
            java.lang.String modelDescription = null;
            java.lang.String teaserViewTeaserText = null;
            boolean modelVoucherPrizeTypeIsBarcodeEnabledNot = false;
            boolean modelVoucherPrizeTypeIsShowable = false;
            boolean modelVoucherPrizeTypeIsBarcodeEnabled = false;
            boolean modelVoucherPrizeTypeIsShareable = false;
            boolean modelIsRedeemed = false;
            boolean modelIsLoading = false;
            boolean modelIsLoadingNot = false;
            boolean modelIsAppInstalled = false;
            boolean modelIsRedeemableInApp = false;
            boolean modelIsRedeemableInUninstalledApp = false;
            boolean modelIsRedeemable = false;

        // 0x3ff covers all ten bits. Each inner mask is 0x200 | 0x1 | the value's own bit, so
        // invalidateAll or a new model refreshes everything, while a single field change reads
        // only its value. For example, 0x40 alone runs just the isLoading section (mask 0x241).
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Field ids 103, 83 and 76 all land here through bit 0x4.
            if ((dirtyFlags & 0x205L) != 0) {
                    if (model != null) {
                        // read model.isRedeemable()
                        modelIsRedeemable = model.isRedeemable();
                    }
            }
            // Country, date and description need the root's Context. The teaser text is formatted
            // from a string resource with the version as its argument, and is built even when the
            // model is null, with a null argument.
            if ((dirtyFlags & 0x201L) != 0) {
                    java.lang.String modelVersion = null;
                    if (model != null) {
                        // read model.getCountry(context)
                        modelCountry = model.getCountry(getRoot().getContext());
                        // read model.getVersion()
                        modelVersion = model.getVersion();
                        // read model.getDate(context)
                        modelDate = model.getDate(getRoot().getContext());
                        // read model.getDescription(context)
                        modelDescription = model.getDescription(getRoot().getContext());
                    }
                    // read @string/voucher_label_teaser_text with model.getVersion()
                    teaserViewTeaserText = teaserView.getResources().getString(R.string.voucher_label_teaser_text, modelVersion);
            }
            // Reached on field id 3 through bit 0x10, or on a full refresh.
            if ((dirtyFlags & 0x211L) != 0) {
                    if (model != null) {
                        // read model.isAppInstalled()
                        modelIsAppInstalled = model.isAppInstalled();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    if (model != null) {
                        // read model.isRedeemableInApp()
                        modelIsRedeemableInApp = model.isRedeemableInApp();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    if (model != null) {
                        // read model.isLoading()
                        modelIsLoading = model.isLoading();
                    }
                    // read !model.isLoading()
                    modelIsLoadingNot = !modelIsLoading;
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    if (model != null) {
                        // read model.isRedeemed()
                        modelIsRedeemed = model.isRedeemed();
                    }
            }
            // The voucher and its prize type are read as a chain. A null voucher or null prize
            // type leaves all three flags false, which makes
            // modelVoucherPrizeTypeIsBarcodeEnabledNot true.
            if ((dirtyFlags & 0x203L) != 0) {
                    com.evrovia.dropkick.database.Voucher modelVoucher = null;
                    com.evrovia.dropkick.prize.PrizeType modelVoucherPrizeType = null;
                    if (model != null) {
                        // read model.getVoucher()
                        modelVoucher = model.getVoucher();
                    }
                    if (modelVoucher != null) {
                        // read voucher.getLegal()
                        modelVoucherLegal = modelVoucher.getLegal();
                        // read voucher.getPrizeType()
                        modelVoucherPrizeType = modelVoucher.getPrizeType();
                        // read voucher.getName()
                        modelVoucherName = modelVoucher.getName();
                        // read voucher.getRedeemText()
                        modelVoucherRedeemText = modelVoucher.getRedeemText();
                        // read voucher.getCode()
                        modelVoucherCode = modelVoucher.getCode();
                    }
                    if (modelVoucherPrizeType != null) {
                        // read voucherPrizeType.isShareable
                        modelVoucherPrizeTypeIsShareable = modelVoucherPrizeType.isShareable;
                        // read voucherPrizeType.isShowable
                        modelVoucherPrizeTypeIsShowable = modelVoucherPrizeType.isShowable;
                        // read voucherPrizeType.isBarcodeEnabled
                        modelVoucherPrizeTypeIsBarcodeEnabled = modelVoucherPrizeType.isBarcodeEnabled;
                    }
                    // read !voucherPrizeType.isBarcodeEnabled
                    modelVoucherPrizeTypeIsBarcodeEnabledNot = !modelVoucherPrizeTypeIsBarcodeEnabled;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    if (model != null) {
                        // read model.getReference()
                        model.getReference();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    if (model != null) {
                        // read model.isRedeemableInUninstalledApp()
                        modelIsRedeemableInUninstalledApp = model.isRedeemableInUninstalledApp();
                    }
            }
        }
        // Example: with no prize type, the banner and both category views receive true, while the
        // barcode image, barcode button and print button receive false.
        if ((dirtyFlags & 0x203L) != 0) {

            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.bannerView, modelVoucherPrizeTypeIsBarcodeEnabledNot, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.barcodeButton, modelVoucherPrizeTypeIsShowable, false);
            this.barcodeImageView.setCode(modelVoucherCode);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.barcodeImageView, modelVoucherPrizeTypeIsBarcodeEnabled, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryContentTextView, modelVoucherCode);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.categoryContentTextView, modelVoucherPrizeTypeIsBarcodeEnabledNot, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.categoryTitleTextView, modelVoucherPrizeTypeIsBarcodeEnabledNot, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, modelVoucherName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.legalTextView, modelVoucherLegal);
            // The online button and the uninstalled-app button show the same redeem text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onlineAppUninstalledButton, modelVoucherRedeemText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onlineButton, modelVoucherRedeemText);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.printButton, modelVoucherPrizeTypeIsShareable, false);
        }
        // Listeners are attached only on a full refresh. The callbacks read mModel at click time,
        // so they follow later setModel calls without being reattached.
        if ((dirtyFlags & 0x200L) != 0) {

            this.barcodeButton.setOnClickListener(mCallback37);
            this.closeImageView.setOnClickListener(mCallback35);
            // Attaches only the inverse listener; no plain checked-change listener is set.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.markSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, markSwitchandroidCheckedAttrChanged);
            this.onlineAppButton.setOnClickListener(mCallback40);
            this.onlineAppUninstalledButton.setOnClickListener(mCallback41);
            this.onlineButton.setOnClickListener(mCallback38);
            this.printButton.setOnClickListener(mCallback36);
            this.teaserView.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countryTextView, modelCountry);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, modelDate);
            this.infoView.setText(modelDescription);
            this.teaserView.setText(teaserViewTeaserText);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.markSwitch, modelIsRedeemed);
        }
        // Both views use the negated loading state, so they are passed true while the model is not
        // loading, and also while it is null.
        if ((dirtyFlags & 0x241L) != 0) {

            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.markSwitch, modelIsLoadingNot, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.upperDividerView, modelIsLoadingNot, false);
        }
        // Enabled state and visibility of the app button come from different values:
        // isAppInstalled enables it, and isRedeemableInApp decides its visibility.
        if ((dirtyFlags & 0x211L) != 0) {

            this.onlineAppButton.setEnabled(modelIsAppInstalled);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.onlineAppButton, modelIsRedeemableInApp, false);
        }
        // The uninstalled-app button and the teaser share one visibility value.
        if ((dirtyFlags & 0x209L) != 0) {

            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.onlineAppUninstalledButton, modelIsRedeemableInUninstalledApp, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.teaserView, modelIsRedeemableInUninstalledApp, false);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.onlineButton, modelIsRedeemable, false);
        }
    }
    /**
     * Called by each callback with its source id; it reads mModel at click time and skips the call
     * when it is null. Ids 4 and 7 both call onRedeemClick, so the online button and the
     * uninstalled-app button act alike.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model
        com.evrovia.dropkick.voucher.VoucherFragmentModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        switch(sourceId) {
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onTeaserClick();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onShowClick();
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onRedeemInAppClick();
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onRedeemClick();
                }
                break;
            }
            case 7: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onRedeemClick();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onCloseClick();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onShareClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static VoucherFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoucherFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil; the overloads without a parent
        // inflate detached and go through bind().
        return android.databinding.DataBindingUtil.<VoucherFragmentBinding>inflate(inflater, R.layout.voucher_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VoucherFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoucherFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.voucher_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static VoucherFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoucherFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; anything else, including a root already
        // bound and cleared, throws RuntimeException.
        if (!"layout/voucher_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoucherFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.getVoucher()
        flag 2 (0x4L): model.isRedeemable()
        flag 3 (0x8L): model.isRedeemableInUninstalledApp()
        flag 4 (0x10L): model.isAppInstalled()
        flag 5 (0x20L): model.isRedeemableInApp()
        flag 6 (0x40L): model.isLoading()
        flag 7 (0x80L): model.isRedeemed()
        flag 8 (0x100L): model.getReference()
        flag 9 (0x200L): null
    flag mapping end*/
}
