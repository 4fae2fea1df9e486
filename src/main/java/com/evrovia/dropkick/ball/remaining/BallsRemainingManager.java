package com.evrovia.dropkick.ball.remaining;

import android.content.Context;

import com.evernote.android.job.Job;
import com.evrovia.dropkick.ball.BallsProvider;
import com.evrovia.dropkick.notification.Notificator;
import com.evrovia.dropkick.rest.ApiException;

/**
 * Manager class of {@link BallsRemainingJob} logic.
 */
@SuppressWarnings("WeakerAccess")
public class BallsRemainingManager {

    private final BallsProvider provider;
    private final Notificator notificator;

    public BallsRemainingManager(BallsProvider provider, Notificator notificator) {
        this.provider = provider;
        this.notificator = notificator;
    }

    /**
     * Check the number of current balls and show notification if balls are present.
     *
     * @param context application context
     * @return execution result
     */
    public Job.Result notifyIfRequired(Context context) {
        // Only ApiException is caught here; any other exception leaves the method.
        try {
            // getBalls can throw ApiException. No notification is shown when the list is empty.
            if (!provider.getBalls().isEmpty()) {
                notificator.notifyBallsRemaining(context);
            }
            // An empty list still counts as success, so the job is not retried.
            return Job.Result.SUCCESS;
        } catch (ApiException e) {
            // Fail the job on API errors, otherwise retry later.
            return e.isApiError() ? Job.Result.FAILURE : Job.Result.RESCHEDULE;
        }
    }

}
