/*
 * Binds the help screen: title, subtitle, message, headline, an items container, a positive button
 * and a close icon, all driven by one observable model held in slot 0. Each model property has its
 * own dirty bit. onChangeModel sets that bit from the property-change field id, and
 * executeBindings recomputes and updates only the views whose mask intersects the recorded bits.
 * Every text view is shown only when its string resource id is nonzero. Clicks on the close icon
 * and positive button reach the model through two callback stubs that share
 * _internalCallbackOnClick, told apart by source id. Instances come from the static inflate and
 * bind factories, which check the layout tag.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.binding.BindingAdapters;
import com.evrovia.dropkick.binding.TextViewBindingAdapters;
import com.evrovia.dropkick.help.HelpFragmentModel;
import com.evrovia.dropkick.widget.UnderlineButton;

public class HelpFragmentBinding extends ViewDataBinding implements OnClickListener.Listener  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression are listed here so mapBindings also places
     * them in the array, at slots 8 to 11 after the bound views 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.start_guideline, 8);
        sViewsWithIds.put(R.id.end_guideline, 9);
        sViewsWithIds.put(R.id.outer_start_guideline, 10);
        sViewsWithIds.put(R.id.outer_end_guideline, 11);
    }
    // views
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView headlineTextView;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView closeImageView;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final Guideline outerEndGuideline;
    @NonNull
    public final Guideline outerStartGuideline;
    @NonNull
    public final UnderlineButton positiveButton;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView titleTextView;
    // variables
    private HelpFragmentModel mModel;
    // listeners
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener positiveClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HelpFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Twelve slots: the root at 0, the bound views at 1 to 7 and the id-only guidelines at 8
        // to 11 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.endGuideline = (Guideline) bindings[9];
        this.headlineTextView = (TextView) bindings[4];
        // Clears the tag that mapBindings used to locate this bound view.
        this.headlineTextView.setTag(null);
        this.itemsLayout = (LinearLayout) bindings[5];
        this.itemsLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImageView = (ImageView) bindings[7];
        this.closeImageView.setTag(null);
        this.messageTextView = (TextView) bindings[3];
        this.messageTextView.setTag(null);
        this.outerEndGuideline = (Guideline) bindings[11];
        this.outerStartGuideline = (Guideline) bindings[10];
        this.positiveButton = (UnderlineButton) bindings[6];
        this.positiveButton.setTag(null);
        this.startGuideline = (Guideline) bindings[8];
        this.subtitleTextView = (TextView) bindings[2];
        this.subtitleTextView.setTag(null);
        this.titleTextView = (TextView) bindings[1];
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new OnClickListener(this, 1);
        positiveClickListener = new OnClickListener(this, 2);
        // Must follow creation of the listeners, because the full rebind it requests is the pass
        // that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100l;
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
        // Only variable id 63 is accepted and routed to setModel; any other id is reported as not
        // set.
        if (63 == variableId) {
            setModel((HelpFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HelpFragmentModel Model) {
        // Moves observation from the previous model to the new one before storing it, so only the
        // current model's changes set dirty bits.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Announces the model variable change under id 63 to anything observing this binding, then
        // schedules the rebind.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public HelpFragmentModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HelpFragmentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HelpFragmentModel Model, int fieldId) {
        // Field id 0 means all properties may have changed and sets the same bit as a model
        // replacement, which every view mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        // titleId
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        // subtitleId
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        // messageId
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        // headlineId
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        // messageIds
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        // positiveId
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        // closeable
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        // Unrecognised field ids change nothing and report that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps changes made during binding for a
            // later pass.
            mDirtyFlags = 0;
        }
        int headlineId = 0;
        boolean headlineVisible = false;
        boolean closeable = false;
        int messageId = 0;
        boolean itemsVisible = false;
        boolean messageVisible = false;
        int positiveId = 0;
        boolean positiveVisible = false;
        int subtitleId = 0;
        boolean subtitleVisible = false;
        int titleId = 0;
        boolean titleVisible = false;
        HelpFragmentModel Model = mModel;

        // Every per-view mask below is that view's own bit plus 0x1 and 0x100, so a model swap or
        // full rebind refreshes every view, while a single property change refreshes one group.
        // Example: a titleId change sets 0x2, and 0x2 & 0x103 is nonzero while the other masks
        // give 0, so only the title is read and updated.
        if ((dirtyFlags & 0x1ffl) != 0) {


            if ((dirtyFlags & 0x105l) != 0) {

                    if (Model != null) {
                        // read Model.subtitleId
                        subtitleId = Model.getSubtitleId();
                    }
                    // read Model.subtitleId != 0
                    subtitleVisible = subtitleId != 0;
            }
            if ((dirtyFlags & 0x141l) != 0) {

                    if (Model != null) {
                        // read Model.positiveId
                        positiveId = Model.getPositiveId();
                    }
                    // read Model.positiveId != 0
                    positiveVisible = positiveId != 0;
            }
            if ((dirtyFlags & 0x181l) != 0) {

                if (Model != null) {
                    // Stays false when the model is null, so the close icon is hidden.
                    closeable = Model.isCloseable();
                }
            }
            if ((dirtyFlags & 0x103l) != 0) {

                    if (Model != null) {
                        // read Model.titleId
                        titleId = Model.getTitleId();
                    }
                    // read Model.titleId != 0
                    titleVisible = titleId != 0;
            }
            if ((dirtyFlags & 0x121l) != 0) {
                    // read Model.messageIds != null
                    itemsVisible = Model != null && Model.getMessageIds() != null;
            }
            if ((dirtyFlags & 0x111l) != 0) {

                    if (Model != null) {
                        // read Model.headlineId
                        headlineId = Model.getHeadlineId();
                    }
                    // read Model.headlineId != 0
                    headlineVisible = headlineId != 0;
            }
            if ((dirtyFlags & 0x109l) != 0) {

                    if (Model != null) {
                        // read Model.messageId
                        messageId = Model.getMessageId();
                    }
                    // read Model.messageId != 0
                    messageVisible = messageId != 0;
            }
        }
        // Locals whose group is not dirty keep their defaults, but their view blocks are skipped,
        // so those views are left unchanged.
        if ((dirtyFlags & 0x111l) != 0) {

            TextViewBindingAdapters.setText(this.headlineTextView, headlineId);
            BindingAdapters.setVisibility(this.headlineTextView, headlineVisible, false);
        }
        if ((dirtyFlags & 0x121l) != 0) {

            // Only visibility is bound here; the container's children are not filled by this
            // binding.
            BindingAdapters.setVisibility(this.itemsLayout, itemsVisible, false);
        }
        // The click listeners are attached only on a full rebind (0x100), which the constructor
        // always triggers; replacing the model never reattaches them.
        if ((dirtyFlags & 0x100l) != 0) {

            this.closeImageView.setOnClickListener(closeClickListener);
            this.positiveButton.setOnClickListener(positiveClickListener);
        }
        if ((dirtyFlags & 0x181l) != 0) {

            // The close icon's visibility follows closeable alone, independent of any text id.
            BindingAdapters.setVisibility(this.closeImageView, closeable, false);
        }
        if ((dirtyFlags & 0x109l) != 0) {

            TextViewBindingAdapters.setText(this.messageTextView, messageId);
            BindingAdapters.setVisibility(this.messageTextView, messageVisible, false);
        }
        if ((dirtyFlags & 0x141l) != 0) {

            // The positive button is an UnderlineButton and gets its label through the same text
            // adapter as the plain text views.
            TextViewBindingAdapters.setText(this.positiveButton, positiveId);
            BindingAdapters.setVisibility(this.positiveButton, positiveVisible, false);
        }
        if ((dirtyFlags & 0x105l) != 0) {

            TextViewBindingAdapters.setText(this.subtitleTextView, subtitleId);
            BindingAdapters.setVisibility(this.subtitleTextView, subtitleVisible, false);
        }
        if ((dirtyFlags & 0x103l) != 0) {

            TextViewBindingAdapters.setText(this.titleTextView, titleId);
            BindingAdapters.setVisibility(this.titleTextView, titleVisible, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // Model
        HelpFragmentModel Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        ModelJavaLangObjectNull = (Model) != (null);
        // A click while no model is set does nothing. sourceId 1 is close, 2 the positive button.
        if (ModelJavaLangObjectNull) {




            // Any source id other than 2 is handled as a close click.
            if (sourceId == 2) Model.onPositiveClick(); else Model.onCloseClick();
        }
    }
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and lets DataBindingUtil inflate the help_fragment
        // layout into the optional parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HelpFragmentBinding)DataBindingUtil.<HelpFragmentBinding>inflate(inflater, com.evrovia.dropkick.R.layout.help_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so the caller must attach the root view
        // itself.
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.help_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HelpFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for the help_fragment layout is accepted; any other tag, including
        // null, throws.
        if (!"layout/help_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HelpFragmentBinding(bindingComponent, view);
    }
}
