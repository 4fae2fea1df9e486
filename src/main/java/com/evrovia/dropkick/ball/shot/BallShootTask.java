/*
 * Runs one shot off the main thread and broadcasts the outcome. doInBackground calls the
 * BallShooter and folds either the response or the ApiException into a ResultEvent, then
 * onPostExecute posts that event as sticky on the EventBus. Because the event is sticky, a
 * subscriber that registers after the task finishes still receives the latest result. Every
 * ApiException becomes an event, and isSuccessful tells the two cases apart.
 */
package com.evrovia.dropkick.ball.shot;

import android.os.AsyncTask;

import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.DropkickApiError;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Asynchronous task, which posts data to API.
 */
@SuppressWarnings("WeakerAccess")
public class BallShootTask extends AsyncTask<Object, Object, BallShootTask.ResultEvent> {

    /**
     * All shot inputs are fixed at construction, so each task instance carries exactly one shot.
     */
    private final BallShooter shooter;
    private final EventBus bus;
    private final Ball ball;
    private final boolean scored;
    private final double distance;

    public BallShootTask(BallShooter shooter, EventBus bus, Ball ball, boolean scored, double distance) {
        this.shooter = shooter;
        this.bus = bus;
        this.ball = ball;
        this.scored = scored;
        this.distance = distance;
    }

    /**
     * Result object to be sent when shot processing is finished.
     */
    public static class ResultEvent {

        /**
         * scored is always the input flag. On failure, points and user are null, remainingShots is
         * 0 and balls is an empty list, so consumers check isSuccessful before trusting them.
         */
        public final boolean scored;
        public final Integer points;
        public final int remainingShots;
        public final User user;
        public final List<Ball> balls;
        public final ApiException exception;

        public ResultEvent(boolean scored, Integer points, int remainingShots, User user, List<Ball> balls, ApiException exception) {
            this.scored = scored;
            this.points = points;
            this.remainingShots = remainingShots;
            this.user = user;
            this.balls = balls;
            this.exception = exception;
        }

        /**
         * Success means only that no exception was caught; points can still be null on success,
         * because the response keeps it as an Integer.
         */
        public boolean isSuccessful() {
            return exception == null;
        }

    }

    @Override
    protected ResultEvent doInBackground(Object... unused) {
        try {
            BallShotResponse response = shooter.shoot(ball, scored, distance);
            // Without a position no shot is sent and the response is null: a failed result.
            if (response == null) throw new ApiException(DropkickApiError.LOCATION_INVALID);
            Integer points = response.getPoints();
            int remainingShots = response.getRemainingShots();
            User user = response.getUser();
            List<Ball> balls = response.getBalls();
            return new ResultEvent(scored, points, remainingShots, user, balls, null);
        } catch (ApiException e) {
            // On failure balls is an immutable empty list, so readers can iterate it without a
            // null check but cannot add to it.
            return new ResultEvent(scored, null, 0, null, Collections.emptyList(), e);
        }
    }

    @Override
    protected void onPostExecute(ResultEvent event) {
        super.onPostExecute(event);
        // A sticky post keeps this event stored in the bus and replaces any earlier ResultEvent,
        // so subscribers that register later still get it.
        bus.postSticky(event);
    }

}
