/*
 * Connects a layout whose root is an UnderlineButton to a ButtonItemModel, so the button shows the
 * model item's text resource and passes clicks to the model. Setting the model, or a change the
 * model reports, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes the
 * flags and sets them to zero under the lock, then updates only what those bits touch. The click
 * listener is built once in the constructor and attached on the first pass, which is driven by the
 * 0x4 bit that invalidateAll sets. Instances come from the static inflate and bind methods, which
 * all end in the constructor.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.leaderboard.button.ButtonItemModel;
import com.evrovia.dropkick.widget.UnderlineButton;

public class ButtonItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final UnderlineButton mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private ButtonItemModel mModel;
    /**
     * Bit 0x1 marks a new model or a whole-model change, 0x2 a change reported with field id 44,
     * and 0x4 a full rebind; the starting -1 is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ButtonItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Only the root is mapped, at index 0, because no included layouts or id-mapped views are
        // declared.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (UnderlineButton) bindings[0];
        // bind checked the root's tag before this constructor ran; the tag is cleared here, and
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback22 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets both the text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by 0x4; because 0x4
            // is inside the 0x7 mask, the text is still read again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the state before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 63 is taken; any other id returns false so the caller knows nothing was
        // applied, and a value of the wrong type for 63 fails the cast with ClassCastException.
        if (63 == variableId) {
            setModel((ButtonItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ButtonItemModel Model) {
        // Moves the change listener from any earlier model to this one under local id 0, so later
        // notifications reach onFieldChange; passing null only drops the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public ButtonItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ButtonItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ButtonItemModel Model, int fieldId) {
        // Field id 0 means the whole model changed and is handled like a new model; field id 44
        // sets its own bit; any other id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.dropkick.leaderboard.button.ButtonItemModel Model = mModel;
        com.evrovia.dropkick.leaderboard.button.ButtonItem Model_item = null;
        int Model_item_textId = 0;

        // Mask 0x7 covers all three bits, so any single one of them rereads model.item.textId; for
        // example a field-44 change sets only 0x2, and 0x2 & 0x7 = 0x2.
        long dirtyFlagsOr0x7 = dirtyFlags & 0x7L;
        if (dirtyFlagsOr0x7 != 0) {
            if (Model != null) {
                Model_item = Model.getItem();
            }

            // A null model or a null item leaves the id at 0, and that 0 is what gets passed to
            // setText.
            if (Model_item != null) {
                // read model.item.textId
                Model_item_textId = Model_item.textId;
            }
        }
        // Only the 0x4 bit attaches the listener, so a new model alone (0x1 & 0x4 = 0) does not
        // reassign it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback22);
        }
        if (dirtyFlagsOr0x7 != 0) {
            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.mboundView0, Model_item_textId);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.evrovia.dropkick.leaderboard.button.ButtonItemModel Model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // mModel is copied once into a local and checked, so a click before any model is set, or
        // after it is set to null, does nothing.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            Model.onClick();
        }
    }
    @NonNull
    public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates button_item under root, attaching it only if attachToRoot is
        // true, and builds the binding.
        return (ButtonItemBinding)DataBindingUtil.<ButtonItemBinding>inflate(inflater, com.evrovia.dropkick.R.layout.button_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which checks its tag.
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.button_item, null, false), bindingComponent);
    }
    @NonNull
    public static ButtonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ButtonItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/button_item_0"; any other tag, or no tag, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/button_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ButtonItemBinding(bindingComponent, view);
    }
}
