/*
 * Runs a PrizeRedeemer off the main thread and posts the outcome as a sticky EventBus event on the
 * main thread. A subscriber that registers after the task has finished still receives the result.
 * ApiException is caught in the background and carried inside the event rather than thrown.
 */
package com.evrovia.dropkick.prize.redeem;

import android.os.AsyncTask;

import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.rest.ApiException;

import org.greenrobot.eventbus.EventBus;

public class PrizeRedeemTask extends AsyncTask<Object, Object, PrizeRedeemTask.ResultEvent> {

    private final PrizeRedeemer redeemer;
    private final EventBus bus;

    private final Prize prize;
    private final String email;
    private final String comment;

    public PrizeRedeemTask(PrizeRedeemer redeemer, EventBus bus, Prize prize, String email, String comment) {
        this.redeemer = redeemer;
        this.bus = bus;
        this.prize = prize;
        this.email = email;
        this.comment = comment;
    }

    @Override
    protected ResultEvent doInBackground(Object... params) {
        try {
            // On failure, the caught ApiException becomes the event's exception, so isSuccess
            // returns false and user is null.
            User user = redeemer.redeem(prize, email, comment);
            return new ResultEvent(prize, user, null);
        } catch (ApiException e) {
            return new ResultEvent(prize, null, e);
        }
    }

    @Override
    protected void onPostExecute(ResultEvent event) {
        // postSticky keeps this event in the bus after delivery, so a screen that subscribes
        // later, for example after recreation, still gets it.
        bus.postSticky(event);
    }

    public static class ResultEvent {

        public final Prize prize;
        public final User user; // null on failure or if not updated locally
        public final ApiException exception; // null if success

        public ResultEvent(Prize prize, User user, ApiException exception) {
            this.prize = prize;
            this.user = user;
            this.exception = exception;
        }

        /**
         * Success depends only on the exception; a successful result may still carry a null user,
         * as the mock redeemer returns.
         */
        public boolean isSuccess() {
            return exception == null;
        }
    }
}
