package com.evrovia.dropkick;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.evrovia.dropkick.database.DatabaseUpdateEvent;
import com.evrovia.support.SupportLoader;
import com.evrovia.support.helper.Networker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's loaders. From the first start until reset it listens on the bus (database
 * updates and whatever @Subscribe methods a subclass adds) and for network and package changes,
 * and calls the matching hook; a subclass that should reload overrides the hook and calls
 * onContentChanged.
 */
public abstract class AppLoader extends SupportLoader {

    /**
     * Bundle for loaders that take no arguments.
     */
    public static Bundle newBundle() {
        return new Bundle();
    }

    protected final AppApplication application;

    private final EventBus bus;

    private final Networker networker;

    private boolean listening;

    private boolean networkAvailable;

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean available = networker.isNetworkAvailable();
            // Only the change from no network to network counts; repeats are ignored.
            if (available && !networkAvailable) {
                networkAvailable = true;
                onNetworkAvailable();
            }
            networkAvailable = available;
        }
    };

    private final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onPackageUpdate();
        }
    };

    public AppLoader(Context context, Bundle args) {
        super(context, args);
        application = (AppApplication) context.getApplicationContext();
        bus = application.getBus();
        networker = application.getNetworker();
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        if (!listening) {
            listening = true;
            networkAvailable = networker.isNetworkAvailable();
            bus.register(this);
            getContext().registerReceiver(networkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            IntentFilter packageFilter = new IntentFilter();
            packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            packageFilter.addDataScheme("package");
            getContext().registerReceiver(packageReceiver, packageFilter);
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        if (listening) {
            listening = false;
            bus.unregister(this);
            getContext().unregisterReceiver(networkReceiver);
            getContext().unregisterReceiver(packageReceiver);
        }
    }

    /**
     * A network became available.
     */
    protected void onNetworkAvailable() {
    }

    /**
     * An app was installed, removed or updated.
     */
    protected void onPackageUpdate() {
    }

    /**
     * Stored data changed; event.clazz names the type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDatabaseUpdate(DatabaseUpdateEvent event) {
    }
}
