package com.evrovia.dropkick;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evrovia.dropkick.ball.remaining.BallsRemainingJobScheduler;
import com.evrovia.dropkick.game.GameManager;

/**
 * Counts the started activities to tell whether the app is in the foreground. Leaving for the
 * background stops the game and schedules the balls-remaining reminder; coming back cancels it.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final GameManager gameManager;
    private final BallsRemainingJobScheduler scheduler;

    private int started;

    public AppLifecycleCallbacks(GameManager gameManager, BallsRemainingJobScheduler scheduler) {
        this.gameManager = gameManager;
        this.scheduler = scheduler;
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            scheduler.cancel();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A configuration change stops and restarts the activity; that is no trip to the
        // background.
        if (--started == 0 && !activity.isChangingConfigurations()) {
            gameManager.stop();
            scheduler.schedule();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
