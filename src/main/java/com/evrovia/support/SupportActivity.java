/*
 * Abstract AppCompatActivity base that acts as its own loader callbacks for SupportLoader.Result.
 * The lifecycle overrides only call super and serve as hooks for subclasses. onCreateLoader throws
 * by default, so any subclass that calls initLoader or restartLoader must override it. The helpers
 * look up fragments by id or tag, dismiss a tagged dialog, and start, restart or destroy loaders
 * with this activity as the callback.
 */
package com.evrovia.support;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;

public abstract class SupportActivity extends AppCompatActivity
        implements LoaderManager.LoaderCallbacks<SupportLoader.Result> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @NonNull
    @Override
    public Loader<SupportLoader.Result> onCreateLoader(int id, Bundle args) {
        // Every loader id ends up here unless a subclass overrides this method, so starting a
        // loader without an override throws.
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

    /**
     * Matches a fragment by its own id or by its container's id.
     */
    protected Fragment getFragment(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    protected boolean hasFragment(String tag) {
        return findFragment(tag) != null;
    }

    protected Fragment findFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Does nothing if the tag is missing or the fragment is not a DialogFragment. Dismissing with
     * state loss allowed avoids an exception after the activity's state is saved, but the
     * dismissal may not survive a state restore.
     */
    protected void dismiss(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * initLoader reuses an existing loader with the same id and then ignores the new args.
     * restartLoader discards that loader and creates a new one.
     */
    protected void initLoader(int id, Bundle args) {
        getSupportLoaderManager().initLoader(id, args, this);
    }

    protected void restartLoader(int id, Bundle args) {
        getSupportLoaderManager().restartLoader(id, args, this);
    }

    /**
     * Stops the loader with this id and releases it.
     */
    protected void destroyLoader(int id) {
        getSupportLoaderManager().destroyLoader(id);
    }
}
