/*
 * Links the web_fragment layout to a WebFragmentModel in both directions. Model changes reach
 * onChangeModel, which turns each observed field id into dirty bits. setModel sets bit 1 and
 * invalidateAll sets bit 128. requestRebind leads to executeBindings, which takes the bits under
 * the lock, reads only the model values those bits need, and pushes them into the header, the
 * switches, the dividers, the preloader and the web view. In the other direction, the two switches
 * write their checked state back to the model through inverse listeners, and the header's back
 * button reaches the model through the OnBackClickListener callback.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnBackClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.binding.BindingAdapters;
import com.evrovia.dropkick.binding.WebViewBindingAdapters;
import com.evrovia.dropkick.preloader.PreloaderView;
import com.evrovia.dropkick.web.WebFragmentModel;
import com.evrovia.dropkick.web.WebType;
import com.evrovia.dropkick.widget.CategoryHeaderView;
import com.evrovia.dropkick.widget.CategoryHeaderViewBindingAdapter;

public class WebFragmentBinding extends ViewDataBinding implements OnBackClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View adjustDividerView;
    @NonNull
    public final SwitchCompat adjustSwitch;
    @NonNull
    public final View analyticsDividerView;
    @NonNull
    public final SwitchCompat analyticsSwitch;
    @NonNull
    public final CategoryHeaderView headerView;
    @Nullable
    private WebFragmentModel mModel;
    /**
     * Back-click callback built with source id 1; clicks arrive in _internalCallbackOnBackClick.
     */
    @Nullable
    private final CategoryHeaderView.OnBackClickListener mCallback25;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final PreloaderView mboundView7;
    /**
     * Runs when the adjust switch changes: reads its checked state and, if a model is set, stores
     * it as the alternative opt-out; with no model the new state stays only in the view.
     */
    private InverseBindingListener adjustSwitchandroidCheckedAttrChanged = new InverseBindingListener() {

        @Override // android.databinding.InverseBindingListener
        public void onChange() {
            boolean rUpdate = WebFragmentBinding.this.adjustSwitch.isChecked();
            WebFragmentModel rModel = WebFragmentBinding.this.mModel;
            boolean hasModel = false;
            if (rModel != null) {
                hasModel = true;
            }
            if (hasModel) {
                rModel.setAlternativeOptOut(rUpdate);
            }
        }
    };
    /**
     * Same pattern for the analytics switch, except that the value goes to the model's setOptOut.
     */
    private InverseBindingListener analyticsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {

        @Override // android.databinding.InverseBindingListener
        public void onChange() {
            boolean rUpdate = WebFragmentBinding.this.analyticsSwitch.isChecked();
            WebFragmentModel rModel = WebFragmentBinding.this.mModel;
            boolean hasModel = false;
            if (rModel != null) {
                hasModel = true;
            }
            if (hasModel) {
                rModel.setOptOut(rUpdate);
            }
        }
    };
    /**
     * Starts at -1, every bit set, until invalidateAll writes 128. Bit 1 means the whole model, 2
     * the header text, 4 the adjust switch, 8 the opt-out visibility, 16 the analytics switch, 32
     * the web view data, 64 the preloader, and 128 a full refresh that also installs listeners.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final WebView webView;

    public WebFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots come back; with no includes and no id table, every view is found through its
        // layout tag, and each tag is cleared below once the view is assigned.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.adjustDividerView = (View) bindings[3];
        this.adjustDividerView.setTag(null);
        this.adjustSwitch = (SwitchCompat) bindings[2];
        this.adjustSwitch.setTag(null);
        this.analyticsDividerView = (View) bindings[5];
        this.analyticsDividerView.setTag(null);
        this.analyticsSwitch = (SwitchCompat) bindings[4];
        this.analyticsSwitch.setTag(null);
        this.headerView = (CategoryHeaderView) bindings[1];
        this.headerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (PreloaderView) bindings[7];
        this.mboundView7.setTag(null);
        this.webView = (WebView) bindings[6];
        this.webView.setTag(null);
        setRootTag(root);
        // Built after every view is assigned; executeBindings attaches it to the header only on a
        // pass that has bit 128.
        this.mCallback25 = new OnBackClickListener(this, 1);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask in executeBindings, so it refreshes every view, and it
            // is the only bit that installs the switch listeners and the back-click callback.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 63 is also the id that setModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (63 == variableId) {
            setModel((WebFragmentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable WebFragmentModel Model) {
        // Moves the change registration from any previous model to this one in local slot 0, so
        // that this model's property changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 1 is in every value mask, so a new model, or null, refreshes all bound views on
            // the next pass without reinstalling the listeners.
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that its model variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public WebFragmentModel getModel() {
        return this.mModel;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((WebFragmentModel) object, fieldId);
    }

    private boolean onChangeModel(WebFragmentModel WebFragmentModel, int fieldId) {
        // Each field id sets the bits of the views it feeds. For example, id 20 sets 32, and 32 &
        // 161 is nonzero, so only getData is read again and the web view reloaded. Id 98 sets 10,
        // which hits both 131 for the header text and 137 for the opt-out visibility. Unknown ids
        // return false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                this.mDirtyFlags |= 10;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 49) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once, after the flags are taken; when it is null every value keeps its
        // default of 0, null or false, and those defaults are pushed into the views.
        WebFragmentModel rModel = this.mModel;
        int dataHeaderText = 0;
        String dataWebView = null;
        boolean dataAdjustSwitch = false;
        boolean dataAnalyticsSwitch = false;
        boolean dataLoading = false;
        boolean dataOptOutVisible = false;
        // 255 covers all eight bits. Each inner mask is 128 plus 1 plus the bit for one value; for
        // example, 133 = 128 + 4 + 1 for the adjust switch.
        if ((255 & dirtyFlags) != 0) {
            if ((131 & dirtyFlags) != 0) {
                WebType webType = null;
                if (rModel != null) {
                    webType = rModel.getType();
                }
                // The header text is the type's titleId; a null model or a null type leaves it at
                // 0.
                if (webType != null) {
                    dataHeaderText = webType.titleId;
                }
            }
            if ((161 & dirtyFlags) != 0 && rModel != null) {
                dataWebView = rModel.getData();
            }
            if ((133 & dirtyFlags) != 0 && rModel != null) {
                dataAdjustSwitch = rModel.isAlternativeOptOut();
            }
            if ((145 & dirtyFlags) != 0 && rModel != null) {
                dataAnalyticsSwitch = rModel.isOptOut();
            }
            if ((193 & dirtyFlags) != 0 && rModel != null) {
                dataLoading = rModel.isLoading();
            }
            if ((137 & dirtyFlags) != 0 && rModel != null) {
                dataOptOutVisible = rModel.isOptOutVisible();
            }
        }
        // All four opt-out views take the same visibility value, and bits 8, 1 and 128 trigger it.
        if ((137 & dirtyFlags) != 0) {
            BindingAdapters.setVisibility(this.adjustDividerView, dataOptOutVisible, false);
            BindingAdapters.setVisibility(this.adjustSwitch, dataOptOutVisible, false);
            BindingAdapters.setVisibility(this.analyticsDividerView, dataOptOutVisible, false);
            BindingAdapters.setVisibility(this.analyticsSwitch, dataOptOutVisible, false);
        }
        if ((133 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.adjustSwitch, dataAdjustSwitch);
        }
        // Listeners are installed only during a full refresh; the null argument means each switch
        // gets only its inverse listener and no separate checked-change listener.
        if ((dirtyFlags & 128) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.adjustSwitch, null, this.adjustSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.analyticsSwitch, null, this.analyticsSwitchandroidCheckedAttrChanged);
            CategoryHeaderViewBindingAdapter.setOnBackClick(this.headerView, this.mCallback25);
        }
        if ((dirtyFlags & 145) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.analyticsSwitch, dataAnalyticsSwitch);
        }
        if ((dirtyFlags & 131) != 0) {
            // The header text is set on bits 2, 1 or 128, for example after field id 98 sets bit
            // 2.
            this.headerView.setText(dataHeaderText);
        }
        if ((dirtyFlags & 193) != 0) {
            // The preloader is shown or hidden from isLoading, on bits 64, 1 or 128.
            BindingAdapters.setVisibility(this.mboundView7, dataLoading, false);
        }
        if ((dirtyFlags & 161) != 0) {
            // The page reloads only on bits 32, 1 or 128, so changes to other model fields leave
            // the loaded content alone.
            WebViewBindingAdapters.loadData(this.webView, dataWebView);
        }
    }

    @Override // android.databinding.generated.callback.OnBackClickListener.Listener
    public final void _internalCallbackOnBackClick(int sourceId, CategoryHeaderView callbackArg_0) {
        // Reads the model at click time, so with no model set the click does nothing; sourceId is
        // ignored because this binding has one callback.
        WebFragmentModel rModel = this.mModel;
        if (rModel != null) {
            rModel.onBackClick();
        }
    }

    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WebFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.web_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.web_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static WebFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/web_fragment_0, and any other tag throws a
        // RuntimeException.
        if ("layout/web_fragment_0".equals(view.getTag())) {
            return new WebFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // With both tables null, mapBindings relies on tags alone to locate each view.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
