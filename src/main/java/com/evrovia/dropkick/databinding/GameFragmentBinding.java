/*
 * Binds the game screen layout to a GameFragmentModel. It looks up 34 views, keeps the model,
 * pushes model values into those views, and sends thirteen click source ids back to model methods.
 * Changes travel as bits in mDirtyFlags: setModel, invalidateAll and onChangeModel set bits under
 * the object lock and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the getters whose masks match, and then updates only the matching views. The
 * static inflate and bind methods create instances, and the constructor ends with invalidateAll,
 * so the first pass refreshes every view and attaches every click listener.
 */
package com.evrovia.dropkick.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.R;

/**
 * Implementing the click Listener interface lets each OnClickListener built in the constructor
 * forward to _internalCallbackOnClick with its own source id, so thirteen buttons share one
 * dispatch method.
 */
public class GameFragmentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are declared, so mapBindings receives null and only looks at views
     * in this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expressions to their slots in the bindings array, so
     * mapBindings can still find them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 32 and 33 sit after the tagged views, which fill slots 0 to 31. This is why
        // mapBindings is asked for 34 slots and the constructor reads the guidelines back from
        // bindings[32] and bindings[33].
        sViewsWithIds.put(R.id.start_guideline, 32);
        sViewsWithIds.put(R.id.end_guideline, 33);
    }
    // views
    @NonNull
    public final android.widget.TextView ballCollectionTextView;
    /**
     * Its visibility follows the displayVisible bit 0x2, and its contents follow the model's balls
     * list through bit 0x4 in executeBindings.
     */
    @NonNull
    public final com.evrovia.dropkick.ball.collection.BallCollectionView ballCollectionView;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton branchesButton;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton calibrateButton;
    @NonNull
    public final android.widget.ImageView cameraImageView;
    @NonNull
    public final android.widget.TextView cityTextView;
    /**
     * executeBindings sets its type to COMMON only on a full refresh, and its count comes from the
     * user's numberOfGoalsCommon under bit 0x8.
     */
    @NonNull
    public final com.evrovia.dropkick.goal.counter.GoalCounterView commonGoalCounterView;
    @NonNull
    public final com.evrovia.dropkick.widget.CompassView compassView;
    @NonNull
    public final android.widget.TextView coordinatesTextView;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton friendsButton;
    @NonNull
    public final android.widget.ImageView helpImageView;
    /**
     * Its visibility follows messageVisible (bit 0x1000000), while its text and activated state
     * follow message (bit 0x800000), so the text can change without the view being shown or
     * hidden.
     */
    @NonNull
    public final com.evrovia.dropkick.widget.InfoView infoView;
    /**
     * Slot 0 is the root ConstraintLayout. Slots 31 and 7 below are views that can only be reached
     * through this class: the preloader view and a view whose visibility follows menuVisible.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.evrovia.dropkick.preloader.PreloaderView mboundView31;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    public final android.widget.ImageButton menuButton;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton modeButton;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton moreButton;
    @NonNull
    public final android.widget.TextView nicknameTextView;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton pointsButton;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton positionGoalButton;
    /**
     * Shown and hidden together with mboundView31, both driven by loadingVisible under bit
     * 0x2000000.
     */
    @NonNull
    public final android.widget.FrameLayout preloaderLayout;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton prizesButton;
    /**
     * Same as commonGoalCounterView but typed RARE, with its count read from the user's
     * numberOfGoalsRare.
     */
    @NonNull
    public final com.evrovia.dropkick.goal.counter.GoalCounterView rareGoalCounterView;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton scorePointsButton;
    @NonNull
    public final android.widget.TextView scorePointsTextView;
    @NonNull
    public final android.widget.TextView scoreTitleTextView;
    @NonNull
    public final com.evrovia.dropkick.widget.ScoreView scoreView;
    @NonNull
    public final android.widget.ImageView shootModeButton;
    @NonNull
    public final com.evrovia.dropkick.widget.UnderlineButton standingsButton;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    /**
     * One of the six views whose visibility is switched together by displayVisible.
     */
    @NonNull
    public final android.view.View topLayout;
    @NonNull
    public final com.evrovia.dropkick.widget.VerticalAngleScrollView verticalAngleScrollView;
    // variables
    @Nullable
    private com.evrovia.dropkick.game.GameFragmentModel mModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding over an already inflated root. The 1 passed to super is the number of
     * observable slots, and only slot 0, the model, uses it. mapBindings walks the view tree and
     * returns 34 entries, which are cast below to their view types. A layout whose view types
     * differ from these casts fails here with a ClassCastException.
     */
    public GameFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.ballCollectionTextView = (android.widget.TextView) bindings[3];
        // Each tagged view has its tag cleared once mapBindings has located it. The guidelines at
        // slots 32 and 33 skip this step because they were found by id, not by tag.
        this.ballCollectionTextView.setTag(null);
        this.ballCollectionView = (com.evrovia.dropkick.ball.collection.BallCollectionView) bindings[2];
        this.ballCollectionView.setTag(null);
        this.branchesButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[14];
        this.branchesButton.setTag(null);
        this.calibrateButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[17];
        this.calibrateButton.setTag(null);
        this.cameraImageView = (android.widget.ImageView) bindings[8];
        this.cameraImageView.setTag(null);
        this.cityTextView = (android.widget.TextView) bindings[23];
        this.cityTextView.setTag(null);
        this.commonGoalCounterView = (com.evrovia.dropkick.goal.counter.GoalCounterView) bindings[4];
        this.commonGoalCounterView.setTag(null);
        this.compassView = (com.evrovia.dropkick.widget.CompassView) bindings[22];
        this.compassView.setTag(null);
        this.coordinatesTextView = (android.widget.TextView) bindings[21];
        this.coordinatesTextView.setTag(null);
        this.endGuideline = (android.support.constraint.Guideline) bindings[33];
        this.friendsButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[15];
        this.friendsButton.setTag(null);
        this.helpImageView = (android.widget.ImageView) bindings[10];
        this.helpImageView.setTag(null);
        this.infoView = (com.evrovia.dropkick.widget.InfoView) bindings[29];
        this.infoView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView31 = (com.evrovia.dropkick.preloader.PreloaderView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.menuButton = (android.widget.ImageButton) bindings[9];
        this.menuButton.setTag(null);
        this.modeButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[18];
        this.modeButton.setTag(null);
        this.moreButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[16];
        this.moreButton.setTag(null);
        this.nicknameTextView = (android.widget.TextView) bindings[6];
        this.nicknameTextView.setTag(null);
        this.pointsButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[11];
        this.pointsButton.setTag(null);
        this.positionGoalButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[19];
        this.positionGoalButton.setTag(null);
        this.preloaderLayout = (android.widget.FrameLayout) bindings[30];
        this.preloaderLayout.setTag(null);
        this.prizesButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[12];
        this.prizesButton.setTag(null);
        this.rareGoalCounterView = (com.evrovia.dropkick.goal.counter.GoalCounterView) bindings[5];
        this.rareGoalCounterView.setTag(null);
        this.scorePointsButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[28];
        this.scorePointsButton.setTag(null);
        this.scorePointsTextView = (android.widget.TextView) bindings[27];
        this.scorePointsTextView.setTag(null);
        this.scoreTitleTextView = (android.widget.TextView) bindings[25];
        this.scoreTitleTextView.setTag(null);
        this.scoreView = (com.evrovia.dropkick.widget.ScoreView) bindings[26];
        this.scoreView.setTag(null);
        this.shootModeButton = (android.widget.ImageView) bindings[20];
        this.shootModeButton.setTag(null);
        this.standingsButton = (com.evrovia.dropkick.widget.UnderlineButton) bindings[13];
        this.standingsButton.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[32];
        this.topLayout = (android.view.View) bindings[1];
        this.topLayout.setTag(null);
        this.verticalAngleScrollView = (com.evrovia.dropkick.widget.VerticalAngleScrollView) bindings[24];
        this.verticalAngleScrollView.setTag(null);
        // Records this binding on the root view so the data binding library can find it again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // Source ids run from 1 to 13 and do not match the numbers in the field names. The mapping
        // is: 1 menuButton (mCallback8), 2 helpImageView, 3 pointsButton, 4 prizesButton, 5
        // standingsButton, 6 branchesButton, 7 friendsButton, 8 moreButton, 9 calibrateButton, 10
        // modeButton, 11 positionGoalButton, 12 shootModeButton, 13 scorePointsButton
        // (mCallback20). The listeners are attached to views only in executeBindings.
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 11);
        // Schedules the first full pass. Without it, views would keep their layout defaults and no
        // button would get its click listener until the model changed.
        invalidateAll();
    }

    /**
     * Assigns 0x40000000 instead of OR-ing it in. That bit is part of every mask in
     * executeBindings, so it already covers any bits set earlier. requestRebind runs outside the
     * lock so the rebind scheduling never holds it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit remains. executeBindings resets the flags to 0, so this
        // stays false after a pass until setModel, invalidateAll or a model notification sets a
        // bit again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 63, the same id setModel reports through notifyPropertyChanged. An
     * object of the wrong type for that id fails the cast with ClassCastException. Any other id
     * changes nothing and returns false, so callers can tell the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setModel((com.evrovia.dropkick.game.GameFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Model) moves the property-change listener from the previous model, if
     * any, to the new one in slot 0, so the new model's notifications arrive at onFieldChange as
     * localFieldId 0. Bit 0x1 is in every model-reading mask of executeBindings, so a new model
     * re-reads every getter. With a null model, the views receive false, 0 or null.
     */
    public void setModel(@Nullable com.evrovia.dropkick.game.GameFragmentModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Returns whatever setModel last stored, which is null before the first call or after
     * setModel(null).
     */
    @Nullable
    public com.evrovia.dropkick.game.GameFragmentModel getModel() {
        return mModel;
    }

    /**
     * Called when an observed object notifies. Slot 0 is the only registered slot, so any other id
     * returns false. Returning true asks the base class to schedule a rebind, which then runs
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.dropkick.game.GameFragmentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into the dirty bits of the getters that depend on it. An unknown
     * property id returns false, so no rebind happens. Several ids set more than one bit, and some
     * ids share a bit.
     */
    private boolean onChangeModel(com.evrovia.dropkick.game.GameFragmentModel Model, int fieldId) {
        // Property id 0 is the whole-object notification. It sets bit 0x1, which re-reads every
        // getter, exactly like a model swap.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    // 0x357cc2 covers twelve bits: 0x2, 0x40, 0x80, 0x400, 0x800, 0x1000, 0x2000,
                    // 0x4000, 0x10000, 0x40000, 0x100000 and 0x200000. One notification therefore
                    // re-reads displayVisible, menuButtonVisible, helpVisible, calibrateEnabled,
                    // modeEnabled, modeTextId, modeVisible, positionGoalVisible, shootModeVisible,
                    // locationDisplayVisible, angleDisplayVisible and scoreVisible.
                    mDirtyFlags |= 0x357cc2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    // 0x13562b2 also covers twelve bits, almost all for visibility: 0x2, 0x10,
                    // 0x20, 0x80, 0x200, 0x2000, 0x4000, 0x10000, 0x40000, 0x100000, 0x200000 and
                    // 0x1000000 (messageVisible).
                    mDirtyFlags |= 0x13562b2L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    // 0x15610a splits into 0x100000, 0x40000, 0x10000, 0x4000, 0x2000, 0x100, 0x8
                    // and 0x2. This re-reads registered and the user fields along with six
                    // visibility values.
                    mDirtyFlags |= 0x15610aL;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    // 0x804 sets bit 0x4, which re-reads balls and calls setBalls, and bit 0x800,
                    // which re-reads modeEnabled.
                    mDirtyFlags |= 0x804L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    // 0x2000020 refreshes two unrelated things at once: loadingVisible (0x2000000)
                    // and cameraVisible (0x20).
                    mDirtyFlags |= 0x2000020L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // Ids 49 and 60 set the same bit 0x800, so either one re-reads isModeEnabled and
            // updates modeButton's enabled state.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    // 0x1800000 is message (0x800000) plus messageVisible (0x1000000). Ids 5 and
                    // 58 further down set only the visibility bit.
                    mDirtyFlags |= 0x1800000L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and resets them to 0 inside the lock. A change that arrives during this
     * pass then sets fresh bits and triggers another pass instead of being wiped. mModel is read
     * once into a local. The first phase calls the getters whose masks match, and the second
     * phase, after "batch finished", writes to views. Every local starts as false, 0 or null, so a
     * null model or nested object passes those defaults to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.dropkick.game.GameFragmentModel model = mModel;
        java.util.List modelBalls = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelCameraVisibleModel = false;
        boolean modelMenuVisible = false;
        com.evrovia.dropkick.game.message.GameMessage modelMessageModelMessageLog = null;
        java.lang.String modelMessageTextLocalGetRootContextModelMessage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMessageMessageIsImportant = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelRegistered = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelDisplayVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelModeEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelCalibrateEnabled = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelShootModeIconId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMenuButtonVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLocationDisplayVisible = false;
        com.evrovia.dropkick.game.message.GameMessageItem modelMessage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMessageVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelModeVisible = false;
        int modelUserNumberOfGoalsCommon = 0;
        java.lang.String modelUserNickname = null;
        int modelUserNumberOfGoalsRare = 0;
        com.evrovia.dropkick.database.User modelUser = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelModeTextId = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelCityName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelWalletVisible = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelCoordinates = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShootModeVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelPoints2 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelPositionGoalVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAngleDisplayVisible = false;
        com.evrovia.dropkick.game.ShootMode modelShootMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelScoreVisible = false;

        // Skips the whole read phase when none of the low 31 bits is set. setModel, invalidateAll
        // and onChangeModel only ever set bits up to 0x40000000, so in practice this skips only
        // when the flags are 0.
        if ((dirtyFlags & 0x7fffffffL) != 0) {


            // Each read block tests its own bit together with 0x1 (model swapped or whole-object
            // change) and 0x40000000 (full refresh). For example, flags 0x804 from property id 6
            // match this block's mask 0x40000005 and the modeEnabled mask 0x40000801, and no other
            // read block.
            if (((dirtyFlags & 0x40000005L) != 0)) {
                    if (model != null) {
                        // read model.balls
                        modelBalls = model.getBalls();
                    }
            }
            if (((dirtyFlags & 0x40000021L) != 0)) {
                    if (model != null) {
                        // read model.cameraVisible
                        androidxDatabindingViewDataBindingSafeUnboxModelCameraVisibleModel = model.isCameraVisible();
                    }
            }
            if (((dirtyFlags & 0x40000011L) != 0)) {
                    if (model != null) {
                        // read model.menuVisible
                        modelMenuVisible = model.isMenuVisible();
                    }
            }
            // The inner message field is read only when the item is non-null. getMessageText
            // receives the root view's Context and can receive a null item. isImportant stays
            // false when either the item or its inner message is null.
            if (((dirtyFlags & 0x40800001L) != 0)) {
                    if (model != null) {
                        // read model.message
                        modelMessage = model.getMessage();
                    }


                    if (modelMessage != null) {
                        // read model.message.message
                        modelMessageModelMessageLog = modelMessage.message;
                    }
                    if (model != null) {
                        // read model.getMessageText(getRoot().getContext(),model.message)
                        modelMessageTextLocalGetRootContextModelMessage = model.getMessageText(getRoot().getContext(), modelMessage);
                    }
                    if (modelMessageModelMessageLog != null) {
                        // read model.message.message.isImportant()
                        androidxDatabindingViewDataBindingSafeUnboxModelMessageMessageIsImportant = modelMessageModelMessageLog.isImportant();
                    }
            }
            if (((dirtyFlags & 0x40000101L) != 0)) {
                    if (model != null) {
                        // read model.registered
                        androidxDatabindingViewDataBindingSafeUnboxModelRegistered = model.isRegistered();
                    }
            }
            if (((dirtyFlags & 0x40000003L) != 0)) {
                    if (model != null) {
                        // read model.displayVisible
                        androidxDatabindingViewDataBindingSafeUnboxModelDisplayVisible = model.isDisplayVisible();
                    }
            }
            if (((dirtyFlags & 0x40000801L) != 0)) {
                    if (model != null) {
                        // read model.modeEnabled
                        androidxDatabindingViewDataBindingSafeUnboxModelModeEnabled = model.isModeEnabled();
                    }
            }
            if (((dirtyFlags & 0x40000401L) != 0)) {
                    if (model != null) {
                        // read model.calibrateEnabled
                        androidxDatabindingViewDataBindingSafeUnboxModelCalibrateEnabled = model.isCalibrateEnabled();
                    }
            }
            // When shootMode is null, iconId stays 0, and that 0 is what setImageResource receives
            // at the view step.
            if (((dirtyFlags & 0x40008001L) != 0)) {
                    if (model != null) {
                        // read model.shootMode
                        modelShootMode = model.getShootMode();
                    }
                    if (modelShootMode != null) {
                        // read model.shootMode.iconId
                        androidxDatabindingViewDataBindingSafeUnboxModelShootModeIconId = modelShootMode.iconId;
                    }
            }
            if (((dirtyFlags & 0x44000001L) != 0)) {
                    if (model != null) {
                        // read model.mode
                        model.getMode();
                    }
            }
            if (((dirtyFlags & 0x40000041L) != 0)) {
                    if (model != null) {
                        // read model.menuButtonVisible
                        androidxDatabindingViewDataBindingSafeUnboxModelMenuButtonVisible = model.isMenuButtonVisible();
                    }
            }
            if (((dirtyFlags & 0x40040001L) != 0)) {
                    if (model != null) {
                        // read model.locationDisplayVisible
                        androidxDatabindingViewDataBindingSafeUnboxModelLocationDisplayVisible = model.isLocationDisplayVisible();
                    }
            }
            if (((dirtyFlags & 0x41000001L) != 0)) {
                    if (model != null) {
                        // read model.messageVisible
                        androidxDatabindingViewDataBindingSafeUnboxModelMessageVisible = model.isMessageVisible();
                    }
            }
            if (((dirtyFlags & 0x40002001L) != 0)) {
                    if (model != null) {
                        // read model.modeVisible
                        androidxDatabindingViewDataBindingSafeUnboxModelModeVisible = model.isModeVisible();
                    }
            }
            // One bit, 0x8, covers the nickname and both goal counts. A null user leaves the
            // nickname null and both counts 0, and these values are passed as they are to the
            // nickname view and both goal counter views.
            if (((dirtyFlags & 0x40000009L) != 0)) {
                    if (model != null) {
                        // read model.user
                        modelUser = model.getUser();
                    }


                    if (modelUser != null) {
                        // read model.user.nickname
                        modelUserNickname = modelUser.getNickname();
                        // read model.user.numberOfGoalsCommon
                        modelUserNumberOfGoalsCommon = modelUser.getNumberOfGoalsCommon();
                        // read model.user.numberOfGoalsRare
                        modelUserNumberOfGoalsRare = modelUser.getNumberOfGoalsRare();
                    }
            }
            if (((dirtyFlags & 0x40001001L) != 0)) {
                    if (model != null) {
                        // read model.modeTextId
                        androidxDatabindingViewDataBindingSafeUnboxModelModeTextId = model.getModeTextId();
                    }
            }
            if (((dirtyFlags & 0x40080001L) != 0)) {
                    if (model != null) {
                        // read model.city
                        androidxDatabindingViewDataBindingSafeUnboxModelCityName = model.getCity();
                    }
            }
            if (((dirtyFlags & 0x40000201L) != 0)) {
                    if (model != null) {
                        // read model.walletVisible
                        androidxDatabindingViewDataBindingSafeUnboxModelWalletVisible = model.isWalletVisible();
                    }
            }
            if (((dirtyFlags & 0x40020001L) != 0)) {
                    if (model != null) {
                        // read model.coordinates
                        androidxDatabindingViewDataBindingSafeUnboxModelCoordinates = model.getCoordinates();
                    }
            }
            if (((dirtyFlags & 0x40010001L) != 0)) {
                    if (model != null) {
                        // read model.shootModeVisible
                        androidxDatabindingViewDataBindingSafeUnboxModelShootModeVisible = model.isShootModeVisible();
                    }
            }
            if (((dirtyFlags & 0x50000001L) != 0)) {
                    if (model != null) {
                        // read model.loading
                        model.isLoading();
                    }
            }
            if (((dirtyFlags & 0x42000001L) != 0)) {
                    if (model != null) {
                        // read model.loadingVisible
                        androidxDatabindingViewDataBindingSafeUnboxModelLoadingVisible = model.isLoadingVisible();
                    }
            }
            if (((dirtyFlags & 0x48000001L) != 0)) {
                    if (model != null) {
                        // read model.menuEnabled
                        model.isMenuEnabled();
                    }
            }
            if (((dirtyFlags & 0x40400001L) != 0)) {
                    if (model != null) {
                        // read model.points
                        androidxDatabindingViewDataBindingSafeUnboxModelPoints2 = model.getPoints();
                    }
            }
            if (((dirtyFlags & 0x60000001L) != 0)) {
                    if (model != null) {
                        // read model.arCoreSupported
                        model.isArCoreSupported();
                    }
            }
            if (((dirtyFlags & 0x40200001L) != 0)) {
                    if (model != null) {
                        // read model.scoreVisible
                        androidxDatabindingViewDataBindingSafeUnboxModelScoreVisible = model.isScoreVisible();
                    }
            }
            if (((dirtyFlags & 0x40004001L) != 0)) {
                    if (model != null) {
                        // read model.positionGoalVisible
                        androidxDatabindingViewDataBindingSafeUnboxModelPositionGoalVisible = model.isPositionGoalVisible();
                    }
            }
            if (((dirtyFlags & 0x40000081L) != 0)) {
                    if (model != null) {
                        // read model.helpVisible
                        androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = model.isHelpVisible();
                    }
            }
            if (((dirtyFlags & 0x40100001L) != 0)) {
                    if (model != null) {
                        // read model.angleDisplayVisible
                        androidxDatabindingViewDataBindingSafeUnboxModelAngleDisplayVisible = model.isAngleDisplayVisible();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000003L) != 0) {
            // The third argument of setVisibility differs from view to view (true here, false for
            // several menu items), and each view keeps its own choice across passes.
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.ballCollectionTextView, androidxDatabindingViewDataBindingSafeUnboxModelDisplayVisible, true);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.ballCollectionView, androidxDatabindingViewDataBindingSafeUnboxModelDisplayVisible, true);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.commonGoalCounterView, androidxDatabindingViewDataBindingSafeUnboxModelDisplayVisible, true);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.nicknameTextView, androidxDatabindingViewDataBindingSafeUnboxModelDisplayVisible, true);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.rareGoalCounterView, androidxDatabindingViewDataBindingSafeUnboxModelDisplayVisible, true);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.topLayout, androidxDatabindingViewDataBindingSafeUnboxModelDisplayVisible, true);
        }
        if ((dirtyFlags & 0x40000005L) != 0) {
            com.evrovia.dropkick.ball.collection.BallCollectionViewBindingAdapter.setBalls(this.ballCollectionView, modelBalls);
        }
        // Runs only on a full refresh with bit 0x40000000. A new model (bit 0x1) does not reattach
        // listeners or reset the goal counter types, because the listeners read mModel when
        // clicked rather than capturing a model.
        if ((dirtyFlags & 0x40000000L) != 0) {
            this.branchesButton.setOnClickListener(mCallback13);
            this.calibrateButton.setOnClickListener(mCallback16);
            com.evrovia.dropkick.goal.counter.GoalCounterViewBindingAdapter.setType(this.commonGoalCounterView, com.evrovia.dropkick.ball.BallType.COMMON);
            this.friendsButton.setOnClickListener(mCallback14);
            this.helpImageView.setOnClickListener(mCallback9);
            this.menuButton.setOnClickListener(mCallback8);
            this.modeButton.setOnClickListener(mCallback17);
            this.moreButton.setOnClickListener(mCallback15);
            this.pointsButton.setOnClickListener(mCallback10);
            this.positionGoalButton.setOnClickListener(mCallback18);
            this.prizesButton.setOnClickListener(mCallback11);
            com.evrovia.dropkick.goal.counter.GoalCounterViewBindingAdapter.setType(this.rareGoalCounterView, com.evrovia.dropkick.ball.BallType.RARE);
            this.scorePointsButton.setOnClickListener(mCallback20);
            this.shootModeButton.setOnClickListener(mCallback19);
            this.standingsButton.setOnClickListener(mCallback12);
        }
        // menuVisible shows or hides six menu buttons and mboundView7 together. It also sets
        // menuButton's activated state, so the button reflects whether the menu is open.
        if ((dirtyFlags & 0x40000011L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.branchesButton, modelMenuVisible, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.calibrateButton, modelMenuVisible, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.friendsButton, modelMenuVisible, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.mboundView7, modelMenuVisible, true);
            com.evrovia.dropkick.binding.BindingAdapters.setActivated(this.menuButton, modelMenuVisible);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.moreButton, modelMenuVisible, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.pointsButton, modelMenuVisible, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.standingsButton, modelMenuVisible, false);
        }
        // calibrateButton is enabled by calibrateEnabled independently of its visibility, which
        // comes from menuVisible above, so the two can change separately.
        if ((dirtyFlags & 0x40000401L) != 0) {
            this.calibrateButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelCalibrateEnabled);
        }
        if ((dirtyFlags & 0x40000021L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.cameraImageView, androidxDatabindingViewDataBindingSafeUnboxModelCameraVisibleModel, false);
        }
        // Text and visibility of cityTextView come from different bits (0x80000 for city, 0x40000
        // for locationDisplayVisible), so the text can update while the view stays hidden.
        if ((dirtyFlags & 0x40080001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityTextView, androidxDatabindingViewDataBindingSafeUnboxModelCityName);
        }
        if ((dirtyFlags & 0x40040001L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.cityTextView, androidxDatabindingViewDataBindingSafeUnboxModelLocationDisplayVisible, true);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.compassView, androidxDatabindingViewDataBindingSafeUnboxModelLocationDisplayVisible, true);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.coordinatesTextView, androidxDatabindingViewDataBindingSafeUnboxModelLocationDisplayVisible, true);
        }
        if ((dirtyFlags & 0x40000009L) != 0) {
            this.commonGoalCounterView.setGoals(modelUserNumberOfGoalsCommon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTextView, modelUserNickname);
            this.rareGoalCounterView.setGoals(modelUserNumberOfGoalsRare);
        }
        if ((dirtyFlags & 0x40020001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.coordinatesTextView, androidxDatabindingViewDataBindingSafeUnboxModelCoordinates);
        }
        // registered enables three buttons together: friends, prizes and scorePoints. Their
        // visibility is controlled elsewhere by menuVisible, walletVisible and scoreVisible.
        if ((dirtyFlags & 0x40000101L) != 0) {
            this.friendsButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelRegistered);
            this.prizesButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelRegistered);
            this.scorePointsButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelRegistered);
        }
        if ((dirtyFlags & 0x40000081L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.helpImageView, androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible, false);
        }
        // infoView's activated state is the importance flag from the message's inner message
        // object, and its text is the string produced by getMessageText.
        if ((dirtyFlags & 0x40800001L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setActivated(this.infoView, androidxDatabindingViewDataBindingSafeUnboxModelMessageMessageIsImportant);
            this.infoView.setText(modelMessageTextLocalGetRootContextModelMessage);
        }
        if ((dirtyFlags & 0x41000001L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.infoView, androidxDatabindingViewDataBindingSafeUnboxModelMessageVisible, false);
        }
        // loadingVisible drives both mboundView31 and preloaderLayout with the same value and the
        // same third argument.
        if ((dirtyFlags & 0x42000001L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.mboundView31, androidxDatabindingViewDataBindingSafeUnboxModelLoadingVisible, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.preloaderLayout, androidxDatabindingViewDataBindingSafeUnboxModelLoadingVisible, false);
        }
        if ((dirtyFlags & 0x40000041L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.menuButton, androidxDatabindingViewDataBindingSafeUnboxModelMenuButtonVisible, true);
        }
        if ((dirtyFlags & 0x40000801L) != 0) {
            this.modeButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelModeEnabled);
        }
        if ((dirtyFlags & 0x40001001L) != 0) {
             // modeTextId is passed as an int to a project TextViewBindingAdapters method, unlike
             // cityTextView and coordinatesTextView, which receive Strings.
             com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.modeButton, androidxDatabindingViewDataBindingSafeUnboxModelModeTextId);
        }
        if ((dirtyFlags & 0x40002001L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.modeButton, androidxDatabindingViewDataBindingSafeUnboxModelModeVisible, true);
        }
        if ((dirtyFlags & 0x40004001L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.positionGoalButton, androidxDatabindingViewDataBindingSafeUnboxModelPositionGoalVisible, true);
        }
        if ((dirtyFlags & 0x40000201L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.prizesButton, androidxDatabindingViewDataBindingSafeUnboxModelWalletVisible, false);
        }
        if ((dirtyFlags & 0x40200001L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.scorePointsButton, androidxDatabindingViewDataBindingSafeUnboxModelScoreVisible, true);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.scorePointsTextView, androidxDatabindingViewDataBindingSafeUnboxModelScoreVisible, true);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.scoreTitleTextView, androidxDatabindingViewDataBindingSafeUnboxModelScoreVisible, true);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.scoreView, androidxDatabindingViewDataBindingSafeUnboxModelScoreVisible, true);
        }
        // Only bit 0x400000 or a full or model refresh updates the score. scoreVisible (0x200000)
        // changes only the visibility of the score views.
        if ((dirtyFlags & 0x40400001L) != 0) {
            this.scoreView.setScore(androidxDatabindingViewDataBindingSafeUnboxModelPoints2);
        }
        if ((dirtyFlags & 0x40008001L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setImageResource(this.shootModeButton, androidxDatabindingViewDataBindingSafeUnboxModelShootModeIconId);
        }
        if ((dirtyFlags & 0x40010001L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.shootModeButton, androidxDatabindingViewDataBindingSafeUnboxModelShootModeVisible, true);
        }
        if ((dirtyFlags & 0x40100001L) != 0) {
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.verticalAngleScrollView, androidxDatabindingViewDataBindingSafeUnboxModelAngleDisplayVisible, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible
        boolean androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = false;
        // model
        com.evrovia.dropkick.game.GameFragmentModel model = mModel;


        // mModel is read once at the start, so a setModel call during a click cannot swap the
        // model between the null check and the call. When no model is set, every case ignores the
        // click. Ids 3 (pointsButton) and 13 (scorePointsButton) both open AppScreen.POINTS. Ids 4
        // to 8 pass their screen to onMenuItemClick. An id outside 1 to 13 matches no case and
        // does nothing.
        switch(sourceId) {
            case 8: {
                // read model.onMenuItemClick(AppScreen.MORE)
                androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = (model != null);
                if (androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible) {


                                    model.onMenuItemClick(com.evrovia.dropkick.AppScreen.MORE);
                }
                break;
            }
            case 9: {
                // read model.onCalibrateClick()
                androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = (model != null);
                if (androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible) {


                                    model.onCalibrateClick();
                }
                break;
            }
            case 2: {
                // read model.onHelpClick()
                androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = (model != null);
                if (androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible) {


                                    model.onHelpClick();
                }
                break;
            }
            case 6: {
                // read model.onMenuItemClick(AppScreen.BRANCHES)
                androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = (model != null);
                if (androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible) {


                                    model.onMenuItemClick(com.evrovia.dropkick.AppScreen.BRANCHES);
                }
                break;
            }
            case 1: {
                // read model.onMenuClick()
                androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = (model != null);
                if (androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible) {


                                    model.onMenuClick();
                }
                break;
            }
            case 7: {
                // read model.onMenuItemClick(AppScreen.FRIENDS)
                androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = (model != null);
                if (androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible) {


                                    model.onMenuItemClick(com.evrovia.dropkick.AppScreen.FRIENDS);
                }
                break;
            }
            case 4: {
                // read model.onMenuItemClick(AppScreen.PRIZES)
                androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = (model != null);
                if (androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible) {


                                    model.onMenuItemClick(com.evrovia.dropkick.AppScreen.PRIZES);
                }
                break;
            }
            case 5: {
                // read model.onMenuItemClick(AppScreen.STANDINGS)
                androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = (model != null);
                if (androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible) {


                                    model.onMenuItemClick(com.evrovia.dropkick.AppScreen.STANDINGS);
                }
                break;
            }
            case 13: {
                // read model.onMenuItemClick(AppScreen.POINTS)
                androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = (model != null);
                if (androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible) {


                                    model.onMenuItemClick(com.evrovia.dropkick.AppScreen.POINTS);
                }
                break;
            }
            case 3: {
                // read model.onMenuItemClick(AppScreen.POINTS)
                androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = (model != null);
                if (androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible) {


                                    model.onMenuItemClick(com.evrovia.dropkick.AppScreen.POINTS);
                }
                break;
            }
            case 12: {
                // read model.onShootModeClick()
                androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = (model != null);
                if (androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible) {


                                    model.onShootModeClick();
                }
                break;
            }
            case 11: {
                // read model.onPositionGoalClick()
                androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = (model != null);
                if (androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible) {


                                    model.onPositionGoalClick();
                }
                break;
            }
            case 10: {
                // read model.onModeClick()
                androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible = (model != null);
                if (androidxDatabindingViewDataBindingSafeUnboxModelHelpVisible) {


                                    model.onModeClick();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component, then follows the path of the four-argument inflate.
     */
    @NonNull
    public static GameFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates game_fragment, attaching it to root only when attachToRoot is true,
     * and returns this binding type for it.
     */
    @NonNull
    public static GameFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<GameFragmentBinding>inflate(inflater, R.layout.game_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default binding component and inflates with no parent, as the two-argument overload
     * below does.
     */
    @NonNull
    public static GameFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the layout root gets no layout params from a parent. The result
     * then goes through bind, which checks the root tag before constructing the binding.
     */
    @NonNull
    public static GameFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.game_fragment, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default binding component.
     */
    @NonNull
    public static GameFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag "layout/game_fragment_0", which marks it as the root of this
     * layout. Any other view, including one from a different layout, makes this throw a
     * RuntimeException that includes the tag it actually found.
     */
    @NonNull
    public static GameFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/game_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GameFragmentBinding(bindingComponent, view);
    }
}
