/*
 * Scheduled job that runs one geofence sync through the application's BranchGeofencer. It reports
 * SUCCESS when update returns true and FAILURE when the sync threw and was rolled back.
 */
package com.evrovia.dropkick.branch.geofence;

import android.support.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evrovia.dropkick.AppApplication;

/**
 * Job for scheduler working as branch geofence monitor.
 */
public class BranchGeofenceJob extends Job {

    public static final String TAG = "BranchGeofenceJob";

    @Override
    @NonNull
    protected Result onRunJob(@NonNull Params params) {
        AppApplication application = (AppApplication) getContext().getApplicationContext();
        return application.getBranchGeofencer().update(getContext()) ? Result.SUCCESS : Result.FAILURE;
    }
}
