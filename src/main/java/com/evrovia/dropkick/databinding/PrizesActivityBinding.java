/*
 * Binds a prizes activity's root layout to a PrizesActivityModel and shows one of two frame
 * containers depending on the model's success flag. Setting the model, or a change the model
 * reports, sets bits in mDirtyFlags and requests a rebind. executeBindings then reads the flag and
 * updates the visibility of both containers together. The static inflate and bind methods inflate
 * or check the prizes_activity layout and end in the constructor.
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
import android.widget.FrameLayout;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.prize.PrizesActivityModel;

public class PrizesActivityBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is found by id alone. All three come from layout tags: index 0 is the root, and 1 and
   * 2 are the containers.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final FrameLayout backContainerLayout;
  @NonNull
  public final FrameLayout containerLayout;
  // variables
  @Nullable
  private PrizesActivityModel mModel;

  /**
   * Pending-work bits: 0x1 means the model reference changed, 0x2 means field id 94 changed, and
   * 0x4 means a full rebind from invalidateAll. The constructor replaces the initial all-bits
   * value with 0x4.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;

  public PrizesActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Reserves one observed-object slot, which setModel uses as slot 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.backContainerLayout = (FrameLayout) bindings[1];
    this.backContainerLayout.setTag(null);
    this.containerLayout = (FrameLayout) bindings[2];
    this.containerLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every branch in executeBindings uses mask 0x7, so this bit, like either of the others,
        // rebinds both containers.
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
    // 63 is the id of the model variable
    if (63 == variableId) {
      setModel((PrizesActivityModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable PrizesActivityModel Model) {
    // Switches change observation in slot 0 to the new model so its property changes arrive in
    // onFieldChange.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  @Nullable
  public PrizesActivityModel getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((PrizesActivityModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(PrizesActivityModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Only field id 94 and whole-object changes (field id 0) cause a rebind; any other property id
    // returns false and leaves the views alone.
    if (fieldId == 94) {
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
      // The bits are swapped out under the lock, so changes made during this pass set fresh bits
      // and trigger another pass.
      mDirtyFlags = 0;
    }
    boolean modelSuccess = false;
    com.evrovia.dropkick.prize.PrizesActivityModel model = mModel;

    boolean modelSuccessViewGONEViewVISIBLE = false;

    if ((dirtyFlags & 0x7L) != 0) {


                // A null model leaves modelSuccess false, so the back container gets false and the
                // main container gets true.
                if (model != null) {
                    // read model.success
                    modelSuccess = model.isSuccess();
                }
                // The two containers always receive opposite values; for example, success true
                // gives the back container true and the main container false.
                modelSuccessViewGONEViewVISIBLE = !modelSuccess;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.backContainerLayout, modelSuccess, false);
      com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.containerLayout, modelSuccessViewGONEViewVISIBLE, false);
    }
  }
  @NonNull
  public static PrizesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrizesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (PrizesActivityBinding)DataBindingUtil.<PrizesActivityBinding>inflate(inflater, R.layout.prizes_activity, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PrizesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrizesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then validates the root tag through bind.
    return bind(inflater.inflate(R.layout.prizes_activity, null, false), bindingComponent);
  }
  @NonNull
  public static PrizesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrizesActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException if the root's tag does not name this layout, before the
    // constructor casts anything.
    if (!"layout/prizes_activity_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PrizesActivityBinding(bindingComponent, view);
  }
}
