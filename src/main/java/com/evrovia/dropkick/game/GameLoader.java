/*
 * Loads the user and their collected balls on a background thread and packs them, or the API
 * failure, into one result object. The provider is taken once from the application in the
 * constructor; loadInBackground asks it for the user first and then for the balls.
 */
package com.evrovia.dropkick.game;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppLoader;
import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.support.SupportLoader;

import java.util.Collections;
import java.util.List;

public class GameLoader extends AppLoader {


    private final GameProvider provider;


    public GameLoader(Context context, Bundle args) {

        super(context, args);

        // application is inherited from AppLoader, so super must run before this line.
        this.provider = application.getGameProvider();
    }


    @Override
    @Nullable
    public Result loadInBackground() {

        try {

            final User user = provider.getUser();
            final List<Ball> balls = provider.getBalls();

            return new Result(user, balls, null);

        } catch (ApiException e) {

            // If either provider call fails, the result has a null user, an empty ball list (never
            // null) and the exception.
            return new Result(null, Collections.emptyList(), e);
        }
    }


    /**
     * On success exception is null; on failure user is null, so callers should check exception
     * first.
     */
    public static class Result implements SupportLoader.Result {


        public final User user;
        public final List<Ball> balls;
        public final ApiException exception;


        public Result(User user, List<Ball> balls, ApiException exception) {

            this.user = user;
            this.balls = balls;
            this.exception = exception;
        }
    }
}
