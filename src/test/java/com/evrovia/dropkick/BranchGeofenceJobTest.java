package com.evrovia.dropkick;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.evernote.android.job.v21.PlatformJobService;
import com.evrovia.dropkick.branch.geofence.BranchGeofenceJob;
import com.evrovia.dropkick.database.AppPreferenceKey;
import com.evrovia.dropkick.main.MainActivity;
import com.evrovia.dropkick.notification.AppNotificationChannel;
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
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start-up's geofence job fences the branches the stand-in server knows around the device;
 * walking into one, in the background, brings the "rare balls nearby" notification, once a week.
 */
@RunWith(RobolectricTestRunner.class)
public class BranchGeofenceJobTest {

    private static final double LAT = 48.137;
    private static final double LNG = 11.575;

    private AppApplication application;
    /**
     * Shadow of the system LocationManager, kept so that moveTo can feed it simulated fixes.
     */
    private ShadowLocationManager locations;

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
        // The default event bus is reset on both sides of each test, so no subscriber from an
        // earlier test sees this one's events.
        AppTestSupport.resetDefaultBus();
        application = (AppApplication) RuntimeEnvironment.getApplication();
        // The onboarding's choices: location granted, notifications on.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        application.getAppPreferences(application).set(AppPreferenceKey.IS_NOTIFICATIONS_ENABLED, true);
        // Both providers are enabled, so a listener registered on either one receives the fixes
        // moveTo simulates.
        locations = shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // A first fix at the start point, set before the job runs, so the job has a known position
        // to fence around.
        moveTo(LAT, LNG);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void enteringABranchFenceNotifiesOnceAWeek() throws Exception {
        // No activity is built here: the single request must come from the application's start-up.
        Set<JobRequest> requests = JobManager.instance().getAllJobRequestsForTag(BranchGeofenceJob.TAG);
        assertEquals(1, requests.size());
        assertEquals(Job.Result.SUCCESS, run(requests.iterator().next()));

        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        // Running the job at the start point must not notify by itself; only entering a fence may.
        assertEquals(0, notifications.size());

        // Each entry is a latitude/longitude pair; the first branch near the start point is the
        // one walked into.
        double[] branch = StubServers.getDropkickServer().getState().branches(LAT, LNG).get(0);
        moveTo(branch[0], branch[1]);
        // moveTo idles the main looper, so the geofence transition and the notification it
        // triggers are already posted when the count is read.
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        // Events channel, unlike the reminders channel the balls-remaining job uses.
        assertEquals(AppNotificationChannel.EVENTS.id, notification.getChannelId());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.newRareBallsNearbyIntent(application).getAction(), opens.getAction());

        // Out and in again within the week: no second notification.
        manager.cancelAll();
        // Back to the start point first, so the second move into the branch is a fresh entry
        // rather than staying inside the fence.
        moveTo(LAT, LNG);
        moveTo(branch[0], branch[1]);
        // The shade was cleared before this move, so 0 shows that the second entry posted nothing.
        assertEquals(0, notifications.size());
    }

    /**
     * Each fix gets the current wall time and elapsed-realtime nanos, so it reads as fresh rather
     * than stale, and an accuracy of 5 m; it is sent on GPS, then on network, before the looper is
     * idled once.
     */
    private void moveTo(double lat, double lng) throws Exception {
        for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setAccuracy(5);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            locations.simulateLocation(location);
        }
        AppTestSupport.idle();
    }

    /**
     * Executes the job synchronously through JobProxy.Common, as the platform job service would:
     * it fetches the pending request for the job id from the JobManager and runs it with no
     * transient extras.
     */
    private Job.Result run(JobRequest request) {
        PlatformJobService service = Robolectric.setupService(PlatformJobService.class);
        JobProxy.Common common = new JobProxy.Common(service, new JobCat("test"), request.getJobId());
        return common.executeJobRequest(common.getPendingRequest(true, true), null);
    }
}
