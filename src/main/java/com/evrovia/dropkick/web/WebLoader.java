/*
 * Background loader that builds a WebType's HTML page through WebProvider and returns it in a
 * Result.
 */
package com.evrovia.dropkick.web;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppLoader;
import com.evrovia.support.SupportLoader;

public class WebLoader extends AppLoader {

    private final WebProvider provider;
    private final WebType type;

    public static Bundle newBundle(WebType type) {
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("TYPE", type);
        return bundle;
    }

    public WebLoader(Context context, Bundle args) {
        super(context, args);
        provider = application.getWebProvider();
        // Reads the key that newBundle writes; with no type, loadInBackground returns a Result
        // holding null.
        type = (WebType) args.getSerializable("TYPE");
    }

    @Nullable
    @Override
    public Result loadInBackground() {
        // Runs off the main thread, unlike WebFragmentModel.loadData, which calls the same
        // provider directly.
        String data = provider.getData(getContext(), type);
        return new Result(data);
    }

    public static class Result implements SupportLoader.Result {
        public final String data;

        public Result(String data) {
            this.data = data;
        }
    }
}
