/*
 * Connects the onboarding layout to an OnboardingFragmentModel. The constructor maps the inflated
 * view tree into typed fields, and setModel registers for the model's property changes. Changes
 * arrive through onFieldChange, which ORs bits into mDirtyFlags. executeBindings later takes and
 * clears those bits, then updates only the views whose bit mask overlaps them. Clicks on the
 * request button go through one OnClickListener to _internalCallbackOnClick, which forwards them
 * to the model. Instances come from the static inflate and bind methods, which check the root
 * view's layout tag first.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.onboarding.OnboardingFragmentModel;

public class OnboardingFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two guidelines are located by view id, at slots 6 and 7 of the mapped array.
        // The other views are found through their tags in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
    }
    // views
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final android.widget.ImageView iconImageView;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton requestButton;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView stepMessageTextView;
    @NonNull
    public final android.widget.TextView stepTitleTextView;
    @NonNull
    public final android.widget.TextView titleTextView;
    // variables
    @Nullable
    private OnboardingFragmentModel mModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener requestClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public OnboardingFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, slot 0, which setModel fills and
        // onFieldChange reads.
        super(bindingComponent, root, 1);
        // The 8 slots cover every index from 0 to 7 that is read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.endGuideline = (android.support.constraint.Guideline) bindings[7];
        this.iconImageView = (android.widget.ImageView) bindings[2];
        // Each tagged view has its tag reset to null once mapped. The two guidelines, found by id,
        // are left as they are.
        this.iconImageView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.requestButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[4];
        this.requestButton.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[6];
        this.stepMessageTextView = (android.widget.TextView) bindings[5];
        this.stepMessageTextView.setTag(null);
        this.stepTitleTextView = (android.widget.TextView) bindings[3];
        this.stepTitleTextView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[1];
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        requestClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing is enough, because bit 0x20 falls inside every mask that
            // executeBindings tests, so a full pass runs whatever other bits were pending. It also
            // replaces the initial -1L before the first bind.
            mDirtyFlags = 0x20L;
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
        // 63 is the only variable id accepted. Any other id leaves the binding untouched and
        // returns false, so the caller knows the variable was not applied.
        if (63 == variableId) {
            setModel((OnboardingFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable OnboardingFragmentModel Model) {
        // Moves the slot-0 registration from the previous model to the new one, so later changes
        // on an old model no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in all three update masks, so a new model, or null, refreshes the title,
            // the step views and the steps read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public OnboardingFragmentModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; a change reported for any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((OnboardingFragmentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(OnboardingFragmentModel Model, int fieldId) {
        // Field id 0 sets 0x1 (everything), 19 sets 0x2|0x8, 92 sets 0x2|0x4, 72 sets 0x2 and 48
        // sets 0x4. Traced against executeBindings, 19 refreshes both the title and the step
        // views, while 92, 72 and 48 refresh only the title. Returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0xaL;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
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
            // Reading and zeroing the flags in one synchronized block means a change reported
            // while views are being updated sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextViewAndroidStringOnboardingTitleModelPositionXModelLength = null;
        int modelCurrentStepIconId = 0;
        com.evrovia.dropkick.onboarding.OnboardingFragmentModel model = mModel;
        int positionInt = 0;
        int modelCurrentStepMessageId = 0;
        int modelCurrentStepActionId = 0;
        int lengthInt = 0;
        int modelCurrentStepTitleId = 0;
        com.evrovia.dropkick.onboarding.OnboardingStep modelCurrentStep = null;

        // 0x3f covers all six bits: 0x1 for the model reference, 0x2, 0x4, 0x8, 0x10, and 0x20 for
        // full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x27 is 0x20|0x4|0x2|0x1. With a null model, position and length stay 0 and the
            // title is still formatted with 0 and 0. With position 2 and length 5,
            // onboarding_title is formatted with 2 and 5.
            if ((dirtyFlags & 0x27L) != 0) {

                    if (model != null) {
                        // read model.length
                        lengthInt = model.getLength();
                        // read model.position
                        positionInt = model.getPosition();
                    }


                // read @string/onboarding_title.format(model.position, model.length)
                titleTextViewAndroidStringOnboardingTitleModelPositionXModelLength = titleTextView.getResources().getString(R.string.onboarding_title, positionInt, lengthInt);
            }
            // 0x29 is 0x20|0x8|0x1. If the model or its current step is null, all four resource
            // ids stay 0, and that 0 is still handed to the adapters below.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (model != null) {
                        // read model.currentStep
                        modelCurrentStep = model.getCurrentStep();
                    }


                    if (modelCurrentStep != null) {
                        // read model.currentStep.iconId
                        modelCurrentStepIconId = modelCurrentStep.iconId;
                        // read model.currentStep.actionId
                        modelCurrentStepActionId = modelCurrentStep.actionId;
                        // read model.currentStep.titleId
                        modelCurrentStepTitleId = modelCurrentStep.titleId;
                        // read model.currentStep.messageId
                        modelCurrentStepMessageId = modelCurrentStep.messageId;
                    }
            }
            // 0x31 is 0x20|0x10|0x1. The steps list is read here, but its value is not kept or
            // applied to any view.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (model != null) {
                        // read model.steps
                        model.getSteps();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // These adapters receive resource ids, not resolved text or drawables, so the resource
            // lookup happens inside each adapter.
            com.evrovia.dropkick.binding.BindingAdapters.setImageResource(this.iconImageView, modelCurrentStepIconId);
            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.requestButton, modelCurrentStepActionId);
            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.stepMessageTextView, modelCurrentStepMessageId);
            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.stepTitleTextView, modelCurrentStepTitleId);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidation, since the listener object never changes.
            this.requestButton.setOnClickListener(requestClickListener);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // The standard TextView adapter receives the string already formatted in the block
            // above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleTextViewAndroidStringOnboardingTitleModelPositionXModelLength);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evrovia.dropkick.onboarding.OnboardingFragmentModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // With no model bound the click is dropped. sourceId is not consulted, because this
        // binding creates only one listener, id 1.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onRequestClick();
        }
    }
    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates onboarding_fragment into the given parent, attaching it only
        // when asked, and returns the binding for that layout.
        return (OnboardingFragmentBinding)DataBindingUtil.<OnboardingFragmentBinding>inflate(inflater, R.layout.onboarding_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new root directly.
        return bind(inflater.inflate(R.layout.onboarding_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static OnboardingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnboardingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/onboarding_fragment_0". Any other tag, including
        // null, raises a RuntimeException that names the tag found.
        if (!"layout/onboarding_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnboardingFragmentBinding(bindingComponent, view);
    }
}
