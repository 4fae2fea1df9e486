package com.evrovia.dropkick.branch.geofence;

import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

public class BranchGeofenceJobScheduler {

    /**
     * Runs BranchGeofenceJob periodically while a network is available, so the fences follow the
     * user. A pending request with this tag is replaced, so calling this on every start keeps one
     * periodic job.
     */
    @SuppressWarnings("UnusedReturnValue")
    public int schedule() {
        long interval = TimeUnit.HOURS.toMillis(1);
        long flex = TimeUnit.MINUTES.toMillis(15);

        JobRequest request = new JobRequest.Builder(BranchGeofenceJob.TAG)
                .setPeriodic(interval, flex)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setRequirementsEnforced(true)
                .setUpdateCurrent(true)
                .build();

        return request.schedule();
    }
}
