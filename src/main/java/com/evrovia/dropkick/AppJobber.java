package com.evrovia.dropkick;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;
import com.evrovia.dropkick.ball.remaining.BallsRemainingJob;
import com.evrovia.dropkick.branch.geofence.BranchGeofenceJob;

/**
 * Sets up the job manager and tells it which job runs for which tag.
 */
public class AppJobber implements JobCreator {

    public void init(AppApplication application) {
        JobManager.create(application).addJobCreator(this);
    }

    @Override
    public Job create(String tag) {
        switch (tag) {
            case BallsRemainingJob.TAG:
                return new BallsRemainingJob();
            case BranchGeofenceJob.TAG:
                return new BranchGeofenceJob();
            default:
                // Unknown tags are not this app's jobs.
                return null;
        }
    }
}
