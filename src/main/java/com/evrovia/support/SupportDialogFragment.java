/*
 * Abstract DialogFragment base that acts as its own loader callbacks for SupportLoader.Result. The
 * lifecycle overrides only call super. onCreateLoader throws unless a subclass overrides it. The
 * loader helpers use this fragment's own LoaderManager. getParent returns the enclosing fragment
 * or the given context, and requireArguments fails fast when no argument bundle was set.
 */
package com.evrovia.support;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SupportDialogFragment extends DialogFragment
        implements LoaderManager.LoaderCallbacks<SupportLoader.Result> {
    /**
     * Public tag constant; it is not used in this class.
     */
    public static final String TAG = "SupportDialogFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @NonNull
    @Override
    public Loader<SupportLoader.Result> onCreateLoader(int id, Bundle args) {
        // Reached for any loader id a subclass does not handle, so an override is required before
        // calling initLoader or restartLoader.
        throw new IllegalStateException("No valid loader found.");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<SupportLoader.Result> loader,
                               SupportLoader.Result result) {
    }

    @Override
    public void onLoaderReset(@NonNull Loader<SupportLoader.Result> loader) {
    }

    /**
     * Returns the enclosing fragment when this dialog is nested. Otherwise it returns the context
     * the caller passes in, usually the host activity.
     */
    public Object getParent(Context context) {
        Object parent = getParentFragment();
        return parent == null ? context : parent;
    }

    public void initLoader(int id, Bundle args) {
        // Uses the fragment-scoped loader manager, so loaders are tied to this dialog rather than
        // to the activity.
        getLoaderManager().initLoader(id, args, this);
    }

    public void restartLoader(int id, Bundle args) {
        getLoaderManager().restartLoader(id, args, this);
    }

    public void destroyLoader(int id) {
        getLoaderManager().destroyLoader(id);
    }

    @NonNull
    protected final Bundle requireArguments() {
        // getArguments is null if no bundle was set before the fragment was added. This turns that
        // case into an immediate exception with a clear message.
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("No bundle was given to this fragment");
        }
        return arguments;
    }
}
