/*
 * Shows one country row of the leaderboard: a formatted rank plus the model's country, goals and
 * points strings, refreshed as the observable model reports changes. setModel and setVariable
 * register the model and set a dirty bit, onChangeModel maps each reported field to its own bit,
 * and executeBindings takes and clears the bits under the lock. Each text view has its own mask,
 * so a change to one formatted value rewrites only that view. A new model, a new item or a full
 * rebind rewrites all four views. The static inflate and bind methods build an instance after
 * checking the root tag.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

/**
 * Binds one leaderboard_country_item row to a LeaderboardCountryItemModel: the entry's rank, and the
 * model's country name, goals and points. The three formatted texts depend on item, so an item
 * change re-reads them all. Dirty bits: 0x1 model replaced, 0x2 item (44), 0x4 formattedCountry
 * (33), 0x8 formattedGoals (34), 0x10 formattedPoints (35), 0x20 full rebind.
 */
public class LeaderboardCountryItemBinding extends ViewDataBinding {

    /**
     * Null because the layout embeds no other bound layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every referenced view carries a binding tag; none is found only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView countryTextView;
    @NonNull
    public final android.widget.TextView goalsTextView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView pointsTextView;
    @NonNull
    public final android.widget.TextView rankTextView;
    // variables
    @Nullable
    private com.evrovia.dropkick.leaderboard.country.LeaderboardCountryItemModel mModel;
    // values
    // listeners
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * There is one observable slot, slot 0, which setModel fills with the model.
     */
    public LeaderboardCountryItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills 5 slots by tag: root 0, rank 1, country 2, goals 3, points 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.countryTextView = (android.widget.TextView) bindings[2];
        // Marker tags are only for mapBindings and are cleared as each view is stored.
        this.countryTextView.setTag(null);
        this.goalsTextView = (android.widget.TextView) bindings[3];
        this.goalsTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsTextView = (android.widget.TextView) bindings[4];
        this.pointsTextView.setTag(null);
        this.rankTextView = (android.widget.TextView) bindings[1];
        this.rankTextView.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20. Every text mask includes that bit, so the next pass rewrites
     * all four row views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 63 goes to setModel. Other ids return false, and an object of the wrong class throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.leaderboard.country.LeaderboardCountryItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The observer moves to the new model before mModel changes, so change events after this come
     * from the new model. A null model drops the observer; the next pass then empties the three
     * texts and formats rank 0.
     */
    public void setModel(@Nullable com.evrovia.dropkick.leaderboard.country.LeaderboardCountryItemModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.evrovia.dropkick.leaderboard.country.LeaderboardCountryItemModel getModel() {
        return mModel;
    }

    /**
     * Slot 0 is the only watched slot. Returning true asks for a rebind; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.leaderboard.country.LeaderboardCountryItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.dropkick.leaderboard.country.LeaderboardCountryItemModel Model, int fieldId) {
        // Field 0 is a whole-model change and is handled like a replaced model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item
        else if (fieldId == 44) {
            // An item change sets only 0x2, but every text mask below contains 0x2, so all four
            // texts are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // formattedCountry
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // formattedGoals
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // formattedPoints
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Fields not listed leave the row as it is.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so changes that arrive mid-pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFormattedCountry = null;
        java.lang.String modelFormattedGoals = null;
        java.lang.String modelFormattedPoints = null;
        com.evrovia.dropkick.leaderboard.country.LeaderboardCountryItem modelItem = null;
        com.evrovia.dropkick.leaderboard.LeaderboardEntry modelItemEntry = null;
        int modelItemEntryRank = 0;
        java.lang.String rankTextViewAndroidStringLeaderboardItemRankModelItemEntryRank = null;
        com.evrovia.dropkick.leaderboard.country.LeaderboardCountryItemModel model = mModel;

        // 0x3f covers all six bits, so any flag at all enters the read block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each text is re-read on a model, item or full change (0x23) and on its own bit.
            if ((dirtyFlags & 0x27L) != 0) {

                    if (model != null) {
                        // read model.formattedCountry
                        modelFormattedCountry = model.getFormattedCountry();
                    }
            }
            // 0x2b is 0x20 | 0x8 | 0x2 | 0x1. For example, flags 0x8 pass here, while 0x8 & 0x27
            // and 0x8 & 0x33 are both 0, so only goals is re-read.
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (model != null) {
                        // read model.formattedGoals
                        modelFormattedGoals = model.getFormattedGoals();
                    }
            }
            // 0x33 is 0x20 | 0x10 | 0x2 | 0x1: points are re-read on their own change or on a
            // model, item or full change.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (model != null) {
                        // read model.formattedPoints
                        modelFormattedPoints = model.getFormattedPoints();
                    }
            }
            // The rank has no bit of its own, so it is rebuilt only on a model, item or full
            // change (0x23).
            if ((dirtyFlags & 0x23L) != 0) {

                    if (model != null) {
                        // read model.item
                        modelItem = model.getItem();
                    }


                    // Each step of model.item.entry is null-checked. A missing model, item or
                    // entry leaves the rank at 0, and that 0 is still formatted into the text.
                    if (modelItem != null) {
                        // read model.item.entry
                        modelItemEntry = modelItem.entry;
                    }


                    // The rank is passed as a format argument, so a rank of 7 is inserted into the
                    // leaderboard_item_rank string through its placeholder.
                    if (modelItemEntry != null) {
                        // read model.item.entry.rank
                        modelItemEntryRank = modelItemEntry.getRank();
                    }


                    // read @string/leaderboard_item_rank
                    rankTextViewAndroidStringLeaderboardItemRankModelItemEntryRank = rankTextView.getResources().getString(R.string.leaderboard_item_rank, modelItemEntryRank);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x27L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countryTextView, modelFormattedCountry);
        }
        // Each write uses the same mask as its read, so a view is set only from a value read in
        // this pass.
        if ((dirtyFlags & 0x2bL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goalsTextView, modelFormattedGoals);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointsTextView, modelFormattedPoints);
        }
        // The rank text is written in the same 0x23 cases in which it was built.
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankTextView, rankTextViewAndroidStringLeaderboardItemRankModelItemEntryRank);
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static LeaderboardCountryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters even when attachToRoot is false.
     */
    @NonNull
    public static LeaderboardCountryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LeaderboardCountryItemBinding>inflate(inflater, R.layout.leaderboard_country_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeaderboardCountryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no parent layout parameters; bind then checks the
     * tag.
     */
    @NonNull
    public static LeaderboardCountryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.leaderboard_country_item, null, false), bindingComponent);
    }
    @NonNull
    public static LeaderboardCountryItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, naming the tag it found, for a view not tagged as the root of
     * leaderboard_country_item.
     */
    @NonNull
    public static LeaderboardCountryItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/leaderboard_country_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeaderboardCountryItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.item
        flag 2 (0x4L): model.formattedCountry
        flag 3 (0x8L): model.formattedGoals
        flag 4 (0x10L): model.formattedPoints
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
