/*
 * Keeps the invite screen's nickname text in step with an observable model, and sends header back
 * taps and invite button taps to that model. A model arrives through setModel or setVariable,
 * which registers a change observer, sets a dirty bit and requests a rebind. The model's own
 * change events set further bits through onChangeModel. executeBindings then takes and clears
 * those bits under the instance lock and writes only the views they cover, so the flag word is the
 * state shared by the setters, the change callbacks and the rebind pass. The static inflate and
 * bind methods build an instance, checking the root view's tag first.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

/**
 * Binds invite_fragment to an InviteFragmentModel: the user's nickname, and the back and invite
 * clicks back to the model. itemsLayout is found by id; the fragment adds one help_item per
 * message to it. Dirty bits: 0x1 model replaced, 0x2 user (field 99, which nickname depends on),
 * 0x4 full rebind.
 */
public class InviteFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnBackClickListener.Listener, android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout embeds no other bound layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that need a field but have no binding expression, keyed by id, with the
     * array slot mapBindings should put each in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The items layout carries an id but no binding, so it takes slot 4 after the bound views.
        sViewsWithIds.put(R.id.items_layout, 4);
    }
    // views
    @NonNull
    public final com.evrovia.dropkick.widget.CategoryHeaderView headerView;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton inviteButton;
    @NonNull
    public final android.widget.LinearLayout itemsLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nicknameTextView;
    // variables
    @Nullable
    private com.evrovia.dropkick.invite.InviteFragmentModel mModel;
    // values
    // listeners
    @Nullable
    private final com.evrovia.dropkick.widget.CategoryHeaderView.OnBackClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 1 given to the superclass is the number of observable slots; setModel watches the model
     * in slot 0.
     */
    public InviteFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree into 5 slots: tagged views land at their tag index
        // (root 0, header 1, nickname 2, button 3), and items_layout lands at slot 4 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.headerView = (com.evrovia.dropkick.widget.CategoryHeaderView) bindings[1];
        // Each tagged view's marker tag is only needed by mapBindings, so it is cleared once the
        // field holds the view.
        this.headerView.setTag(null);
        this.inviteButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[3];
        this.inviteButton.setTag(null);
        // There is no tag to clear here, because this view was found by id rather than by a
        // binding tag.
        this.itemsLayout = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameTextView = (android.widget.TextView) bindings[2];
        this.nicknameTextView.setTag(null);
        // Stores this binding on the root so it can later be found from the view itself.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnBackClickListener(this, 1);
        // Both listeners are made once and call back into this binding. The ids 1 and 2 come back
        // as sourceId, but each listener type has its own callback method, so the ids are not
        // checked there.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Starts from a full rebind, so the first pass attaches both listeners and reads the
        // nickname.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than ORing it in; that bit lies inside the 0x7 mask, so
     * the next pass rewrites every view.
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
        // Any set bit means a pass is pending; executeBindings resets the word to 0, so this
        // returns true only until the next pass has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 63 is accepted and sent to setModel. Other ids return false with nothing changed,
     * and an object of the wrong class fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.invite.InviteFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the slot-0 observer from the old model to the new one before the
     * field changes, so later change events come from the new model. A null model just drops the
     * observer, and the next pass clears the nickname.
     */
    public void setModel(@Nullable com.evrovia.dropkick.invite.InviteFragmentModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own property listeners that the model variable changed.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.invite.InviteFragmentModel getModel() {
        return mModel;
    }

    /**
     * Runs when a watched observable reports a change; returning true asks for a rebind. Slot 0 is
     * the only slot in use, so any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.invite.InviteFragmentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.dropkick.invite.InviteFragmentModel Model, int fieldId) {
        // Field 0 means the whole model changed, which is handled like a replaced model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // user
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to any other model field are ignored and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a change that arrives while
        // views are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNickname = null;
        com.evrovia.dropkick.invite.InviteFragmentModel model = mModel;

        // The nickname depends on the model, the user and a full rebind, so any of 0x1, 0x2 or 0x4
        // re-reads it. For example, a user change gives 0x2 & 0x7 = 0x2 and the text is refreshed.
        // With no model the value stays null and the text view is emptied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.nickname
                    modelNickname = model.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.evrovia.dropkick.widget.CategoryHeaderViewBindingAdapter.setOnBackClick(this.headerView, mCallback1);
            // The listeners never change after construction, so they are set only on a full
            // rebind.
            this.inviteButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTextView, modelNickname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnBackClick(int sourceId , com.evrovia.dropkick.widget.CategoryHeaderView callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evrovia.dropkick.invite.InviteFragmentModel model = mModel;


        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // mModel is read once into a local. A tap before any model is set, or after the model is
        // set to null, is dropped.
        if (modelJavaLangObjectNull) {


            model.onBackClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evrovia.dropkick.invite.InviteFragmentModel model = mModel;


        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // The same null check as for the back tap; only when a model is present does the invite
        // action run.
        if (modelJavaLangObjectNull) {


            model.onInviteClick();
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static InviteFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters for the inflated view even when attachToRoot is false.
     */
    @NonNull
    public static InviteFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<InviteFragmentBinding>inflate(inflater, R.layout.invite_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InviteFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no parent layout parameters, then goes through
     * bind for the tag check.
     */
    @NonNull
    public static InviteFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.invite_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static InviteFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, naming the tag it found, for any view not tagged as the root of
     * invite_fragment.
     */
    @NonNull
    public static InviteFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/invite_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.user
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
