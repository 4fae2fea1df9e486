/*
 * Abstract Fragment base that acts as its own loader callbacks for SupportLoader.Result. The
 * lifecycle overrides only call super. onCreateLoader throws unless a subclass overrides it. The
 * helpers manage loaders through this fragment's LoaderManager and find or dismiss child fragments
 * through the child fragment manager. Two back hooks exist: a no-argument one that reports
 * unhandled by default, and one that steps back through a WebView's history. requireArguments
 * fails fast when no bundle was given.
 */
package com.evrovia.support;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public abstract class SupportFragment extends Fragment
        implements LoaderManager.LoaderCallbacks<SupportLoader.Result> {
    /**
     * Public tag constant; it is not used in this class.
     */
    public static final String TAG = "SupportFragment";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @NonNull
    @Override
    public Loader<SupportLoader.Result> onCreateLoader(int id, @Nullable Bundle args) {
        // Throws for every id unless a subclass overrides it, so a subclass must do that before it
        // starts a loader.
        throw new IllegalStateException("No valid loader found.");
    }

    /**
     * Results and resets are ignored by default.
     */
    @Override
    public void onLoadFinished(@NonNull Loader<SupportLoader.Result> loader,
                               SupportLoader.Result result) {
    }

    @Override
    public void onLoaderReset(@NonNull Loader<SupportLoader.Result> loader) {
    }

    public void initLoader(int id, Bundle args) {
        // Calling this again with the same id reuses the existing loader and ignores the new args;
        // restartLoader replaces it instead.
        getLoaderManager().initLoader(id, args, this);
    }

    public void restartLoader(int id, Bundle args) {
        getLoaderManager().restartLoader(id, args, this);
    }

    public void destroyLoader(int id) {
        getLoaderManager().destroyLoader(id);
    }

    /**
     * Returns whether the back press was handled. The default false means this fragment does not
     * consume it.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Searches only this fragment's children, not fragments in the host activity.
     */
    public Fragment findFragment(String tag) {
        return getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Returns the enclosing fragment when nested, otherwise the context passed in.
     */
    public Object getParent(Context context) {
        Object parent = getParentFragment();
        return parent == null ? context : parent;
    }

    /**
     * Unlike the activity helper, this uses plain dismiss(). Calling it after state is saved can
     * throw instead of quietly dropping the dismissal.
     */
    protected void dismiss(String tag) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            dialogFragment.dismiss();
        }
    }

    /**
     * Returns true only when the WebView had history and went back one page. False leaves the back
     * press for the caller to handle.
     */
    protected boolean onBackPressed(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @NonNull
    protected final Bundle requireArguments() {
        // Null if no bundle was set before the fragment was added, so this method throws instead
        // of returning null.
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("No bundle was given to this fragment");
        }
        return arguments;
    }
}
