/*
 * Shows one leaderboard header row from an observable LeaderboardHeaderItemModel. setModel
 * registers the model in slot 0 and requests a rebind, and field changes arrive through
 * onChangeModel as dirty bits. executeBindings reads the model's item and the item's type, then
 * writes the five text ids and the country column's visibility. Both the read and the apply step
 * test mask 7, so any dirty bit leads to the same full refresh.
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
import android.widget.TextView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.binding.BindingAdapters;
import com.evrovia.dropkick.binding.TextViewBindingAdapters;
import com.evrovia.dropkick.leaderboard.LeaderboardType;
import com.evrovia.dropkick.leaderboard.header.LeaderboardHeaderItem;
import com.evrovia.dropkick.leaderboard.header.LeaderboardHeaderItemModel;

public class LeaderboardHeaderItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by resource id instead of by binding tag. The static block puts the view
     * with id view at binding index 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 is the model, 2 is field 44 and 4 is a full invalidation. Mask 7 covers all three.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView countryTextView;
    @NonNull
    public final TextView goalsTextView;
    @Nullable
    private LeaderboardHeaderItemModel mModel;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView pointsTextView;
    @NonNull
    public final TextView rankTextView;
    @NonNull
    public final View view;

    static {
        sViewsWithIds.put(R.id.view, 6);
    }

    public LeaderboardHeaderItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven slots: index 0 is the root, 1 to 5 are the tagged text views and 6 is the view
        // found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.countryTextView = (TextView) bindings[2];
        this.countryTextView.setTag(null);
        this.goalsTextView = (TextView) bindings[4];
        this.goalsTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (TextView) bindings[3];
        this.nameTextView.setTag(null);
        this.pointsTextView = (TextView) bindings[5];
        this.pointsTextView.setTag(null);
        this.rankTextView = (TextView) bindings[1];
        this.rankTextView.setTag(null);
        // This view is located through its id, not a binding tag, so its tag is left unchanged.
        this.view = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which is inside mask 7, so every value is re-read and reapplied.
            this.mDirtyFlags = 4l;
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
        if (63 == variableId) {
            setModel((LeaderboardHeaderItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable LeaderboardHeaderItemModel Model) {
        // Moves observation in slot 0 to the new model so its field changes reach onFieldChange.
        // Passing null only drops the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells listeners of this binding that variable 63 changed, then schedules the rebind.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public LeaderboardHeaderItemModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((LeaderboardHeaderItemModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(LeaderboardHeaderItemModel Model, int fieldId) {
        // Field 0 sets bit 1 and field 44 sets bit 2. Both fall under mask 7, so either one
        // refreshes every view. Other ids return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 44:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int modelGoalId = 0;
        int modelPointsId = 0;
        int modelNameOrCountry = 0;
        int modelRankId = 0;
        int modelCountryId = 0;
        boolean modelTypeIsCountryVisible = false;
        LeaderboardType modelType = null;
        // Reads the field once, so this pass works on one model even if setModel runs meanwhile.
        LeaderboardHeaderItemModel Model = this.mModel;
        LeaderboardHeaderItem modelItem = null;
        // If the model or its item is null, all ids stay zero and modelType stays null.
        if ((dirtyFlags & 7) != 0) {
            if (Model != null) {
                modelItem = Model.getItem();
            }
            if (modelItem != null) {
                modelGoalId = modelItem.goalId;
                modelPointsId = modelItem.pointsId;
                modelNameOrCountry = modelItem.getNameOrCountry();
                modelRankId = modelItem.rankId;
                modelCountryId = modelItem.countryId;
                // Country visibility comes from the item's LeaderboardType, not from the model
                // itself.
                modelType = modelItem.getType();
            }
            // A null type leaves modelTypeIsCountryVisible false, which hides the country column.
            if (modelType != null) {
                modelTypeIsCountryVisible = modelType.isCountryVisible;
            }
        }
        // Uses the same mask as the read step, so values are written only in a pass that has just
        // re-read them.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapters.setText(this.countryTextView, modelCountryId);
            // The country text is set first and then its visibility, so a hidden column still
            // holds the current id.
            BindingAdapters.setVisibility(this.countryTextView, modelTypeIsCountryVisible, false);
            TextViewBindingAdapters.setText(this.goalsTextView, modelGoalId);
            TextViewBindingAdapters.setText(this.nameTextView, modelNameOrCountry);
            TextViewBindingAdapters.setText(this.pointsTextView, modelPointsId);
            TextViewBindingAdapters.setText(this.rankTextView, modelRankId);
        }
    }

    @NonNull
    public static LeaderboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaderboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this class for the layout and attaches it to root only when
        // attachToRoot is true.
        return (LeaderboardHeaderItemBinding) DataBindingUtil.inflate(inflater, R.layout.leaderboard_header_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LeaderboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaderboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs bind on the new root.
        return bind(inflater.inflate(R.layout.leaderboard_header_item, null, false), bindingComponent);
    }

    @NonNull
    public static LeaderboardHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaderboardHeaderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. Any other tag, null included, throws a
        // RuntimeException that reports the tag found.
        if ("layout/leaderboard_header_item_0".equals(view.getTag())) {
            return new LeaderboardHeaderItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
