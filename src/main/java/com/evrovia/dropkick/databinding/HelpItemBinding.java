/*
 * Binds one help list row: the root layout gets equal start and end padding from the model's
 * itemPaddingId, and a TextView shows the model's messageId. The icon view is looked up but never
 * bound. The model is observed in slot 0. onChangeModel turns property-change field ids into dirty
 * bits, and executeBindings uses masks to rerun only the padding group or the text group. Static
 * inflate and bind factories create instances after checking the view tag for the help_item
 * layout.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.binding.BindingAdapters;
import com.evrovia.dropkick.binding.TextViewBindingAdapters;
import com.evrovia.dropkick.help.HelpItemModel;

public class HelpItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icon has an id but no binding, so it is listed here to be placed at array slot 2 after
     * the root at 0 and the message at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_image_view, 2);
    }
    // views
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView messageTextView;
    // variables
    private HelpItemModel mModel;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HelpItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // No setTag(null) for the icon, as it was found by id rather than by a binding tag.
        this.iconImageView = (ImageView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageTextView = (TextView) bindings[1];
        this.messageTextView.setTag(null);
        setRootTag(root);
        // Requests the initial full bind so the row gets padding and text even before a model is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8l;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 63 is the only one this row accepts; other ids return false so callers can
        // tell the variable is absent.
        if (63 == variableId) {
            setModel((HelpItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HelpItemModel Model) {
        // Moves the change listener from the previous model to the new one before storing it, so
        // stale models no longer dirty this row.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public HelpItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HelpItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HelpItemModel Model, int fieldId) {
        // Field id 0 means every property may have changed and is treated like a model
        // replacement.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        // itemPaddingId
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        // messageId
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        // Other field ids are ignored and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the lock keeps changes that arrive mid-bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        int ModelItemPaddingId = 0;
        int ModelMessageId = 0;
        HelpItemModel Model = mModel;

        // 0xf spans all bits; the group masks are 0xb = 0x8|0x2|0x1 for padding and 0xd =
        // 0x8|0x4|0x1 for text. Example: a messageId change sets 0x4, and 0x4 & 0xb = 0 skips the
        // padding while 0x4 & 0xd = 0x4 rebinds the text.
        if ((dirtyFlags & 0xfl) != 0) {


            if ((dirtyFlags & 0xbl) != 0) {

                    if (Model != null) {
                        // read Model.itemPaddingId
                        ModelItemPaddingId = Model.getItemPaddingId();
                    }
            }
            if ((dirtyFlags & 0xdl) != 0) {

                    if (Model != null) {
                        // read Model.messageId
                        ModelMessageId = Model.getMessageId();
                    }
            }
        }
        if ((dirtyFlags & 0xbl) != 0) {

            // One resource id supplies both sides, so start and end padding always match.
            BindingAdapters.setPaddingEnd(this.rootLayout, ModelItemPaddingId);
            BindingAdapters.setPaddingStart(this.rootLayout, ModelItemPaddingId);
        }
        if ((dirtyFlags & 0xdl) != 0) {

            // Only the text is bound; visibility of the message view is not controlled here.
            TextViewBindingAdapters.setText(this.messageTextView, ModelMessageId);
        }
    }
    @NonNull
    public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the help_item layout through DataBindingUtil into the optional parent, using
        // the given component.
        return (HelpItemBinding)DataBindingUtil.<HelpItemBinding>inflate(inflater, com.evrovia.dropkick.R.layout.help_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HelpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and binds the root, leaving attachment to the caller.
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.help_item, null, false), bindingComponent);
    }
    @NonNull
    public static HelpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the help_item layout tag; a mismatched or null tag throws.
        if (!"layout/help_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HelpItemBinding(bindingComponent, view);
    }
}
