/*
 * Declares the app's notification channels. Each constant carries a fixed string id, the group it
 * belongs to, string resources for its localized name and description, and an importance level.
 * NotificationChannelConfigurator registers every constant with the system, and Notificator posts
 * to channels by reading the id from these constants.
 */
package com.evrovia.dropkick.notification;

import android.app.NotificationManager;
import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;

public enum AppNotificationChannel {

    NEWS("NEWS", AppNotificationChannelGroup.GENERAL, R.string.notification_channel_news,
            R.string.notification_channel_news_description, NotificationManager.IMPORTANCE_DEFAULT),

    EVENTS("EVENTS", AppNotificationChannelGroup.GAME, R.string.notification_channel_events,
            R.string.notification_channel_events_description, NotificationManager.IMPORTANCE_DEFAULT),

    REMINDERS("REMINDERS", AppNotificationChannelGroup.GAME, R.string.notification_channel_reminders,
            R.string.notification_channel_reminders_description, NotificationManager.IMPORTANCE_DEFAULT),
    ;

    /**
     * Sent to the system as the channel id and to the notification builder. A different id makes
     * the system treat it as a separate channel rather than a renamed one.
     */
    public final String id;

    public final AppNotificationChannelGroup group;

    @StringRes
    public final int nameId;

    @StringRes
    public final int descriptionId;

    public final int importance;

    AppNotificationChannel(String id, AppNotificationChannelGroup group, @StringRes int nameId, @StringRes int descriptionId, int importance) {
        this.id = id;
        this.group = group;
        this.nameId = nameId;
        this.descriptionId = descriptionId;
        this.importance = importance;
    }

}
