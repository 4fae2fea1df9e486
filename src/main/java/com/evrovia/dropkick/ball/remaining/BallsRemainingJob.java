/*
 * Job body run for the TAG name: it takes the manager kept by AppApplication and returns that
 * manager's result, so the manager decides between success, failure and reschedule.
 */
package com.evrovia.dropkick.ball.remaining;

import android.support.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evrovia.dropkick.AppApplication;

public class BallsRemainingJob extends Job {

    public static final String TAG = "BallsRemainingJob";

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        // The cast needs the application context to be an AppApplication, or it throws
        // ClassCastException.
        BallsRemainingManager manager = ((AppApplication) getContext().getApplicationContext()).getBallsRemainingManager();
        return manager.notifyIfRequired(getContext());
    }

}
