/*
 * Schedules and cancels the single job tagged BallsRemainingJob.TAG through the Evernote job
 * library.
 */
package com.evrovia.dropkick.ball.remaining;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

public class BallsRemainingJobScheduler {

    @SuppressWarnings("UnusedReturnValue")
    public int schedule() {
        // The job may run 48 to 49 hours after scheduling. A failed run is retried 30 minutes
        // later, and with linear backoff the delay grows by 30 minutes after each further failure.
        long start = TimeUnit.HOURS.toMillis(48);
        long end = TimeUnit.HOURS.toMillis(49);
        long backoff = TimeUnit.MINUTES.toMillis(30);

        // The job runs only with a connected network, because the requirements are enforced.
        // setUpdateCurrent replaces a pending request with the same tag, so calling schedule again
        // restarts the 48-hour window rather than adding a second job.
        JobRequest request = new JobRequest.Builder(BallsRemainingJob.TAG)
                .setExecutionWindow(start, end)
                .setBackoffCriteria(backoff, JobRequest.BackoffPolicy.LINEAR)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setRequirementsEnforced(true)
                .setUpdateCurrent(true)
                .build();

        // Returns the id of the scheduled job.
        return request.schedule();
    }

    /**
     * Returns the number of jobs cancelled, which is 0 if none is pending.
     */
    public int cancel() {
        return JobManager.instance().cancelAllForTag(BallsRemainingJob.TAG);
    }

}
