/*
 * Runs ShutdownManager.init on a background thread, because building TrueTime makes a blocking
 * network request to the NTP host.
 */
package com.evrovia.dropkick.shutdown;

import android.content.Context;
import android.os.AsyncTask;

public class ShutdownTask extends AsyncTask<Void, Void, Void> {

    private final ShutdownManager manager;
    private final Context context;


    public ShutdownTask(final ShutdownManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        manager.init(context);
        return null;
    }
}
