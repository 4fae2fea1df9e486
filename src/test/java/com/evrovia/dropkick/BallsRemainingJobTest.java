package com.evrovia.dropkick;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.evernote.android.job.v21.PlatformJobService;
import com.evrovia.dropkick.ball.remaining.BallsRemainingJob;
import com.evrovia.dropkick.database.AppPreferenceKey;
import com.evrovia.dropkick.main.MainActivity;
import com.evrovia.dropkick.notification.AppNotificationChannel;
import com.evrovia.dropkick.option.OptionsActivity;
import com.evrovia.dropkick.stub.DropkickStubState;
import com.evrovia.dropkick.stub.StubServers;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Leaving the app schedules the balls-remaining job; run as the platform would, it finds the
 * user's balls on the stand-in server and posts the reminder, at most once a week.
 */
@RunWith(RobolectricTestRunner.class)
public class BallsRemainingJobTest {

    /**
     * Robolectric's application for the current test, assigned in setUp and used for preferences,
     * the uuid and system services.
     */
    private AppApplication application;

    /** Before the application starts: it builds its API clients on the configured addresses then. */
    @BeforeClass
    public static void startServers() throws Exception {
        StubServers.start();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        StubServers.stop();
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
        // The uuid comes from the app's own manager, so the balls seeded below belong to the same
        // user the job will ask about.
        application = (AppApplication) RuntimeEnvironment.getApplication();
        // The onboarding's choice: notifications on.
        application.getAppPreferences(application).set(AppPreferenceKey.IS_NOTIFICATIONS_ENABLED, true);
        String uuid = application.getUuidManager().getUuid();
        // State is shared across the class because the servers start once in startServers; each
        // setUp adds to it.
        DropkickStubState state = StubServers.getDropkickServer().getState();
        // Places balls for this uuid's user, with country "DE", at the given position, then
        // records a collect for the same user there, so the server has balls for the job to find.
        state.placeBalls(state.user(uuid, "DE"), 48.137, 11.575);
        state.collect(state.user(uuid, "DE"), 1, 48.137, 11.575);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void leavingTheAppSchedulesTheJobWhichRemindsOnceAWeek() throws Exception {
        // setup() runs create, start and resume; pause and stop then take the app to the
        // background, which is the step that schedules the job.
        Robolectric.buildActivity(OptionsActivity.class).setup().pause().stop();

        Set<JobRequest> requests = JobManager.instance().getAllJobRequestsForTag(BallsRemainingJob.TAG);
        // Exactly one request: scheduling on the background trip must not stack duplicate jobs for
        // the tag.
        assertEquals(1, requests.size());
        JobRequest request = requests.iterator().next();

        assertEquals(Job.Result.SUCCESS, run(request));
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        // The reminder goes on the reminders channel; a wrong channel fails here even when one
        // notification was posted.
        assertEquals(AppNotificationChannel.REMINDERS.id, notification.getChannelId());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        // Only the actions are compared: the content intent must carry the same action as the one
        // MainActivity builds for this reminder.
        assertEquals(MainActivity.newBallsRemainingIntent(application).getAction(), opens.getAction());

        // The send time it stored is read back: the next trip to the background reminds no more
        // within the week.
        manager.cancelAll();
        // The notification shade is emptied first, so a count of 0 afterwards can only mean the
        // second run posted nothing.
        Robolectric.buildActivity(OptionsActivity.class).setup().pause().stop();
        // The request is looked up again rather than reusing the first one, so the run uses
        // whatever the second background trip left scheduled.
        request = JobManager.instance().getAllJobRequestsForTag(BallsRemainingJob.TAG).iterator().next();
        assertEquals(Job.Result.SUCCESS, run(request));
        assertEquals(0, notifications.size());
    }

    /**
     * Runs the job in the calling thread through JobProxy.Common, as PlatformJobService would: it
     * takes the pending request for the job id from the JobManager and executes it with no
     * transient extras, returning the job's result.
     */
    private Job.Result run(JobRequest request) {
        PlatformJobService service = Robolectric.setupService(PlatformJobService.class);
        JobProxy.Common common = new JobProxy.Common(service, new JobCat("test"), request.getJobId());
        return common.executeJobRequest(common.getPendingRequest(true, true), null);
    }
}
