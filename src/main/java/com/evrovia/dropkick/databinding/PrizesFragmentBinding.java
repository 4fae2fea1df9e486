/*
 * Binds a prizes list screen to a PrizesFragmentModel. A header view shows a points label
 * formatted from the model's item, three empty-state views follow the model's empty flag, and back
 * clicks on the header go to the model. Model changes only set bits in mDirtyFlags and request a
 * rebind; executeBindings takes the bits and runs only the branches whose masks they hit. The
 * recycler view is found by id and is not bound here. The static inflate and bind methods inflate
 * or validate the prizes_fragment layout and end in the constructor.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnBackClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.prize.PrizesFragmentModel;
import com.evrovia.dropkick.widget.CategoryHeaderView;

public class PrizesFragmentBinding extends ViewDataBinding implements OnBackClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the recycler view is found by id, at slot 5. Slots 0 to 4 are the root, the header and
   * the empty-state views, found through layout tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler_view, 5);
  }
  // views
  @NonNull
  public final ImageView emptyImageView;
  @NonNull
  public final TextView emptyMessageTextView;
  @NonNull
  public final TextView emptyTitleTextView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final CategoryHeaderView headerView;
  // variables
  @Nullable
  private PrizesFragmentModel mModel;

  /**
   * Pending-work bits: 0x1 means the model reference changed, 0x2 is set by field id 44, 0x4 by
   * field id 25 or 46, and 0x10 means a full rebind. The constructor's invalidateAll replaces the
   * initial all-bits value with 0x10.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final CategoryHeaderView.OnBackClickListener mBackClickListener;

  public PrizesFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.emptyImageView = (ImageView) bindings[2];
    this.emptyImageView.setTag(null);
    this.emptyMessageTextView = (TextView) bindings[4];
    this.emptyMessageTextView.setTag(null);
    this.emptyTitleTextView = (TextView) bindings[3];
    this.emptyTitleTextView.setTag(null);
    this.headerView = (CategoryHeaderView) bindings[1];
    this.headerView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[5];
    setRootTag(root);
    // listeners
    mBackClickListener = new OnBackClickListener(this, 1);
    // Runs after the listener exists, because the first pass (bit 0x10) hands it to the header.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every branch mask (0x15, 0x13 and 0x19), so this single bit makes the next
        // pass read the model and update every bound view.
        mDirtyFlags = 0x10L;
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
    // 63 is the id of the model variable
    if (63 == variableId) {
      setModel((PrizesFragmentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable PrizesFragmentModel Model) {
    // Moves change observation in slot 0 to the new model so its property changes reach
    // onFieldChange. With a null model, the next pass uses false for the empty flag and 0 for the
    // points.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  @Nullable
  public PrizesFragmentModel getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((PrizesFragmentModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(PrizesFragmentModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Field id 44 sets 0x2, which only mask 0x13 contains, so only the header text is recomputed.
    if (fieldId == 44) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Field ids 25 and 46 both set 0x4, which only mask 0x15 contains, so either one makes the
    // empty flag be read again and updates the three empty-state views together.
    if (fieldId == 25) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    if (fieldId == 46) {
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
      // The bits are taken and cleared under the lock, so a change during this pass sets new bits
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelEmpty = false;
    int modelItemGetPoints = 0;
    android.content.res.Resources headerViewResources = null;
    java.lang.String modelItemGetPointsHeaderViewResourcesGetStringR = null;
    com.evrovia.dropkick.prize.PrizesFragmentModel model = mModel;
    com.evrovia.dropkick.prize.PointsCategoryItem modelItem = null;

    if ((dirtyFlags & 0x1fL) != 0) {


                // Example: after field id 25 the flags are 0x4. Since 0x4 & 0x15 is nonzero, the
                // empty flag is read; since 0x4 & 0x13 and 0x4 & 0x19 are zero, the header text
                // and the items are skipped.
                if ((dirtyFlags & 0x15L) != 0 && model != null) {
                    // read model.empty
                    modelEmpty = model.isEmpty();
                }
                // Runs for a new model, for field id 44 or for a full rebind. The label is the
                // prize_category_label_points string from the header's own resources, with the
                // item's points as its format argument.
                if ((dirtyFlags & 0x13L) != 0) {
                    // A null model or item leaves points at 0, and the label is still formatted,
                    // with 0 as its argument.
                    modelItem = ((model) != null) ? model.getItem() : null;
                    if (modelItem != null) {
                        // read model.item.points
                        modelItemGetPoints = modelItem.getPoints();
                    }
                    // read headerView.resources
                    headerViewResources = (headerView != null) ? headerView.getResources() : null;
                    // read headerView.resources.getString(R.string.prize_category_label_points, model.item.points)
                    modelItemGetPointsHeaderViewResourcesGetStringR = (headerViewResources != null) ? headerViewResources.getString(R.string.prize_category_label_points, modelItemGetPoints) : null;
                }
                if ((dirtyFlags & 0x19L) != 0 && model != null) {
                    // the list itself is not bound here
                    model.getItems();
                }
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // The back-click listener is attached only on full rebinds (bit 0x10), not on model changes.
      com.evrovia.dropkick.widget.CategoryHeaderViewBindingAdapter.setOnBackClick(this.headerView, mBackClickListener);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      this.headerView.setText(modelItemGetPointsHeaderViewResourcesGetStringR);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // All three empty-state views always receive the same value, so they change together.
      com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.emptyImageView, modelEmpty, false);
      com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.emptyMessageTextView, modelEmpty, false);
      com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.emptyTitleTextView, modelEmpty, false);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnBackClick(int sourceId , com.evrovia.dropkick.widget.CategoryHeaderView callbackArg_0) {
    // localize variables for thread safety
    // model
    com.evrovia.dropkick.prize.PrizesFragmentModel model = mModel;
    // model != null
    boolean modelNotNull = false;



    modelNotNull = (model) != (null);
    // While no model is set, a back click does nothing.
    if (modelNotNull) {



      model.onBackClick();
    }
  }
  @NonNull
  public static PrizesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrizesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (PrizesFragmentBinding)DataBindingUtil.<PrizesFragmentBinding>inflate(inflater, R.layout.prizes_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PrizesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrizesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then validates the root tag through bind.
    return bind(inflater.inflate(R.layout.prizes_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static PrizesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrizesFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException for a view whose root tag does not name this layout, before any
    // cast in the constructor.
    if (!"layout/prizes_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PrizesFragmentBinding(bindingComponent, view);
  }
}
