package com.evrovia.support;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Base loader. It keeps the last result, hands it again to callbacks attached later, and loads
 * anew on start when it has none yet or when onContentChanged was called while it was stopped.
 * A subclass only implements loadInBackground and calls onContentChanged when its data changes.
 */
public abstract class SupportLoader extends AsyncTaskLoader<SupportLoader.Result> {

    private Result result;

    /**
     * The args are the bundle given to initLoader or restartLoader; subclasses read them in their
     * own constructor.
     */
    public SupportLoader(Context context, Bundle args) {
        super(context);
    }

    /**
     * Also used by subclasses to hand over an interim result (for example a loading placeholder)
     * before a reload. A result arriving after reset is dropped; while stopped it is only kept.
     */
    @Override
    public void deliverResult(Result result) {
        if (isReset()) {
            return;
        }
        this.result = result;
        if (isStarted()) {
            super.deliverResult(result);
        }
    }

    @Override
    protected void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        }
        if (takeContentChanged() || result == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        result = null;
    }

    /**
     * Marker for what a loader delivers; each loader declares its own Result class.
     */
    public interface Result {
    }
}
