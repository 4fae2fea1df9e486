/*
 * Posts the two promotional notifications: a rare-balls-nearby alert on the EVENTS channel and a
 * balls-remaining reminder on the REMINDERS channel. Each method first asks
 * NotificationPreferences whether the global switch and its weekly limit allow it. It then builds
 * and posts the notification, records the send time so the following week is blocked, and reports
 * a sent event to Analyzer. Tapping either notification opens MainActivity through its own intent,
 * and auto-cancel removes the notification once tapped.
 */
package com.evrovia.dropkick.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.evrovia.dropkick.AppLifecycleCallbacks;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.EventAction;
import com.evrovia.dropkick.analytics.EventCategory;
import com.evrovia.dropkick.analytics.EventLabel;
import com.evrovia.dropkick.main.MainActivity;

public class Notificator {

    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////

    private static final int NOTIFICATION_ID_BALLS_REMAINING = 1;
    /**
     * Each kind uses one fixed id, so posting it again replaces a still-visible notification of
     * that kind rather than adding a second.
     */
    private static final int NOTIFICATION_ID_RARE_BALLS_NEARBY = 2;

    ///////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////

    private final NotificationManager manager;

    private final NotificationPreferences preferences;

    private final Analyzer analyzer;

    /**
     * Used only to tell whether the app is currently in the foreground.
     */
    private final AppLifecycleCallbacks callbacks;

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public Notificator(NotificationManager manager, NotificationPreferences preferences, Analyzer analyzer, AppLifecycleCallbacks callbacks) {
        this.manager = manager;
        this.preferences = preferences;
        this.analyzer = analyzer;
        this.callbacks = callbacks;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////////////

    public void notifyRareBallsNearby(Context context) {
        // The rare-ball alert is also skipped while the app is in the foreground; the
        // balls-remaining reminder has no such check.
        if (!preferences.isRareBallNearbyNotificationAllowed()) {
            // Not allowed to notify
            return;
        } else if (callbacks.isForeground()) {
            // App is in the foreground
            return;
        }

        String title = context.getString(R.string.notification_rare_balls_nearby_title);
        String text = context.getString(R.string.notification_rare_balls_nearby_message);

        // The channel id comes from the enum so it matches a channel that
        // NotificationChannelConfigurator registered; below Android O the builder ignores it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, AppNotificationChannel.EVENTS.id)
                .setSmallIcon(R.drawable.ic_info)
                .setContentTitle(title)
                .setContentText(text)
                .setCategory(NotificationCompat.CATEGORY_PROMO)
                .setContentIntent(getRareBallsNearbyPendingIntent(context))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(text)
                        .setBigContentTitle(title))
                .setAutoCancel(true);

        // BigTextStyle repeats the title and text so the expanded notification shows the whole
        // message instead of one truncated line.
        Notification notification = builder.build();
        manager.notify(NOTIFICATION_ID_RARE_BALLS_NEARBY, notification);

        // Recorded only after notify has been called, so the early returns above leave the weekly
        // limit unchanged.
        preferences.setLastGeofencingNotificationTime();

        analyzer.send(EventCategory.PUSH_NOTIFICATION, EventAction.SENT, EventLabel.GEO_FENCING_RULE);
    }

    public void notifyBallsRemaining(Context context) {
        if (!preferences.isBallsRemainingNotificationAllowed()) {
            // Not allowed to notify
            return;
        }

        String title = context.getString(R.string.notification_balls_remaining_title);
        String text = context.getString(R.string.notification_balls_remaining_message);

        Notification notification = new NotificationCompat.Builder(context, AppNotificationChannel.REMINDERS.id)
                .setSmallIcon(R.drawable.ic_info)
                .setContentTitle(title)
                .setContentText(text)
                .setCategory(NotificationCompat.CATEGORY_PROMO)
                .setContentIntent(getBallsRemainingPendingIntent(context))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(text)
                        .setBigContentTitle(title))
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID_BALLS_REMAINING, notification);

        // Starts the one-week block for reminders; it is independent of the geofencing time set by
        // notifyRareBallsNearby.
        preferences.setLastBallsRemainingsNotificationTime();

        analyzer.send(EventCategory.PUSH_NOTIFICATION, EventAction.SENT, EventLabel.REACTIVATION);
    }

    private PendingIntent getRareBallsNearbyPendingIntent(Context context) {
        // Wraps the MainActivity intent so that tapping the notification launches the activity.
        return PendingIntent.getActivity(context, 0, MainActivity.newRareBallsNearbyIntent(context), 0);
    }

    private PendingIntent getBallsRemainingPendingIntent(Context context) {
        return PendingIntent.getActivity(context, 0, MainActivity.newBallsRemainingIntent(context), 0);
    }

}
