/*
 * Binds one wallet_item row to a WalletItemModel. The row is a swipe-reveal layout whose
 * foreground holds status, category and arrow images and name and description text. setModel
 * registers the model for property changes, onFieldChange turns field ids into dirty bits, and
 * executeBindings re-reads redeemed and voucher data only when their bits are set. Redeemed state
 * drives whether the row's views are enabled and whether the status image is activated. The
 * voucher supplies the name text and the category icon, and clicks on the foreground reach the
 * model through mCallback2 and _internalCallbackOnClick.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.wallet.item.WalletItemModel;

public class WalletItemBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // background_layout has no binding tag, so it is found by id and stored in slot 7. That is
        // why the constructor does not clear its tag.
        sViewsWithIds.put(R.id.background_layout, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView arrowImageView;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout backgroundLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView categoryImageView;
    @android.support.annotation.NonNull
    public final android.widget.TextView descriptionTextView;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout foregroundLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView nameTextView;
    @android.support.annotation.NonNull
    public final com.chauthai.swipereveallayout.SwipeRevealLayout swipeLayout;
    @android.support.annotation.NonNull
    private final android.widget.ImageView statusImageView;
    // variables
    @Nullable
    private WalletItemModel mModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Replaced by 0x8 through invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WalletItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots: swipe layout 0, status image 1, foreground 2, category image 3, arrow 4,
        // name 5, description 6, background 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.arrowImageView = (android.widget.ImageView) bindings[4];
        this.arrowImageView.setTag(null);
        this.backgroundLayout = (android.widget.FrameLayout) bindings[7];
        this.categoryImageView = (android.widget.ImageView) bindings[3];
        this.categoryImageView.setTag(null);
        this.descriptionTextView = (android.widget.TextView) bindings[6];
        this.descriptionTextView.setTag(null);
        this.foregroundLayout = (android.support.constraint.ConstraintLayout) bindings[2];
        this.foregroundLayout.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[5];
        this.nameTextView.setTag(null);
        this.swipeLayout = (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.statusImageView = (android.widget.ImageView) bindings[1];
        this.statusImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Must run after mCallback2 exists, because the first executeBindings attaches it to the
        // foreground layout under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Only variable id 63 is accepted; any other id returns false.
        if (63 == variableId) {
            setModel((WalletItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable WalletItemModel Model) {
        // Moves the change listener in slot 0 from the previous model to this one. A null model
        // only unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in both masks 0xb and 0xd, so a new model refreshes both the redeemed
            // views and the voucher views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public WalletItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((WalletItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 80 marks only redeemed (0x2), and 103 marks both redeemed and voucher (0x6). Any
     * other id returns false and causes no rebind.
     */
    private boolean onChangeModel(WalletItemModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean modelRedeemed = false;
        boolean modelNotRedeemed = false;
        java.lang.String modelVoucherName = null;
        int modelVoucherPrizeIconKeyIconId = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a change that arrives during a pass
            // is kept for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.dropkick.wallet.item.WalletItemModel model = mModel;
        com.evrovia.dropkick.database.Voucher modelVoucher = null;
        com.evrovia.dropkick.prize.PrizeIconKey modelVoucherPrizeIconKey = null;

        if (((dirtyFlags & 0xfL) != 0)) {


            // 0xb = 0x8 | 0x2 | 0x1. With a null model, redeemed stays false and not-redeemed
            // becomes true, so the row is shown enabled and the status image not activated.
            if (((dirtyFlags & 0xbL) != 0)) {

                if ((model) != (null)) {
                    // read model.redeemed
                    modelRedeemed = model.isRedeemed();
                }
                    // read !model.redeemed
                    modelNotRedeemed = !modelRedeemed;
            }
            // 0xd = 0x8 | 0x4 | 0x1. A null model or voucher leaves the name null and the icon id
            // 0, because each step of the chain is null-checked before it is read.
            if (((dirtyFlags & 0xdL) != 0)) {

                if ((model) != (null)) {
                    //read model.voucher
                    modelVoucher = model.getVoucher();
                }


                // read model.voucher.name
                modelVoucherName = (modelVoucher) == null ? null : modelVoucher.getName();
                // read model.voucher.prizeIconKey
                modelVoucherPrizeIconKey = (modelVoucher) == null ? null : modelVoucher.getPrizeIconKey();


                // iconId is read directly as a field, not through a getter, and stays 0 when the
                // key is null.
                if ((modelVoucherPrizeIconKey) != (null)) {
                    // read model.voucher.prizeIconKey.iconId
                    modelVoucherPrizeIconKeyIconId = modelVoucherPrizeIconKey.iconId;
                }
            }
        }
        // Worked example: field id 80 gives 0x2. Since 0x2 & 0xb = 0x2, these five views update,
        // while 0x2 & 0xd = 0 leaves the name and icon untouched.
        if ((dirtyFlags & 0xbL) != 0) {

            this.arrowImageView.setEnabled(modelNotRedeemed);
            this.categoryImageView.setEnabled(modelNotRedeemed);
            this.descriptionTextView.setEnabled(modelNotRedeemed);
            // The status image follows redeemed directly while the other views use its negation. A
            // redeemed voucher therefore disables the text and images but activates the status
            // image.
            com.evrovia.dropkick.binding.BindingAdapters.setActivated(this.statusImageView, modelRedeemed);
            this.nameTextView.setEnabled(modelNotRedeemed);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.evrovia.dropkick.binding.BindingAdapters.setImageResource(this.categoryImageView, modelVoucherPrizeIconKeyIconId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, modelVoucherName);
        }
        // Only a full rebind attaches the click listener. mCallback2 is final, so setting it once
        // is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.foregroundLayout.setOnClickListener(mCallback2);
        }
    }
    /**
     * Called with sourceId 1 from mCallback2. It reads mModel at click time and ignores the click
     * when no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.evrovia.dropkick.wallet.item.WalletItemModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClick();
        }
    }

    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout and builds the binding for it, attaching the
        // view to root only when attachToRoot is true.
        return (WalletItemBinding) DataBindingUtil.inflate(inflater, R.layout.wallet_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the marker tag and wraps the view through bind.
        return bind(inflater.inflate(R.layout.wallet_item, null, false), bindingComponent);
    }

    @NonNull
    public static WalletItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the wallet_item marker tag, including one with a null tag, throws instead
        // of being bound.
        if (!"layout/wallet_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.redeemed
        flag 2 (0x4L): model.voucher
        flag 3 (0x8L): null
    flag mapping end*/
}
