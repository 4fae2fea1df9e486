/*
 * Runs the tutorial pager's button row for a TutorialsFragmentModel. Skip and continue show while
 * the current item is not finishable, finish shows when it is, and each button's click is
 * forwarded to the model. The visibility values are recomputed when the model is set (0x1), when
 * it reports field id 17 (0x2) or on a full invalidation (0x4). The click listeners are attached
 * only on a full invalidation. The pager, indicator, guidelines and space have no expressions and
 * are only exposed as fields. Click handlers read mModel at click time and ignore clicks while it
 * is null.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

public class TutorialsFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These five views have no binding expression and are mapped by id into slots 4 to 8.
        // Slots 1 to 3 hold the skip, continue and finish buttons.
        sViewsWithIds.put(R.id.start_guideline, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.button_space, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    // views
    @NonNull
    public final android.widget.Space buttonSpace;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton continueButton;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton finishButton;
    @NonNull
    public final com.pixelcan.inkpageindicator.InkPageIndicator indicator;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager pager;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton skipButton;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    // variables
    @Nullable
    private com.evrovia.dropkick.tutorial.TutorialsFragmentModel mModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TutorialsFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The array has 9 slots, covering indices 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttonSpace = (android.widget.Space) bindings[7];
        this.continueButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[2];
        this.continueButton.setTag(null);
        this.endGuideline = (android.support.constraint.Guideline) bindings[5];
        this.finishButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[3];
        this.finishButton.setTag(null);
        this.indicator = (com.pixelcan.inkpageindicator.InkPageIndicator) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[8];
        this.skipButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[1];
        this.skipButton.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[4];
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 both reattaches the listeners and recomputes visibility, since
                // 0x4 is also inside the 0x7 mask.
                mDirtyFlags = 0x4L;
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
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.tutorial.TutorialsFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrovia.dropkick.tutorial.TutorialsFragmentModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.tutorial.TutorialsFragmentModel getModel() {
        return mModel;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.tutorial.TutorialsFragmentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks 0x1 and field id 17 marks 0x2. Any other field id returns false and
     * schedules nothing.
     */
    private boolean onChangeModel(com.evrovia.dropkick.tutorial.TutorialsFragmentModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.evrovia.dropkick.tutorial.TutorialsFragmentModel Model = mModel;
        // With no model or no current item, isFinishable stays false. Continue and skip then get
        // true and finish gets false.
        boolean modelCurrentItemIsFinishable = false;
        com.evrovia.dropkick.tutorial.TutorialItem modelCurrentItem = null;
        boolean modelCurrentItemNotFinishable = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // read model.currentItem
                modelCurrentItem = (Model != null) ? Model.getCurrentItem() : null;

                // read model.currentItem != null
                boolean modelCurrentItemJavaLangObjectNull = false;


                modelCurrentItemJavaLangObjectNull = (modelCurrentItem) != (null);


                // read model.currentItem != null ? model.currentItem.isFinishable : false
                modelCurrentItemIsFinishable = ((modelCurrentItemJavaLangObjectNull) ? (modelCurrentItem.isFinishable) : (false));

                // read !(model.currentItem != null ? model.currentItem.isFinishable : false)
                modelCurrentItemNotFinishable = !modelCurrentItemIsFinishable;
        }
        // Listeners are set only on a full invalidation, which includes the first pass after
        // construction. Setting a model does not reattach them; the callbacks pick up the new
        // mModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueButton.setOnClickListener(mCallback29);
            this.finishButton.setOnClickListener(mCallback30);
            this.skipButton.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The second argument is the value computed above; the third is false for continue and
            // skip but true for finish.
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.continueButton, modelCurrentItemNotFinishable, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.finishButton, modelCurrentItemIsFinishable, true);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.skipButton, modelCurrentItemNotFinishable, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.evrovia.dropkick.tutorial.TutorialsFragmentModel Model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Any sourceId other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 3: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    Model.onFinishClick();
                }
                break;
            }
            // The skip button calls onFinishClick, the same model method the finish button calls.
            case 1: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    Model.onFinishClick();
                }
                break;
            }
            // Only the continue button calls onContinueClick.
            case 2: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    Model.onContinueClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static TutorialsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TutorialsFragmentBinding>inflate(inflater, com.evrovia.dropkick.R.layout.tutorials_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TutorialsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the tag and builds the
        // binding through bind.
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.tutorials_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static TutorialsFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialsFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not match this layout, and the exception message
        // includes the tag that was found.
        if (!"layout/tutorials_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TutorialsFragmentBinding(bindingComponent, view);
    }
}
