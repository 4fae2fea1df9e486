/*
 * Binds the leaderboard divider layout to a LeaderboardDividerItemModel through the data binding
 * base class. The static inflate and bind methods create or attach the layout and check its root
 * tag. The constructor then maps the single root view and requests a first binding. The model is
 * held only as a reference. executeBindings clears the pending dirty bits but applies no value to
 * the view.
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

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.leaderboard.divider.LeaderboardDividerItemModel;

public class LeaderboardDividerItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits of pending work. They start with every bit set, so the binding counts as pending
     * until its first pass. Bit 1 marks a change to a model field and bit 2 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private LeaderboardDividerItemModel mModel;
    @NonNull
    private final ConstraintLayout rootLayout;

    public LeaderboardDividerItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observable slots, which is one here. Slot 0 is the
        // only slot that onFieldChange handles.
        super(bindingComponent, root, 1);
        // Collects one view, the root, into bindings[0]. There are no included layouts and no
        // id-based lookups, since both static tables are null.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped into its slot.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 rather than ORing it in, so any pending model-change
            // bit is dropped. requestRebind then schedules executeBindings.
            this.mDirtyFlags = 2l;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 63 is taken. Any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (63 == variableId) {
            setModel((LeaderboardDividerItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable LeaderboardDividerItemModel Model) {
        // Stores the reference only. It neither registers for change callbacks nor sets a dirty
        // bit, so a new model requests no rebind.
        this.mModel = Model;
    }

    @Nullable
    public LeaderboardDividerItemModel getModel() {
        return this.mModel;
    }

    /**
     * Routes change callbacks by observable slot, and only slot 0 exists here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((LeaderboardDividerItemModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(LeaderboardDividerItemModel Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 1 and returns true to ask for a rebind. Other field ids are
            // ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so changes that arrive during a pass land in
        // a fresh set. Nothing is bound from the taken bits.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LeaderboardDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaderboardDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this class for the layout and attaches it to root only when
        // attachToRoot is true.
        return (LeaderboardDividerItemBinding) DataBindingUtil.inflate(inflater, R.layout.leaderboard_divider_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LeaderboardDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaderboardDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the new root to bind.
        return bind(inflater.inflate(R.layout.leaderboard_divider_item, null, false), bindingComponent);
    }

    @NonNull
    public static LeaderboardDividerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaderboardDividerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout. Any other tag, null included, throws a
        // RuntimeException that reports the tag found.
        if ("layout/leaderboard_divider_item_0".equals(view.getTag())) {
            return new LeaderboardDividerItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
