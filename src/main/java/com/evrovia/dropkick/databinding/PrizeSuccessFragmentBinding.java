/*
 * Binds a prize-success screen's views to a PrizeSuccessFragmentModel. The model's prize type
 * supplies string resource ids for the message and hint text, the model's hintVisible flag drives
 * the hint's visibility, and clicks on the return button and hint go to the model. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose masks they hit. The static inflate and
 * bind methods all end in the constructor, which finds the views, creates the click listeners and
 * marks everything dirty.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.prize.success.PrizeSuccessFragmentModel;
import com.evrovia.dropkick.widget.UnderlineButton;

public class PrizeSuccessFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that have an id but no binding expression to slots 4 to 8 of the array mapBindings
   * returns; slots 0 to 3 hold the root and the three views the model drives.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.start_guideline, 4);
    sViewsWithIds.put(R.id.end_guideline, 5);
    sViewsWithIds.put(R.id.content_space, 6);
    sViewsWithIds.put(R.id.image_view, 7);
    sViewsWithIds.put(R.id.title_text_view, 8);
  }
  // views
  @NonNull
  public final Space contentSpace;
  @NonNull
  public final Guideline endGuideline;
  @NonNull
  public final TextView hintTextView;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView messageTextView;
  @NonNull
  public final UnderlineButton returnButton;
  @NonNull
  public final Guideline startGuideline;
  @NonNull
  public final TextView titleTextView;
  // variables
  @Nullable
  private PrizeSuccessFragmentModel mModel;

  /**
   * Pending-work bits: 0x1 means the model reference changed, 0x2 is set by field id 75, 0x4 by
   * field ids 75 and 41, and 0x8 means a full rebind including listener setup. The value starts
   * with all bits set, but the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mReturnButtonClickListener;
  @Nullable
  private final android.view.View.OnClickListener mHintClickListener;

  public PrizeSuccessFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observed-object slot, which setModel uses as slot 0 through
    // updateRegistration.
    super(bindingComponent, root, 1);
    // Returns 9 views numbered by sViewsWithIds and the layout's tags; the casts below depend on
    // that numbering, so a layout change means renumbering both.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.contentSpace = (Space) bindings[6];
    this.endGuideline = (Guideline) bindings[5];
    this.hintTextView = (TextView) bindings[3];
    this.hintTextView.setTag(null);
    this.imageView = (ImageView) bindings[7];
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.messageTextView = (TextView) bindings[1];
    this.messageTextView.setTag(null);
    this.returnButton = (UnderlineButton) bindings[2];
    this.returnButton.setTag(null);
    this.startGuideline = (Guideline) bindings[4];
    this.titleTextView = (TextView) bindings[8];
    setRootTag(root);
    // listeners
    mReturnButtonClickListener = new OnClickListener(this, 1);
    mHintClickListener = new OnClickListener(this, 2);
    // Must run after the listeners exist, because the first executeBindings pass (bit 0x8)
    // attaches them to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. 0x8 alone is enough because every branch mask in
        // executeBindings includes it, so the next pass reads the model and updates every view.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any dirty bit is set, that is, between a change and the executeBindings pass
        // that clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than the model's returns false, so the caller can tell this layout has no such
    // variable.
    boolean variableSet = true;
    // 63 is the id of the model variable
    if (63 == variableId) {
      setModel((PrizeSuccessFragmentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable PrizeSuccessFragmentModel Model) {
    // Moves change observation in slot 0 to this model so its property changes reach
    // onFieldChange; a null model leaves the slot with nothing to observe.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 is in every content mask of executeBindings, so a new model refreshes all bound
      // values.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    // Schedules executeBindings instead of running it, so several changes made before the pass are
    // applied together.
    super.requestRebind();
  }
  @Nullable
  public PrizeSuccessFragmentModel getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered slot; any other id is reported as no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((PrizeSuccessFragmentModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(PrizeSuccessFragmentModel Model, int fieldId) {
    // Field id 0 means the whole object reported a change, and it is treated like a new model.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Sets both 0x2 and 0x4, so the prize-based texts (mask 0xb) and the hint visibility (mask
    // 0xd) are both recomputed.
    if (fieldId == 75) {
      synchronized(this) {
          mDirtyFlags |= 0x6L;
      }
      return true;
    }
    // Sets only 0x4, which mask 0xd contains and 0xb does not, so only the hint visibility is read
    // again.
    if (fieldId == 41) {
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
      // The bits are taken and cleared under the lock, so a change that arrives while views update
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelHintVisible = false;
    int modelPrizeGetSuccessHintId = 0;
    com.evrovia.dropkick.prize.success.PrizeSuccessFragmentModel model = mModel;
    int modelPrizeGetSuccessMessageId = 0;
    com.evrovia.dropkick.database.Prize modelPrize = null;
    com.evrovia.dropkick.prize.PrizeType modelPrizePrizeType = null;

    // 0xf is the union of all branch masks; with none of these bits set, nothing is read from the
    // model.
    if ((dirtyFlags & 0xfL) != 0) {


                // Example: after field id 41 the flags are 0x4. Since 0x4 & 0xd is nonzero,
                // hintVisible is read; since 0x4 & 0xb is zero, the prize is not read.
                if ((dirtyFlags & 0xdL) != 0 && model != null) {
                    // read model.hintVisible
                    modelHintVisible = model.isHintVisible();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    // A null model, prize or prize type leaves both resource ids at 0, and that 0
                    // is passed to the text adapters below.
                    modelPrize = ((model) != null) ? model.getPrize() : null;
                    modelPrizePrizeType = ((modelPrize) != null) ? modelPrize.getPrizeType() : null;

                    if (modelPrizePrizeType != null) {
                        // read model.prize.prizeType.successHintId
                        modelPrizeGetSuccessHintId = modelPrizePrizeType.successHintId;
                        // read model.prize.prizeType.successMessageId
                        modelPrizeGetSuccessMessageId = modelPrizePrizeType.successMessageId;
                    }
                }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Listeners are set only on full rebinds (bit 0x8), meaning the first pass after
      // construction or after invalidateAll.
      this.hintTextView.setOnClickListener(mHintClickListener);
      this.returnButton.setOnClickListener(mReturnButtonClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.hintTextView, modelPrizeGetSuccessHintId);
      com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.messageTextView, modelPrizeGetSuccessMessageId);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // With a null model, modelHintVisible is still false when this runs.
      com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.hintTextView, modelHintVisible, false);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean hintModelNotNull = false;
    // localize variables for thread safety
    // model
    com.evrovia.dropkick.prize.success.PrizeSuccessFragmentModel model = mModel;
    boolean returnModelNotNull = false;



    // sourceId matches the id given to each OnClickListener in the constructor; while no model is
    // set, a click does nothing.
    switch(sourceId) {
      case 1: {
        // model
        model = mModel;
        // model != null
        returnModelNotNull = (model) != (null);
        if (returnModelNotNull) {



          model.onReturnClick();
        }
        break;
      }
      case 2: {
        // model
        model = mModel;
        // model != null
        hintModelNotNull = (model) != (null);
        if (hintModelNotNull) {



          model.onReturnClick();
        }
        break;
      }
    }
  }
  @NonNull
  public static PrizeSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component; overloads without a
    // parent inflate detached and go through bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrizeSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (PrizeSuccessFragmentBinding)DataBindingUtil.<PrizeSuccessFragmentBinding>inflate(inflater, R.layout.prize_success_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PrizeSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrizeSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then validates the root tag through bind.
    return bind(inflater.inflate(R.layout.prize_success_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static PrizeSuccessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrizeSuccessFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException for a view whose root tag does not name this layout, for example
    // one inflated from another layout, before any cast runs.
    if (!"layout/prize_success_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PrizeSuccessFragmentBinding(bindingComponent, view);
  }
}
