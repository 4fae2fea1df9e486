// Stand-in for the Accengage SDK's com.ad4screen.sdk.A4S (push and in-app messaging service). Nothing is sent
// anywhere: one instance per application keeps what the app tells it (the last intent, the activity in the
// foreground, whether push is on) and whether tracking is allowed, which is kept in the SDK's preferences.
// Tracking calls are recorded only while tracking is allowed; all of this can be read back.
package com.ad4screen.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class A4S {

    private static final String PREFERENCES_NAME = "com.ad4screen.sdk";
    private static final String KEY_TRACKING_DISABLED = "tracking_disabled";

    private static final Map<Context, A4S> instances = new WeakHashMap<>();

    private final SharedPreferences preferences;
    private final List<String> tracked = new ArrayList<>();

    private Intent intent;
    private Activity foregroundActivity;
    private boolean pushEnabled = true;

    private A4S(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static A4S get(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (instances) {
            A4S a4s = instances.get(application);
            if (a4s == null) {
                a4s = new A4S(application);
                instances.put(application, a4s);
            }
            return a4s;
        }
    }

    public static A4S get(Activity activity) {
        return get((Context) activity);
    }

    public static void enableTracking(Context context) {
        get(context).preferences.edit().putBoolean(KEY_TRACKING_DISABLED, false).apply();
    }

    /**
     * Stops tracking; with forgetTracked, what was tracked so far is dropped too.
     */
    public static void disableTracking(Context context, boolean forgetTracked) {
        A4S a4s = get(context);
        a4s.preferences.edit().putBoolean(KEY_TRACKING_DISABLED, true).apply();
        if (forgetTracked) {
            synchronized (a4s.tracked) {
                a4s.tracked.clear();
            }
        }
    }

    public boolean isTrackingEnabled() {
        return !preferences.getBoolean(KEY_TRACKING_DISABLED, false);
    }

    /**
     * Records a tracking event while tracking is allowed.
     */
    public void track(String event) {
        if (isTrackingEnabled()) {
            synchronized (tracked) {
                tracked.add(event);
            }
        }
    }

    /**
     * The events tracked so far, oldest first.
     */
    public List<String> getTracked() {
        synchronized (tracked) {
            return Collections.unmodifiableList(new ArrayList<>(tracked));
        }
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    public void startActivity(Activity activity) {
        this.foregroundActivity = activity;
    }

    public void stopActivity(Activity activity) {
        if (foregroundActivity == activity) {
            foregroundActivity = null;
        }
    }

    public Activity getForegroundActivity() {
        return foregroundActivity;
    }

    public void setPushEnabled(boolean enabled) {
        this.pushEnabled = enabled;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }
}
