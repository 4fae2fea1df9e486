/*
 * Runs NewsletterSubscriber.subscribe off the main thread and posts the outcome as a sticky
 * ResultEvent on the event bus, where NewsletterFragment picks it up.
 */
package com.evrovia.dropkick.newsletter;

import android.os.AsyncTask;

import com.evrovia.dropkick.rest.ApiException;

import org.greenrobot.eventbus.EventBus;

public class NewsletterSubscribeTask extends AsyncTask<Object, Object, NewsletterSubscribeTask.ResultEvent> {

    public static class ResultEvent {

        public final ApiException exception;

        public ResultEvent(ApiException ex) {
            exception = ex;
        }

        public boolean isSuccess() {
            return exception == null;
        }
    }

    private final EventBus bus;
    private final NewsletterSubscriber subscriber;
    private final String email;

    public NewsletterSubscribeTask(NewsletterSubscriber subscriber, EventBus bus, String email) {
        this.subscriber = subscriber;
        this.bus = bus;
        this.email = email;
    }

    @Override
    protected ResultEvent doInBackground(Object... objects) {
        try {
            subscriber.subscribe(email);
            return new ResultEvent(null);
        } catch (ApiException ex) {
            return new ResultEvent(ex);
        }
    }

    @Override
    protected void onPostExecute(ResultEvent result) {
        // onPostExecute runs on the main thread. Posting sticky keeps the event on the bus, so a
        // subscriber that registers later still receives it.
        bus.postSticky(result);
    }
}
