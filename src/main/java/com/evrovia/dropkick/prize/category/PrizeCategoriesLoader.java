/*
 * Loads the prize-category rows in the background through the application's provider and reports
 * them as a Result of loading flag, rows and exception. A failed load is remembered so that, when
 * the network comes back, the loader first delivers an empty loading result and then forces a
 * reload.
 */
package com.evrovia.dropkick.prize.category;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppLoader;
import com.evrovia.dropkick.database.PrizeCategory;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.support.SupportLoader;

import java.util.Collections;
import java.util.List;

public class PrizeCategoriesLoader extends AppLoader {

    /**
     * Must match the id the fragment checks in onLoadFinished.
     */
    public static final int ID = 1;

    private static final String USER = "USER";

    private final PrizeCategoriesProvider provider;

    private User user;
    private ApiException exception;

    public static Bundle newBundle(User user) {
        Bundle arguments = new Bundle(1);
        arguments.putParcelable(USER, user);
        return arguments;
    }

    public PrizeCategoriesLoader(Context context, Bundle arguments) {
        super(context, arguments);
        provider = application.getPrizeCategoriesProvider();
        user = arguments.getParcelable(USER);
    }

    @Nullable
    @Override
    public Result loadInBackground() {
        try {
            // Cleared first so a successful load stops the reconnect reload.
            exception = null;
            List<PrizeCategory> categories = provider.getPrizeCategories();
            List<Object> items = provider.getItems(categories, user, application.getNumberFormatter());
            return new Result(false, items, null);
        } catch (ApiException exception) {
            this.exception = exception;
            return new Result(false, Collections.emptyList(), exception);
        }
    }

    @Override
    protected void onNetworkAvailable() {
        super.onNetworkAvailable();
        if (exception != null) {
            // Shows the spinner and hides the old error before the new load finishes;
            // onContentChanged then starts that load.
            deliverResult(new Result(true, Collections.emptyList(), null));
            onContentChanged();
        }
    }

    public static class Result implements SupportLoader.Result {

        public final boolean loading;
        public final List<Object> items;
        public final ApiException exception;

        public Result(boolean loading, List<Object> items, ApiException exception) {
            this.loading = loading;
            this.items = items;
            this.exception = exception;
        }
    }
}
