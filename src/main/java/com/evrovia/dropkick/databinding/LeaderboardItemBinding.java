/*
 * Binds one leaderboard row: a rank label, a flag image, a name, and goals and points texts, all
 * read from a LeaderboardEntryItemModel. A call to setModel or a property change on that model
 * sets bits in mDirtyFlags, and requestRebind later runs executeBindings. executeBindings takes
 * and clears those bits under the lock and recomputes only the views whose bit group is set. The
 * static inflate and bind methods build the binding from the leaderboard_item layout; the
 * constructor maps the tagged views into fields and starts with every view marked for binding.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.binding.BindingAdapters;
import com.evrovia.dropkick.leaderboard.LeaderboardEntry;
import com.evrovia.dropkick.leaderboard.LeaderboardType;
import com.evrovia.dropkick.leaderboard.entry.LeaderboardEntryItem;
import com.evrovia.dropkick.leaderboard.entry.LeaderboardEntryItemModel;
import com.evrovia.dropkick.locale.AppLocale;

public class LeaderboardItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView flagImageView;
    @NonNull
    public final TextView goalsTextView;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView pointsTextView;
    @NonNull
    public final TextView rankTextView;
    /**
     * Bit set of pending work, guarded by synchronized(this); the meaning of each bit is listed in
     * the flag mapping at the end of the class. The constructor replaces the initial value through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private LeaderboardEntryItemModel mModel;

    public LeaderboardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observable slot, which setModel fills as slot 0.
        super(bindingComponent, root, 1);
        // Collects the six views whose layout tags mark them as bound, at fixed indices 0 to 5;
        // each is then untagged with setTag(null) once a field holds it.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flagImageView = (ImageView) bindings[2];
        this.flagImageView.setTag(null);
        this.goalsTextView = (TextView) bindings[4];
        this.goalsTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView = (TextView) bindings[3];
        this.nameTextView.setTag(null);
        this.pointsTextView = (TextView) bindings[5];
        this.pointsTextView.setTag(null);
        this.rankTextView = (TextView) bindings[1];
        this.rankTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind flag; every mask tested in executeBindings includes it,
                // so all views are recomputed.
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

    /**
     * Returns false for any variable id other than 63, so a caller that sets variables by id can
     * tell this layout ignores it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63: model
        if (63 == variableId) {
            setModel((LeaderboardEntryItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LeaderboardEntryItemModel Model) {
        // Registers the new model in slot 0 before storing it, so its later property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes all five
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of variable 63 to observers of this binding itself.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public LeaderboardEntryItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((LeaderboardEntryItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the model's property ids to flag bits: 0 marks the whole model, 44 marks item, goals
     * and points (0x2 | 0x4 | 0x8 = 0xe), 34 marks only goals and 35 only points. Returning true
     * reports the change as used; an unknown id leaves the flags alone and returns false.
     */
    private boolean onChangeModel(LeaderboardEntryItemModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // item changed: rebinds item, goals and points
            synchronized(this) {
                    mDirtyFlags |= 0xeL;
            }
            return true;
        }
        else if (fieldId == 34) {
            // formatted goals changed
            synchronized(this) {
                    // For example, id 34 sets only 0x4; in executeBindings 0x4 matches the 0x15
                    // mask but neither 0x13 nor 0x19, so only goalsTextView is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // formatted points changed
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a change that arrives
            // while views are being set adds fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankTextViewAndroidStringLeaderboardItemRankModelItemEntryRank = null;
        boolean modelItemTypeIsCountryVisible = false;
        java.lang.String modelItemEntryName = null;
        LeaderboardEntry modelItemEntry = null;
        java.lang.String modelFormattedGoals = null;
        LeaderboardType modelItemType = null;
        java.lang.String modelFormattedPoints = null;
        int modelItemEntryRank = 0;
        LeaderboardEntryItem modelItem = null;
        int modelItemEntryAppLocaleFlagId = 0;
        AppLocale modelItemEntryAppLocale = null;
        // The model is read once; when it is null every value keeps its default above: null texts,
        // rank 0, flag id 0 and a visibility value of false.
        LeaderboardEntryItemModel model = mModel;

        // 0x1f covers all five flags, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 = full rebind | formattedGoals | model.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.formattedGoals
                        modelFormattedGoals = model.getFormattedGoals();
                    }
            }
            // 0x19 = full rebind | formattedPoints | model.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.formattedPoints
                        modelFormattedPoints = model.getFormattedPoints();
                    }
            }
            // 0x13 = full rebind | item | model. The model.item.entry chain is read only here, and
            // each step stops at the first null link; the rank string is still formatted, with
            // rank 0, when the chain is broken.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (model != null) {
                        // read model.item
                        modelItem = model.getItem();
                    }


                    if (modelItem != null) {
                        // read model.item.entry
                        modelItemEntry = modelItem.entry;
                        // read model.item.type
                        modelItemType = modelItem.type;
                    }


                    if (modelItemEntry != null) {
                        // read model.item.entry.appLocale
                        modelItemEntryAppLocale = modelItemEntry.getAppLocale();
                        // read model.item.entry.name
                        modelItemEntryName = modelItemEntry.getName();
                        // read model.item.entry.rank
                        modelItemEntryRank = modelItemEntry.getRank();
                    }


                    if (modelItemType != null) {
                        // read model.item.type.isCountryVisible
                        modelItemTypeIsCountryVisible = modelItemType.isCountryVisible;
                    }


                    if (modelItemEntryAppLocale != null) {
                        // read model.item.entry.appLocale.flagId
                        modelItemEntryAppLocaleFlagId = modelItemEntryAppLocale.flagId;
                    }


                    // read @string/leaderboard_item_rank
                    rankTextViewAndroidStringLeaderboardItemRankModelItemEntryRank = rankTextView.getResources().getString(R.string.leaderboard_item_rank, modelItemEntryRank);
            }
        }
        // The same 0x13 group drives the four views that come from model.item, so the flag, its
        // visibility, the name and the rank always change together.
        if ((dirtyFlags & 0x13L) != 0) {

            BindingAdapters.setImageResource(this.flagImageView, modelItemEntryAppLocaleFlagId);
            // The flag's visibility follows the leaderboard type's isCountryVisible value, not the
            // entry.
            BindingAdapters.setVisibility(this.flagImageView, modelItemTypeIsCountryVisible, false);
            TextViewBindingAdapter.setText(this.nameTextView, modelItemEntryName);
            TextViewBindingAdapter.setText(this.rankTextView, rankTextViewAndroidStringLeaderboardItemRankModelItemEntryRank);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.goalsTextView, modelFormattedGoals);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.pointsTextView, modelFormattedPoints);
        }
    }
    @NonNull
    public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Builds the binding through DataBindingUtil with the default component, honouring the
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LeaderboardItemBinding)DataBindingUtil.<LeaderboardItemBinding>inflate(inflater, com.evrovia.dropkick.R.layout.leaderboard_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.leaderboard_item, null, false), bindingComponent);
    }
    @NonNull
    public static LeaderboardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeaderboardItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/leaderboard_item_0 is accepted; any other tag, including none,
        // throws a RuntimeException that names the tag found.
        if (!"layout/leaderboard_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeaderboardItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.item
        flag 2 (0x4L): model.formattedGoals
        flag 3 (0x8L): model.formattedPoints
        flag 4 (0x10L): null
    flag mapping end*/
}
