/*
 * Fills one tutorial page from a TutorialFragmentModel. The headline is formatted with the item's
 * position, and the title, description and image come from the resource ids on the item's
 * Tutorial. Setting the model marks 0x1, a model change with field id 44 marks 0x2 and
 * invalidateAll sets 0x4. executeBindings treats all three bits alike, recomputing and rewriting
 * all four views. If the model, the item or its tutorial is missing, position 0 and resource id 0
 * are bound instead. The static inflate and bind overloads check the root tag the same way as the
 * other bindings.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

public class TutorialFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the two guidelines are mapped by id, into slots 5 and 6. Slots 0 to 4 hold the
        // root, the headline, the image, the title and the description.
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView descriptionTextView;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final android.widget.TextView headlineTextView;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.ImageView tutorialImageView;
    // variables
    @Nullable
    private com.evrovia.dropkick.tutorial.TutorialFragmentModel mModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TutorialFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The array has 7 slots, covering indices 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.descriptionTextView = (android.widget.TextView) bindings[4];
        this.descriptionTextView.setTag(null);
        this.endGuideline = (android.support.constraint.Guideline) bindings[6];
        this.headlineTextView = (android.widget.TextView) bindings[1];
        this.headlineTextView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[5];
        this.titleTextView = (android.widget.TextView) bindings[3];
        this.titleTextView.setTag(null);
        this.tutorialImageView = (android.widget.ImageView) bindings[2];
        this.tutorialImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the full-rebind bit, which the 0x7 mask in executeBindings
                // includes.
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
            setModel((com.evrovia.dropkick.tutorial.TutorialFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrovia.dropkick.tutorial.TutorialFragmentModel Model) {
        // Registers the model as observed field 0, so its notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.tutorial.TutorialFragmentModel getModel() {
        return mModel;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.tutorial.TutorialFragmentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks 0x1 and field id 44 marks 0x2, and both return true. Any other field id
     * returns false and schedules nothing.
     */
    private boolean onChangeModel(com.evrovia.dropkick.tutorial.TutorialFragmentModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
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
        // These defaults are what gets bound when the model, the item or the tutorial is null.
        int modelItemTutorialTitleId = 0;
        com.evrovia.dropkick.tutorial.TutorialFragmentModel Model = mModel;
        java.lang.String stringTutorialHeadline = null;
        int modelItemTutorialDescriptionId = 0;
        com.evrovia.dropkick.tutorial.Tutorial modelItemTutorial = null;
        int modelItemPosition = 0;
        com.evrovia.dropkick.tutorial.TutorialItem modelItem = null;
        int modelItemTutorialIconId = 0;

        // The mask 0x7 covers all three dirty bits, so any change recomputes every value. This is
        // why the 0x2 bit needs no branch of its own.
        if ((dirtyFlags & 0x7L) != 0) {

                // read model.item
                modelItem = (Model != null) ? Model.getItem() : null;

                // read model.item != null
                boolean modelItemJavaLangObjectNull = false;


                modelItemJavaLangObjectNull = (modelItem) != (null);


                // read model.item != null ? model.item.position : 0
                modelItemPosition = ((modelItemJavaLangObjectNull) ? (modelItem.position) : (0));
                // read model.item != null ? model.item.tutorial : null
                modelItemTutorial = ((modelItemJavaLangObjectNull) ? (modelItem.tutorial) : (null));
                // read @string/tutorial_headline
                stringTutorialHeadline = this.headlineTextView.getResources().getString(R.string.tutorial_headline, modelItemPosition);


                // Without a tutorial, the icon, description and title ids all stay 0.
                if (modelItemTutorial != null) {
                    // read model.item.tutorial.iconId
                    modelItemTutorialIconId = modelItemTutorial.iconId;
                    // read model.item.tutorial.descriptionId
                    modelItemTutorialDescriptionId = modelItemTutorial.descriptionId;
                    // read model.item.tutorial.titleId
                    modelItemTutorialTitleId = modelItemTutorial.titleId;
                }
        }
        // This uses the same mask as the block above, so the values computed there are always
        // written in the same pass.
        if ((dirtyFlags & 0x7L) != 0) {
            // The description, title and image use the project's adapters, which take resource
            // ids. The headline uses the library's TextViewBindingAdapter with the already
            // formatted String.
            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.descriptionTextView, modelItemTutorialDescriptionId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headlineTextView, stringTutorialHeadline);
            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.titleTextView, modelItemTutorialTitleId);
            com.evrovia.dropkick.binding.BindingAdapters.setImageResource(this.tutorialImageView, modelItemTutorialIconId);
        }
    }
    @NonNull
    public static TutorialFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TutorialFragmentBinding>inflate(inflater, com.evrovia.dropkick.R.layout.tutorial_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TutorialFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.tutorial_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static TutorialFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not belong to this layout, and names the tag that was
        // found.
        if (!"layout/tutorial_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TutorialFragmentBinding(bindingComponent, view);
    }
}
