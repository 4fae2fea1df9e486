package com.evrovia.dropkick.ball.collect;

import android.os.AsyncTask;

import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.rest.ApiException;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * An {@link AsyncTask} that is responsible for collecting a specified ball.
 * <p>
 * Returns a {@link ResultEvent}.
 */
public class BallCollectTask extends AsyncTask<Object, Object, BallCollectTask.ResultEvent> {
    private final BallCollector collector;
    private final EventBus bus;
    private final Ball ball;

    /**
     * Constructs a new {@link BallCollectTask}.
     *
     * @param collector the {@link BallCollector} to use for collecting balls
     * @param bus       the {@link EventBus} to post results to
     * @param ball      the {@link Ball} to collect
     */
    public BallCollectTask(BallCollector collector, EventBus bus, Ball ball) {
        this.collector = collector;
        this.bus = bus;
        this.ball = ball;
    }

    @Override
    protected ResultEvent doInBackground(Object... params) {
        try {
            List<Ball> balls = collector.collect(ball);
            return new ResultEvent(ball, balls, null);
        } catch (ApiException exception) {
            return new ResultEvent(ball, Collections.emptyList(), exception);
        }
    }

    @Override
    protected void onPostExecute(ResultEvent event) {
        super.onPostExecute(event);
        bus.postSticky(event);
    }

    /**
     * An event that is fired when a {@link Ball} collect operation is complete. It contains a list
     * of new balls that were in the vicinity as a result of the ball collect, as well as an
     * exception if an error occurs.
     */
    public static class ResultEvent {
        public final Ball collectedBall;
        public final List<Ball> balls;
        public final ApiException exception;

        public ResultEvent(Ball collectedBall, List<Ball> balls, ApiException exception) {
            this.collectedBall = collectedBall;
            this.balls = balls;
            this.exception = exception;
        }

        /**
         * Returns {@code true} if this task was successful in collecting a {@link Ball}.
         *
         * @return {@code true} if this task was successful in collecting a {@link Ball}
         */
        public boolean isSuccessful() {
            return exception == null;
        }
    }
}
