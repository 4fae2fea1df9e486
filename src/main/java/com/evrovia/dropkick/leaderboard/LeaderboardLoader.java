/*
 * Background loader that fetches one page of a leaderboard from the application's
 * LeaderboardProvider. newBundle packs the leaderboard and the page number under the keys the
 * constructor reads back. loadInBackground returns a Result carrying either the fetched rows or
 * the ApiException that stopped the fetch.
 */
package com.evrovia.dropkick.leaderboard;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.AppLoader;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.support.SupportLoader;

import java.util.Collections;
import java.util.List;

public class LeaderboardLoader extends AppLoader {
    public static final String TAG = "LeaderboardLoader";

    public static Bundle newBundle(LeaderboardItem item, int pageNumber) {
        Bundle data = new Bundle(2);
        data.putParcelable("ITEM", item);
        data.putInt("PAGENUMBER", pageNumber);
        return data;
    }

    public static class Result implements SupportLoader.Result {
        public final List<AppItem> items;
        public final ApiException exception;

        public Result(List<AppItem> items, ApiException exception) {
            this.items = items;
            this.exception = exception;
        }
    }

    private final LeaderboardItem item;
    private final int pageNumber;
    /**
     * Field initializers run after super(context, data), so this relies on the inherited
     * application already being set by then.
     */
    private final LeaderboardProvider provider = application.getLeaderboardProvider();
    private ApiException exception;

    public LeaderboardLoader(Context context, Bundle data) {
        super(context, data);
        item = data.getParcelable("ITEM");
        pageNumber = data.getInt("PAGENUMBER");
    }

    /**
     * Clears any earlier error first. On ApiException the Result holds an immutable empty list
     * plus the error; otherwise it holds the rows with a null exception.
     */
    @Nullable
    @Override
    public SupportLoader.Result loadInBackground() {
        try {
            exception = null;
            final List<AppItem> result = provider.getItems(item, pageNumber);
            return new Result(result, null);
        } catch (ApiException e) {
            exception = e;
        }
        return new Result(Collections.emptyList(), exception);
    }
}
