/*
 * Binds the leaderboards screen: a CategoryHeaderView whose back click goes to
 * LeaderboardsActivityModel.onBackClick, plus a divider, a TabLayout and a ViewPager held only as
 * references. The back listener is created once in the constructor and attached to the header only
 * on a full rebind. It reads mModel at click time, so swapping the model needs no new listener.
 * setModel registers the model and marks it dirty under the same lock used by executeBindings.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnBackClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.leaderboard.LeaderboardsActivityModel;
import com.evrovia.dropkick.widget.CategoryHeaderView;
import com.evrovia.dropkick.widget.CategoryHeaderViewBindingAdapter;

public class LeaderboardsActivityBinding extends ViewDataBinding implements OnBackClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider_view, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }

    @NonNull
    public final View dividerView;
    @NonNull
    public final CategoryHeaderView headerView;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;
    private long mDirtyFlags = -1L;
    @Nullable
    private LeaderboardsActivityModel mModel;
    @Nullable
    private final com.evrovia.dropkick.widget.CategoryHeaderView.OnBackClickListener mCallback42;

    public LeaderboardsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five slots: root 0 and header 1 come from binding tags, and 2 to 4 come from
        // sViewsWithIds; only the tagged views have their tags cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dividerView = (View) bindings[2];
        this.headerView = (CategoryHeaderView) bindings[1];
        this.headerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[4];
        this.tabLayout = (TabLayout) bindings[3];
        setRootTag(root);
        // Built before invalidateAll so the first executeBindings has a listener to attach.
        mCallback42 = new OnBackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, which is the bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 63: model
        if (63 == variableId) {
            setModel((LeaderboardsActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LeaderboardsActivityModel Model) {
        // Registers the model in observable slot 0 so its changes reach onFieldChange; the stored
        // reference is what the back callback reads.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public LeaderboardsActivityModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((LeaderboardsActivityModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0, the whole model, is handled: it sets 0x1 and returns true, while any
     * other id returns false.
     */
    private boolean onChangeModel(LeaderboardsActivityModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        LeaderboardsActivityModel model = mModel;

        // The listener is attached only when 0x2 is set, which after construction happens through
        // invalidateAll; a model change alone does not reattach it.
        if ((dirtyFlags & 0x2L) != 0) {

            CategoryHeaderViewBindingAdapter.setOnBackClick(this.headerView, mCallback42);
        }
    }
    /**
     * Runs through mCallback42 on each back click. With no model set, the click is dropped;
     * otherwise it is passed to model.onBackClick. sourceId and the header argument are not read.
     */
    @Override
    public final void _internalCallbackOnBackClick(int sourceId , CategoryHeaderView callbackArg_0) {
        boolean modelJavaLangObjectNull = false;
        LeaderboardsActivityModel model = mModel;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onBackClick();
        }
    }
    @NonNull
    public static LeaderboardsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeaderboardsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding through DataBindingUtil from the leaderboards_activity layout.
        return (LeaderboardsActivityBinding)DataBindingUtil.<LeaderboardsActivityBinding>inflate(inflater, com.evrovia.dropkick.R.layout.leaderboards_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeaderboardsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeaderboardsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.leaderboards_activity, null, false), bindingComponent);
    }
    @NonNull
    public static LeaderboardsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeaderboardsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/leaderboards_activity_0; otherwise it throws a
        // RuntimeException naming the tag found.
        if (!"layout/leaderboards_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeaderboardsActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
