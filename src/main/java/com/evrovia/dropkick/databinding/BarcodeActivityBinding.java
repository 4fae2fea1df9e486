/*
 * Drives a BarcodeView, the TextView under it and a close ImageView from an observable
 * BarcodeActivityModel. Replacing the model or a code or format change reported by it sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads from the model only the values
 * whose bits are set, and applies the format before the code. A click on the close view goes
 * through mCallback1 with source id 1 into _internalCallbackOnClick, which reads mModel at that
 * moment and calls onCloseClick on it if there is one. mDirtyFlags is written and read only inside
 * synchronized(this).
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

/**
 * Binds barcode_activity to a BarcodeActivityModel: the barcode drawn from the model's code and
 * format (-1 leaves the view's own format), the code as text below it, and the close click back
 * to the model. Dirty bits: 0x1 model replaced, 0x2 code (field 12), 0x4 format (field 32), 0x8
 * full rebind.
 */
public class BarcodeActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.evrovia.barcode.widget.BarcodeView barcodeView;
    @NonNull
    public final android.widget.ImageView closeImageView;
    @NonNull
    public final android.widget.TextView codeTextView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.evrovia.dropkick.barcode.BarcodeActivityModel mModel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 1 passed to super reserves one observable slot, local id 0, for the model.
     */
    public BarcodeActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: root LinearLayout 0, close ImageView 1, BarcodeView 2, code TextView 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.barcodeView = (com.evrovia.barcode.widget.BarcodeView) bindings[2];
        this.barcodeView.setTag(null);
        this.closeImageView = (android.widget.ImageView) bindings[1];
        this.closeImageView.setTag(null);
        this.codeTextView = (android.widget.TextView) bindings[3];
        this.codeTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the first executeBindings, flagged 0x8,
        // attaches that listener to the close view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every group in executeBindings, as 0xb, 0xd and 0x8 all
                // contain it.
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
        // Only id 63 sets the model; other ids return false and change nothing.
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.barcode.BarcodeActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrovia.dropkick.barcode.BarcodeActivityModel Model) {
        // Moves observer slot 0 to the new model, so later code and format changes from it reach
        // onChangeModel; a null model just drops the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.barcode.BarcodeActivityModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.barcode.BarcodeActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.dropkick.barcode.BarcodeActivityModel Model, int fieldId) {
        // Field 0 is treated like a new model: 0x1 re-reads both code and format.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // code
        else if (fieldId == 12) {
            // A code change sets only 0x2, so executeBindings re-reads the code and leaves the
            // format untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // format
        else if (fieldId == 32) {
            // A format change sets only 0x4, so only setFormat runs again.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives during the view
            // updates set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCode = null;
        // With no model the view gets format 0 and a null code, and the code text is emptied.
        int modelFormat = 0;
        com.evrovia.dropkick.barcode.BarcodeActivityModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1 re-reads the code, 0xd = 0x8 | 0x4 | 0x1 the format.
            if ((dirtyFlags & 0xbL) != 0) {

                    // A null model leaves modelCode null.
                    if (model != null) {
                        // read model.code
                        modelCode = model.getCode();
                    }
            }
            // Example: flags 0x2 give 0x2 & 0xd == 0, so the format is not read; modelFormat stays
            // 0, but setFormat below is skipped by the same mask, so that 0 never reaches the
            // view.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.format
                        modelFormat = model.getFormat();
                    }
            }
        }
        // batch finished
        // The format goes in before the code, so the first pass draws the code in its own format.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.barcodeView.setFormat(modelFormat);
        }
        // The same code string goes to both the barcode drawing and the text under it.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.barcodeView.setCode(modelCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeTextView, modelCode);
        }
        // The listener is attached only on a full rebind; it looks up mModel at click time, so a
        // new model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.closeImageView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evrovia.dropkick.barcode.BarcodeActivityModel model = mModel;


        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // A click before any model is set does nothing.
        if (modelJavaLangObjectNull) {


            // Uses the model held when the click happens, not the one held at the last bind.
            model.onCloseClick();
        }
    }

    @NonNull
    public static BarcodeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BarcodeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BarcodeActivityBinding>inflate(inflater, R.layout.barcode_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BarcodeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BarcodeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.barcode_activity, null, false), bindingComponent);
    }
    @NonNull
    public static BarcodeActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BarcodeActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from barcode_activity fails here, and the message shows the tag it
        // carries.
        if (!"layout/barcode_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BarcodeActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.code
        flag 2 (0x4L): model.format
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
