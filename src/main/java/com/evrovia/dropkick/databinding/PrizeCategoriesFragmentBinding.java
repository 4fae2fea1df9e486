/*
 * Connects the prize categories layout to a PrizeCategoriesFragmentModel. The constructor takes
 * seven views from the inflated tree, and setModel registers the model for change events. Each
 * change ORs bits into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, reads only the model values whose bits are set, and pushes them into
 * the views. The empty-state views follow isEmpty, the preloader follows isLoading while the list
 * shows its negation, and a header back click reaches model.onBackClick.
 */
package com.evrovia.dropkick.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnBackClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrovia.dropkick.prize.category.PrizeCategoriesFragmentModel;
import com.evrovia.dropkick.widget.CategoryHeaderView;

/**
 * Acts as its own back-click listener: backClickCallback forwards clicks to
 * _internalCallbackOnBackClick with source id 1.
 */
public class PrizeCategoriesFragmentBinding extends ViewDataBinding implements OnBackClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView emptyImageView;
    @NonNull
    public final android.widget.TextView emptyMessageTextView;
    @NonNull
    public final android.widget.TextView emptyTitleTextView;
    @NonNull
    public final com.evrovia.dropkick.widget.CategoryHeaderView headerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private PrizeCategoriesFragmentModel mModel;
    @Nullable
    private final com.evrovia.dropkick.widget.CategoryHeaderView.OnBackClickListener backClickCallback;
    /**
     * Bits: 0x1 model replaced, 0x2 loading, 0x4 empty, 0x8 empty title, 0x10 empty message, 0x20
     * items, 0x40 exception, 0x80 full invalidation. Starting at -1 (all bits set) makes the
     * binding dirty even before the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final com.evrovia.dropkick.preloader.PreloaderView preloaderView;
    public PrizeCategoriesFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local field 0, which updateRegistration and onFieldChange use for
        // the model.
        super(bindingComponent, root, 1);
        // Returns the seven views indexed by position: 0 root, 1 header, 2 list, 3 to 5
        // empty-state views, 6 preloader.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyImageView = (android.widget.ImageView) bindings[3];
        // Clears the lookup tag once the view is found, so tags do not linger on the views.
        this.emptyImageView.setTag(null);
        this.emptyMessageTextView = (android.widget.TextView) bindings[5];
        this.emptyMessageTextView.setTag(null);
        this.emptyTitleTextView = (android.widget.TextView) bindings[4];
        this.emptyTitleTextView.setTag(null);
        this.headerView = (com.evrovia.dropkick.widget.CategoryHeaderView) bindings[1];
        this.headerView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preloaderView = (com.evrovia.dropkick.preloader.PreloaderView) bindings[6];
        this.preloaderView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        backClickCallback = new OnBackClickListener(this, 1);
        // Schedules a first pass covering every bit, which also attaches the back-click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask in executeBindings, so this forces every view to
                // refresh.
                mDirtyFlags = 0x80L;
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
        // Only this variable id is accepted; returning false tells the caller any other id was not
        // set here.
        if (63 == variableId) {
            setModel((PrizeCategoriesFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PrizeCategoriesFragmentModel Model) {
        // Moves change listening from the previous model to this one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every model mask, so a new model re-reads all its values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public PrizeCategoriesFragmentModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((PrizeCategoriesFragmentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(PrizeCategoriesFragmentModel Model, int fieldId) {
        // Field id 0 means the whole object changed, so it is treated like a model swap.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    // 0x6 covers both the loading mask 0x83 and the empty mask 0x85. The
                    // preloader, the list and the three empty-state views all refresh.
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    // 0x18 covers the title mask 0x89 and the message mask 0x91, so both texts are
                    // reloaded.
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null. Trace with flags 0x80 and no model:
        // modelLoading stays false, so modelLoadingBoolean becomes true and the list is shown
        // while the preloader and empty views get false.
        boolean modelEmpty = false;
        boolean modelLoading = false;
        int emptyTitleId = 0;
        int emptyMessageId = 0;
        boolean modelLoadingBoolean = false;
        com.evrovia.dropkick.prize.category.PrizeCategoriesFragmentModel model = mModel;

        // 0xff is the union of all bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                if (model != null) {
                    // read model.emptyMessageId
                    emptyMessageId = model.getEmptyMessageId();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    // read model.exception
                    model.getException();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (model != null) {
                    // read model.emptyTitleId
                    emptyTitleId = model.getEmptyTitleId();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (model != null) {
                    // read model.empty
                    modelEmpty = model.isEmpty();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (model != null) {
                    // read model.loading
                    modelLoading = model.isLoading();
                }
                // read !model.loading
                modelLoadingBoolean = !modelLoading;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (model != null) {
                    // read model.items
                    model.getItems();
                }
            }
        }

        if ((dirtyFlags & 0x85L) != 0) {
            // All three empty-state views share one flag, so they always change together.
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.emptyImageView, modelEmpty, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.emptyMessageTextView, modelEmpty, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.emptyTitleTextView, modelEmpty, false);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.emptyMessageTextView, emptyMessageId);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            com.evrovia.dropkick.binding.TextViewBindingAdapters.setText(this.emptyTitleTextView, emptyTitleId);
        }
        // Only invalidateAll sets 0x80, so the listener is attached once per full invalidation and
        // not on model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            com.evrovia.dropkick.widget.CategoryHeaderViewBindingAdapter.setOnBackClick(this.headerView, backClickCallback);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // The preloader and list always get opposite flags from the same read.
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.preloaderView, modelLoading, false);
            com.evrovia.dropkick.binding.BindingAdapters.setVisibility(this.recyclerView, modelLoadingBoolean, false);
        }
    }

    @Override
    public final void _internalCallbackOnBackClick(int sourceId , CategoryHeaderView callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        PrizeCategoriesFragmentModel model = mModel;

        // mModel is copied to a local first, so a concurrent setModel(null) cannot null it between
        // this check and the call.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onBackClick();
        }
    }

    @NonNull
    public static PrizeCategoriesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrizeCategoriesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout into the given parent and returns the binding for it.
        return android.databinding.DataBindingUtil.<PrizeCategoriesFragmentBinding>inflate(inflater, com.evrovia.dropkick.R.layout.prize_categories_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PrizeCategoriesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrizeCategoriesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag is checked.
        return bind(inflater.inflate(com.evrovia.dropkick.R.layout.prize_categories_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static PrizeCategoriesFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrizeCategoriesFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not match this layout, reporting the tag it found.
        if (!"layout/prize_categories_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrizeCategoriesFragmentBinding(bindingComponent, view);
    }
}
