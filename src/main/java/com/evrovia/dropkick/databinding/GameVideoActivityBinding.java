/*
 * Binds a video screen. The model supplies a video with left and right path ids, plus separate
 * left and right visibility flags, which executeBindings applies to two VideoViews. A tap on the
 * close image calls the model's onCloseClick. Model notifications set one of five dirty bits and
 * request a rebind. executeBindings then updates only the views whose mask overlaps the pending
 * bits, so a change to one side's visibility leaves both video paths untouched. The static inflate
 * and bind methods create the binding over game_video_activity.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.binding.BindingAdapters;
import com.evrovia.dropkick.binding.VideoViewBindingAdapters;
import com.evrovia.dropkick.game.GameVideo;
import com.evrovia.dropkick.game.GameVideoActivityModel;

public class GameVideoActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four guideline ids to slots 4 to 7. It is filled by the static block.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.support.constraint.Guideline bottomGuideline;
    @NonNull
    public final android.widget.ImageView closeImageView;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The single click callback, with id 1. It is attached to closeImageView only on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private GameVideoActivityModel mModel;

    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final android.support.constraint.Guideline topGuideline;
    @NonNull
    public final android.widget.VideoView videoLeftView;
    @NonNull
    public final android.widget.VideoView videoRightView;

    public GameVideoActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots: 0 is the root, 1 the close image, 2 and 3 the video views, and 4 to 7 the
        // guidelines.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bottomGuideline = (Guideline) bindings[5];
        this.closeImageView = (ImageView) bindings[1];
        // Views that executeBindings writes to have their tags cleared after mapping. The
        // guidelines keep theirs.
        this.closeImageView.setTag(null);
        this.endGuideline = (Guideline) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startGuideline = (Guideline) bindings[6];
        this.topGuideline = (Guideline) bindings[4];
        this.videoLeftView = (VideoView) bindings[2];
        this.videoLeftView.setTag(null);
        this.videoRightView = (VideoView) bindings[3];
        this.videoRightView.setTag(null);
        setRootTag(root);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x10, which lies in each of the masks 0x13, 0x15 and
            // 0x19. So the next pass refreshes every view and attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 63 is accepted. Other ids return false.
        if (63 == variableId) {
            setModel((GameVideoActivityModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable GameVideoActivityModel Model) {
        // Moves observation slot 0 to the new model, so its notifications come in through
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public GameVideoActivityModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((GameVideoActivityModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(GameVideoActivityModel Model, int fieldId) {
        // Id 0 sets the model bit 0x1, which is in every update mask. Id 102 sets 0xe, which is
        // 0x2, 0x4 and 0x8 together, refreshing both paths and both visibilities. Id 47 sets 0x4
        // and id 87 sets 0x8. Any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0xeL;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 87) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps bits that arrive during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final GameVideoActivityModel modelVideoView = mModel;
        GameVideo modelVideo = null;
        final int modelVideoVideoLeftId;
        final int modelVideoVideoRightId;
        final boolean modelRightVideoVisibleView;
        final boolean modelLeftVideoVisibleView;
        // The mask 0x13 combines the full rebind, video and model bits. The getVideo lookup runs
        // only when one of these is pending; otherwise both ids stay 0 and are not used.
        if ((dirtyFlags & 0x13L) != 0) {
            if (modelVideoView != null) {
                modelVideo = modelVideoView.getVideo();
            }
            // A null model or a null video gives 0 for both path ids.
            if (modelVideo != null) {
                modelVideoVideoRightId = modelVideo.videoRightId;
                modelVideoVideoLeftId = modelVideo.videoLeftId;
            } else {
                modelVideoVideoLeftId = 0;
                modelVideoVideoRightId = 0;
            }
        } else {
            modelVideoVideoLeftId = 0;
            modelVideoVideoRightId = 0;
        }
        // This parses as (mask hit && model not null) ? call : false, so isRightVideoVisible runs
        // only when 0x1, 0x8 or 0x10 is pending and a model exists. Example: with only field 47
        // pending, flags are 0x4. Then 0x4 & 0x19 is 0, so the right side is skipped; 0x4 & 0x15
        // is nonzero, so left visibility is read; and 0x4 & 0x13 is 0, so neither path is reset.
        modelRightVideoVisibleView = (dirtyFlags & 0x19L) != 0 && (modelVideoView != null) ? modelVideoView.isRightVideoVisible() : false;
        modelLeftVideoVisibleView = (dirtyFlags & 0x15L) != 0 && (modelVideoView != null) ? modelVideoView.isLeftVideoVisible() : false;
        {
            if ((dirtyFlags & 0x10L) != 0) {
                // The listener object never changes, so attaching it only on a full rebind is
                // enough.
                this.closeImageView.setOnClickListener(mCallback4);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                // Both paths are reset together whenever any bit in 0x13 is pending, even if only
                // one id changed.
                VideoViewBindingAdapters.setPath(this.videoLeftView, modelVideoVideoLeftId);
                VideoViewBindingAdapters.setPath(this.videoRightView, modelVideoVideoRightId);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                BindingAdapters.setVisibility(this.videoLeftView, modelLeftVideoVisibleView, false);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                BindingAdapters.setVisibility(this.videoRightView, modelRightVideoVisibleView, false);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is ignored. A click with no model set does nothing.
        GameVideoActivityModel model = mModel;
        boolean model_1 = (model != null);
        if (model_1) {
            model.onCloseClick();
        }
    }

    // dirty flag: 0x1 model, 0x2 video, 0x4 left visibility, 0x8 right visibility, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static GameVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Inflates game_video_activity into the given parent through DataBindingUtil.
        return DataBindingUtil.<GameVideoActivityBinding>inflate(inflater, R.layout.game_video_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.game_video_activity, null, false), bindingComponent);
    }

    @NonNull
    public static GameVideoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameVideoActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/game_video_activity_0 is accepted. Any other tag, including
        // null, throws a RuntimeException naming the tag.
        if (!"layout/game_video_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GameVideoActivityBinding(bindingComponent, view);
    }
    /* static bindings */
    static {
        // The slot values 4 to 7 match the indexes the constructor reads for the four guidelines.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 4);
        sViewsWithIds.put(R.id.bottom_guideline, 5);
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
    }
}
