/*
 * Keeps the leaderboard screen's views in step with an observable LeaderboardFragmentModel.
 * setModel registers the model in slot 0 and marks it changed, and later field changes reach
 * onChangeModel, which turns each known field id into dirty bits. executeBindings takes those bits
 * under the lock and reads from the model only the values whose bits are set. It then pushes them
 * to the header text views, the empty state, the list and the preloader through BindingAdapters
 * and TextViewBindingAdapters. Bit 256 stands for a full rebind and sits in every mask, so
 * invalidateAll refreshes everything.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.evrovia.dropkick.binding.BindingAdapters;
import com.evrovia.dropkick.binding.TextViewBindingAdapters;
import com.evrovia.dropkick.leaderboard.LeaderboardFragmentModel;
import com.evrovia.dropkick.leaderboard.header.LeaderboardHeaderItem;
import com.evrovia.dropkick.preloader.PreloaderView;

public class LeaderboardFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit meanings, as traced from the masks in executeBindings: 1 is the whole model, 2
     * connection state, 4 empty message id, 8 header visibility and 16 the header item. 32 is
     * header-and-country visibility, 64 loading, 128 the exception read and 256 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView countryTextView;
    @NonNull
    public final ImageView emptyImageView;
    @NonNull
    public final TextView emptyMessageTextView;
    @NonNull
    public final TextView goalsTextView;
    @Nullable
    private LeaderboardFragmentModel mModel;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final PreloaderView preloaderView;
    @NonNull
    public final View view;
    @NonNull
    private final View dividerView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView pointsTextView;
    @NonNull
    public final TextView rankTextView;
    @NonNull
    public final RecyclerView recyclerView;

    public LeaderboardFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Maps twelve views by binding index. Index 0 is the root layout and indexes 1 to 11 are
        // the children assigned below.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.countryTextView = (TextView) bindings[6];
        this.countryTextView.setTag(null);
        this.emptyImageView = (ImageView) bindings[2];
        this.emptyImageView.setTag(null);
        this.emptyMessageTextView = (TextView) bindings[3];
        this.emptyMessageTextView.setTag(null);
        this.goalsTextView = (TextView) bindings[8];
        this.goalsTextView.setTag(null);
        // The root is private and reached only through the binding's root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preloaderView = (PreloaderView) bindings[11];
        this.preloaderView.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.nameTextView = (TextView) bindings[7];
        this.nameTextView.setTag(null);
        this.pointsTextView = (TextView) bindings[9];
        this.pointsTextView.setTag(null);
        this.rankTextView = (TextView) bindings[5];
        this.rankTextView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.view = (View) bindings[10];
        this.view.setTag(null);
        // Links the root view back to this binding so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 256. Every mask in executeBindings includes it, so each value is
            // re-read and applied.
            this.mDirtyFlags = 256l;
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
            setModel((LeaderboardFragmentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable LeaderboardFragmentModel Model) {
        // Moves observation in slot 0 from the old model to the new one, so the new model's field
        // changes call onFieldChange. Passing null only drops the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 1 is in every mask, so a new model causes all values to be re-read and
            // reapplied.
            this.mDirtyFlags |= 1;
        }
        // Tells listeners of this binding that variable 63 changed, then schedules the rebind.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public LeaderboardFragmentModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the model registered by setModel, so the cast matches what was
                // registered.
                return onChangeModel((LeaderboardFragmentModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(LeaderboardFragmentModel Model, int fieldId) {
        // Each field id ORs in the bits of the values it feeds. Returning true asks for a rebind,
        // and unknown ids return false with no bits set.
        switch (fieldId) {
            // Field 0 marks the whole model, as setModel does.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Field 30 sets bits 2 and 4, so the connection views and the empty message are
            // refreshed together.
            case 30:
                synchronized (this) {
                    this.mDirtyFlags |= 6;
                }
                return true;
            case 15:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 26:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 38:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 37:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 36:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            // Field 49 sets bits 2 and 64, refreshing the connection views and the preloader
            // together.
            case 49:
                synchronized (this) {
                    this.mDirtyFlags |= 66;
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
        // Defaults are false or zero. When the model is null, these defaults are what gets
        // applied.
        boolean modelIsLoading = false;
        int modelEmptyMessageId = 0;
        boolean modelIsHeaderAndCountryVisible = false;
        int headerGoalId = 0;
        boolean modelIsConnected = false;
        LeaderboardFragmentModel Model = this.mModel;
        boolean headerIsVisible = false;
        int headerPointsId = 0;
        boolean modelIsEmpty = false;
        int headerCountryId = 0;
        int headerRankId = 0;
        int headerNameOrCountry = 0;
        // Mask 511 covers all nine bits. Each inner test pairs one value's bit with 1 and 256, for
        // example 259 = 256 + 2 + 1 for connection.
        if ((dirtyFlags & 511) != 0) {
            if ((dirtyFlags & 261) != 0) {
                if (Model != null) {
                    modelEmptyMessageId = Model.getEmptyMessageId();
                }
            }
            if ((dirtyFlags & 259) != 0) {
                if (Model != null) {
                    modelIsConnected = Model.isConnected();
                }
                // With no model, modelIsConnected stays false, so modelIsEmpty becomes true. The
                // empty image and message then show and the list is hidden.
                modelIsEmpty = !modelIsConnected;
            }
            if ((dirtyFlags & 385) != 0) {
                if (Model != null) {
                    Model.getException();
                }
            }
            if ((dirtyFlags & 321) != 0) {
                if (Model != null) {
                    modelIsLoading = Model.isLoading();
                }
            }
            if ((dirtyFlags & 265) != 0) {
                if (Model != null) {
                    headerIsVisible = Model.isHeaderVisible();
                }
            }
            // A null model or a null header item leaves all five text ids at zero, and those zeros
            // are still passed to the text views below.
            if ((dirtyFlags & 273) != 0) {
                LeaderboardHeaderItem modelHeaderItem = null;
                if (Model != null) {
                    modelHeaderItem = Model.getHeaderItem();
                }
                if (modelHeaderItem != null) {
                    headerGoalId = modelHeaderItem.goalId;
                    headerRankId = modelHeaderItem.rankId;
                    headerCountryId = modelHeaderItem.countryId;
                    headerNameOrCountry = modelHeaderItem.getNameOrCountry();
                    headerPointsId = modelHeaderItem.pointsId;
                }
            }
            if ((dirtyFlags & 289) != 0) {
                if (Model != null) {
                    modelIsHeaderAndCountryVisible = Model.isHeaderAndCountryVisible();
                }
            }
        }
        // Apply steps reuse the read masks, so a view is touched only when its value was
        // recomputed. Example: field 36 sets bit 32, which matches only mask 289, so only
        // countryTextView's visibility changes.
        if ((dirtyFlags & 273) != 0) {
            TextViewBindingAdapters.setText(this.countryTextView, headerCountryId);
            TextViewBindingAdapters.setText(this.goalsTextView, headerGoalId);
            TextViewBindingAdapters.setText(this.nameTextView, headerNameOrCountry);
            TextViewBindingAdapters.setText(this.pointsTextView, headerPointsId);
            TextViewBindingAdapters.setText(this.rankTextView, headerRankId);
        }
        if ((dirtyFlags & 289) != 0) {
            // countryTextView takes its text from the header item (bit 16) but its visibility from
            // a separate model flag (bit 32).
            BindingAdapters.setVisibility(this.countryTextView, modelIsHeaderAndCountryVisible, false);
        }
        if ((dirtyFlags & 259) != 0) {
            BindingAdapters.setVisibility(this.emptyImageView, modelIsEmpty, false);
            BindingAdapters.setVisibility(this.emptyMessageTextView, modelIsEmpty, false);
            // The list follows the connection flag, the inverse of the flag that drives the two
            // empty-state views.
            BindingAdapters.setVisibility(this.recyclerView, modelIsConnected, false);
        }
        if ((dirtyFlags & 261) != 0) {
            TextViewBindingAdapters.setText(this.emptyMessageTextView, modelEmptyMessageId);
        }
        // One header flag drives six views: the four header texts and both divider views. The
        // country text has its own flag.
        if ((dirtyFlags & 265) != 0) {
            BindingAdapters.setVisibility(this.goalsTextView, headerIsVisible, false);
            BindingAdapters.setVisibility(this.dividerView, headerIsVisible, false);
            BindingAdapters.setVisibility(this.nameTextView, headerIsVisible, false);
            BindingAdapters.setVisibility(this.pointsTextView, headerIsVisible, false);
            BindingAdapters.setVisibility(this.rankTextView, headerIsVisible, false);
            BindingAdapters.setVisibility(this.view, headerIsVisible, false);
        }
        if ((dirtyFlags & 321) != 0) {
            // The preloader is shown only while the model reports loading.
            BindingAdapters.setVisibility(this.preloaderView, modelIsLoading, false);
        }
    }

    @NonNull
    public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this class for the layout and attaches it to root only when
        // attachToRoot is true.
        return (LeaderboardFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.leaderboard_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs bind on the new root.
        return bind(inflater.inflate(R.layout.leaderboard_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static LeaderboardFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaderboardFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. Any other tag, null included, throws a
        // RuntimeException.
        if ("layout/leaderboard_fragment_0".equals(view.getTag())) {
            return new LeaderboardFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
