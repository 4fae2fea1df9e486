/*
 * Checks the notification groups and channels that exist once Robolectric has created the
 * application. It then sends the geofence broadcast twice, with the notifications preference off
 * and then on, to show that the preference gates posting. The notification manager is
 * Robolectric's shadow, so posted notifications can be counted and read back.
 */
package com.evrovia.dropkick;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.evrovia.dropkick.branch.geofence.BranchGeofenceBroadcastReceiver;
import com.evrovia.dropkick.database.AppPreferenceKey;
import com.evrovia.dropkick.notification.AppNotificationChannel;
import com.evrovia.dropkick.notification.AppNotificationChannelGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start-up registers the notification groups and channels under their names; the onboarding's
 * notification choice decides whether anything is posted on them.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationChannelsJobTest {

    private AppApplication application;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
        application = (AppApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void startUpRegistersTheChannelsAndTheOnboardingChoiceGatesThem() throws Exception {
        // No activity is started, so these groups and channels must come from application start-up
        // alone.
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(application.getString(R.string.notification_channel_group_game),
                manager.getNotificationChannelGroup(AppNotificationChannelGroup.GAME.id).getName().toString());
        NotificationChannel events = manager.getNotificationChannel(AppNotificationChannel.EVENTS.id);
        assertEquals(application.getString(R.string.notification_channel_events), events.getName().toString());
        assertEquals(application.getString(R.string.notification_channel_events_description), events.getDescription());
        assertEquals(AppNotificationChannelGroup.GAME.id, events.getGroup());
        assertEquals(AppNotificationChannelGroup.GENERAL.id,
                manager.getNotificationChannel(AppNotificationChannel.NEWS.id).getGroup());
        // There are exactly three channels, so adding a channel changes this count.
        assertEquals(3, manager.getNotificationChannels().size());

        // Notifications declined in the onboarding: a geofence entry posts nothing.
        application.getAppPreferences(application).set(AppPreferenceKey.IS_NOTIFICATIONS_ENABLED, false);
        // The broadcast is handled on the main looper, so the test idles before counting.
        application.sendBroadcast(BranchGeofenceBroadcastReceiver.getIntent(application));
        AppTestSupport.idle();
        // With the preference false, the shadow manager holds no notifications at all.
        assertEquals(0, shadowOf(manager).size());

        application.getAppPreferences(application).set(AppPreferenceKey.IS_NOTIFICATIONS_ENABLED, true);
        application.sendBroadcast(BranchGeofenceBroadcastReceiver.getIntent(application));
        AppTestSupport.idle();
        // With the preference true, the first posted notification must be on the events channel.
        assertEquals(AppNotificationChannel.EVENTS.id, shadowOf(manager).getAllNotifications().get(0).getChannelId());
    }
}
