/*
 * Declares the notification channel groups, each with a string id that
 * AppNotificationChannel.group links to and a string resource for its localized display name.
 */
package com.evrovia.dropkick.notification;

import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;

public enum  AppNotificationChannelGroup {

    GENERAL("GENERAL", R.string.notification_channel_group_general),
    GAME("GAME", R.string.notification_channel_group_game),
    ;

    public final String id;

    @StringRes
    public final int nameId;

    AppNotificationChannelGroup(String id, @StringRes int nameId) {
        this.id = id;
        this.nameId = nameId;
    }

}
