/*
 * Registers the notification channel groups and channels with the system NotificationManager,
 * using names and descriptions resolved from the context's current resources. The constructor
 * subscribes to LocaleManager, so each locale change reruns init, and the same ids are created
 * again with text in the new language. Groups are created first, so each channel's group id
 * already refers to a registered group.
 */
package com.evrovia.dropkick.notification;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.locale.LocaleManager;

public class NotificationChannelConfigurator implements LocaleManager.Listener {

    ///////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////

    private final Context context;

    private final NotificationManager manager;

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public NotificationChannelConfigurator(Context context, NotificationManager manager, LocaleManager localeManager) {
        this.context = context;
        this.manager = manager;
        // Only subscribes here; the constructor does not call init itself, so the first
        // registration happens wherever init is called.
        localeManager.addListener(this);
    }

    ///////////////////////////////////////////////////////////////////////////
    // LocaleManager.Listener Implementation
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onChange(LocaleManager localeManager, AppLocale appLocale) {
        init();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////////////

    public void init() {
        // Channels and channel groups exist only from Android O (API 26); on earlier versions init
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (AppNotificationChannelGroup enums : AppNotificationChannelGroup.values()) {
                String id = enums.id;
                CharSequence name = context.getString(enums.nameId);

                NotificationChannelGroup group = new NotificationChannelGroup(id, name);
                // Creating a group whose id already exists updates its name instead of adding a
                // duplicate, which is what lets a locale change relabel it.
                manager.createNotificationChannelGroup(group);
            }

            for (AppNotificationChannel enums : AppNotificationChannel.values()) {
                String id = enums.id;
                CharSequence name = context.getString(enums.nameId);
                int importance = enums.importance;

                NotificationChannel channel = new NotificationChannel(id, name, importance);
                channel.setGroup(enums.group.id);
                channel.setDescription(context.getString(enums.descriptionId));
                // As with groups, re-creating an existing channel id updates its name and
                // description, so repeated init calls are harmless and refresh the text.
                manager.createNotificationChannel(channel);
            }
        }
    }

}
