/*
 * Reads back what the application's start-up left behind, without calling any start-up code
 * itself: the notification channel groups and channels registered with NotificationManager, and
 * the job requests the job library holds for the branch geofence tag.
 */
package com.evrovia.dropkick;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.evernote.android.job.JobManager;
import com.evrovia.dropkick.branch.geofence.BranchGeofenceJob;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Start-up: Robolectric boots AppApplication from the manifest, so attachBaseContext and every
 * step of onApplicationCreate have run before the test; afterwards the channels are registered and
 * the branch geofence job is scheduled.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void startUpRegistersTheChannelsAndSchedulesTheGeofenceJob() {
        AppApplication application = (AppApplication) RuntimeEnvironment.getApplication();
        NotificationManager manager =
                (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

        // Two groups and three channels in all; only REMINDERS is checked in detail, for its group
        // and for a name taken from its string resource.
        assertEquals(2, manager.getNotificationChannelGroups().size());
        NotificationChannel reminders = manager.getNotificationChannel("REMINDERS");
        assertEquals("GAME", reminders.getGroup());
        assertEquals(application.getString(R.string.notification_channel_reminders), reminders.getName());
        assertEquals(3, manager.getNotificationChannels().size());
        // Only non-emptiness is checked, not how many requests carry the tag.
        assertFalse(JobManager.instance().getAllJobRequestsForTag(BranchGeofenceJob.TAG).isEmpty());
    }
}
