package com.evrovia.dropkick;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.evrovia.dropkick.ball.shot.BallShootTask;
import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.game.GameFragment;
import com.evrovia.dropkick.game.GameManager;
import com.evrovia.dropkick.game.GameMode;
import com.evrovia.dropkick.game.GameVideoActivity;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.main.MainActivity;
import com.evrovia.dropkick.registration.RegistrationActivity;
import com.evrovia.dropkick.store.search.StoreSearchActivity;
import com.evrovia.dropkick.stub.DropkickStubState;
import com.evrovia.dropkick.stub.GameServerSeed;
import com.evrovia.dropkick.stub.StubServers;
import com.evrovia.dropkick.unity.DropkickUnityReceiver;
import com.evrovia.support.fragment.MessageFragment;
import com.unity3d.player.UnityPlayer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The game's jobs, on the game screen as MainActivity hosts it, against the game server, Unity
 * and location stand-ins. Unity's calls into the app are made here through DropkickUnityReceiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GameJobsTest {

    private static final double LAT = 49.1192;
    private static final double LNG = 9.20621;

    private AppApplication application;
    private LocationManager locationManager;
    private DropkickStubState state;
    private String uuid;
    /**
     * Set only by open or by the blocked-user test; tearDown stops and destroys the activity only
     * when it is non-null.
     */
    private ActivityController<MainActivity> controller;
    private GameFragment fragment;
    /**
     * Taken from the application, not the fragment, so its state is read after the activity is
     * gone too, as in goalThenLeavingTheAppKeepsTheGameStopped.
     */
    private GameManager manager;

    @BeforeClass
    public static void startServers() throws Exception {
        // Before the app builds its API clients from the settings.
        StubServers.start();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        StubServers.stop();
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
        AppTestSupport.forgetNetworkTime();
        // The UnityPlayer message log lives in a static field, so it is cleared each test, and
        // sent and last only see this test's messages.
        UnityPlayer.clearSentMessages();
        application = (AppApplication) RuntimeEnvironment.getApplication();
        // No Play Store on this device: ARCore's install service cannot be bound.
        shadowOf(application).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE");
        // Location and camera are both granted up front; tests that need no position revoke
        // location themselves.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        application.getLocaleManager().setAppLocale(AppLocale.DE_DE);
        AppPreferences preferences = application.getAppPreferences(application);
        // Tutorial and onboarding are both stored as finished before any activity is built.
        preferences.setTutorialFinished(true);
        preferences.setOnboardingFinished(true);
        locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // A fix exists before the game opens; the game still needs a later fix, which
        // openWithNearbyBalls sends.
        move(LAT, LNG);
        state = StubServers.getDropkickServer().getState();
        uuid = application.getUuidManager().getUuid();
    }

    @After
    public void tearDown() throws Exception {
        // The game leaves the nearby-balls socket when it stops, so no later test hears it.
        if (controller != null) {
            // Pause, stop and destroy in lifecycle order, then idle, so the stop-time disconnect
            // runs before the next test starts.
            controller.pause().stop().destroy();
            AppTestSupport.idle();
        }
        AppTestSupport.resetDefaultBus();
    }

    private void move(double lat, double lng) {
        // Speed 0 means standing still, well under the game's speed limit.
        move(lat, lng, 0);
    }

    /**
     * Only the GPS provider is fed here, unlike the geofence test; the speed is what the game's
     * too-fast check reads.
     */
    private void move(double lat, double lng, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setSpeed(speed);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
    }

    private void open() throws Exception {
        // setup() runs create, start and resume, so GameFragment is attached and findable by its
        // tag.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = (GameFragment) controller.get().getSupportFragmentManager().findFragmentByTag(GameFragment.TAG);
        manager = application.getGameManager();
        // Waits for the server round trip that loads the user; tests that assert on the UI or on
        // the mode need it done first.
        AppTestSupport.idleUntil(() -> manager.getUser() != null);
    }

    /**
     * Opens the game with a position known, so the nearby balls reach Unity.
     */
    private void openWithNearbyBalls() throws Exception {
        open();
        // A shift of 0.00001 degrees gives a new fix after the game is listening, so it is sent on
        // the socket and balls come back.
        move(LAT + 0.00001, LNG);
        AppTestSupport.idleUntil(() -> !sent("SetBalls").isEmpty());
    }

    /**
     * Keeps Unity's recorded messages for one method, in the order they were sent.
     */
    private static List<String> sent(String method) {
        List<String> messages = new ArrayList<>();
        for (UnityPlayer.Message message : UnityPlayer.getSentMessages()) {
            if (message.method.equals(method)) {
                messages.add(message.message);
            }
        }
        return messages;
    }

    /**
     * Returns null when the method was never called, which lets callers assert that a message was
     * absent.
     */
    private static String last(String method) {
        List<String> messages = sent(method);
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * Each call takes the next queued intent from the shadow, so a second call returns the
     * following start, not the same one.
     */
    private Intent nextStartedActivity() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    /**
     * Idles after the click, so handlers posted by the click have run before the next assert.
     */
    private void click(View view) throws Exception {
        view.performClick();
        AppTestSupport.idle();
    }

    @Test
    public void loadShowsTheServersUserAndBalls() throws Exception {
        // Registers the uuid on the server with the nickname "Kicker" and one ball, so the loaded
        // screen has something to show.
        state.register(uuid, "DE", "Kicker", null);
        int id = GameServerSeed.giveBall(uuid, LAT, LNG);

        open();

        assertEquals("Kicker", fragment.binding.nicknameTextView.getText().toString());
        // The collection view tags each child with its Ball, which links the first shown ball to
        // the seeded id.
        Ball ball = (Ball) fragment.binding.ballCollectionView.getChildAt(0).getTag();
        assertEquals(id, ball.getId());
        assertEquals(1, manager.getBalls().size());
    }

    @Test
    public void nearbyBallsFromTheSocketReachUnity() throws Exception {
        openWithNearbyBalls();

        // The socket opened with the uuid and country, sent the position and got the balls
        // around it; a ball another player collects leaves Unity's list.
        String balls = last("SetBalls");
        assertTrue(balls, balls.contains("\"id\""));
        int id = firstNearbyId();
        // Another uuid collects the ball straight through the server's HTTP API, as a second
        // player would.
        String body = "{\"uuid\":\"another-player\",\"country\":\"DE\",\"lat\":" + LAT + ",\"lng\":" + LNG + "}";
        Request request = new Request.Builder()
                .url(StubServers.getDropkickServer().getUrl().resolve("balls/" + id + "/collect"))
                .post(RequestBody.create(MediaType.parse("application/json"), body))
                .build();
        new OkHttpClient().newCall(request).execute().close();
        // The pattern includes the comma after the id, so an id of 4 is not matched inside 42.
        AppTestSupport.idleUntil(() -> !last("SetBalls").contains("\"id\":" + id + ","));
    }

    @Test
    public void tooFastFixIsNotSentAndTheNextWalkingFixIs() throws Exception {
        openWithNearbyBalls();

        // 20 m/s is above the game's 20 km/h; 1.5 m/s is walking. The game asks for a fix every 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // 0.01 degrees north, about 1.1 km, at 20 m/s = 72 km/h: this fix must be dropped, not
        // sent.
        move(LAT + 0.01, LNG, 20);
        AppTestSupport.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // 1.5 m/s = 5.4 km/h; this fix comes a further 5 s on, so it falls in the next request
        // window.
        move(LAT + 0.0001, LNG, 1.5f);

        // Exact double equality holds because the server stores the same LAT + 0.0001 sum that was
        // simulated; the fast fix's LAT + 0.01 would never match.
        AppTestSupport.idleUntil(() -> GameServerSeed.getLatitude(uuid) == LAT + 0.0001);
    }

    @Test
    public void gameLeftAndOpenedAgainAtOnceStillSendsItsPosition() throws Exception {
        openWithNearbyBalls();

        // An immediate stop and restart: the old connection closes while the new one opens.
        controller.pause().stop();
        controller.start().resume();
        // The closed connection's last callback arrives after the new one has opened.
        AppTestSupport.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        move(LAT + 0.0002, LNG);

        // Passes only when the new connection, not the stale closed one, carries the next fix to
        // the server.
        AppTestSupport.idleUntil(() -> GameServerSeed.getLatitude(uuid) == LAT + 0.0002);
    }

    /**
     * Parses the first number after "id": in the last SetBalls payload; the + 5 skips those 5
     * characters. For {"id":42,"lat":...} this gives 42. The id must be followed by a comma, or
     * indexOf returns -1 and substring throws.
     */
    private static int firstNearbyId() {
        String balls = last("SetBalls");
        int start = balls.indexOf("\"id\":") + 5;
        return Integer.parseInt(balls.substring(start, balls.indexOf(',', start)));
    }

    @Test
    public void collectedBallIsCollectedOnTheServer() throws Exception {
        openWithNearbyBalls();
        int id = firstNearbyId();

        // Stands in for Unity reporting a collect; the manager's list growing to one ball marks
        // the round trip as done.
        DropkickUnityReceiver.collectedBall(id);
        AppTestSupport.idleUntil(() -> manager.getBalls().size() == 1);

        assertEquals(1, GameServerSeed.getBallCount(uuid));
        // The reply to Unity carries the new count and the server's success flag as JSON.
        assertEquals("{\"ballCount\":1,\"success\":true}", last("FinishedBallCollection"));
        assertFalse(last("SetBalls").contains("\"id\":" + id + ","));
    }

    @Test
    public void collectingWithTenBallsShowsTheFullMessage() throws Exception {
        // Ten seeded balls fill the user's stock, so the next collect must be refused.
        for (int i = 0; i < 10; i++) {
            GameServerSeed.giveBall(uuid, LAT, LNG);
        }
        openWithNearbyBalls();

        DropkickUnityReceiver.collectedBall(firstNearbyId());
        AppTestSupport.idleUntil(() -> last("FinishedBallCollection").contains("false"));

        assertEquals("{\"ballCount\":10,\"success\":false}", last("FinishedBallCollection"));
        String full = application.getString(R.string.error_max_balls_reached);
        // The info view may show other messages first, so the clock is advanced in 3 s steps, up
        // to 10 times (30 s), until the full message appears.
        for (int i = 0; i < 10 && !full.equals(fragment.binding.infoView.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertEquals(full, fragment.binding.infoView.getText().toString());
    }

    /**
     * Goal placing, the ball handed to Unity, the shot sent to the server and the points shown;
     * the third finished round sends an unregistered user to registration.
     */
    @Test
    public void shotScoresOnTheServerAndTheThirdRoundAsksForRegistration() throws Exception {
        int id = GameServerSeed.giveBall(uuid, LAT, LNG);
        // Two rounds are already recorded, so the shot below finishes the third.
        application.getAppPreferences(application).setRoundsFinished(2);
        openWithNearbyBalls();
        // AR must report ready before the mode button does anything.
        DropkickUnityReceiver.initializedAR();
        click(fragment.binding.modeButton);
        assertEquals(GameMode.PLACING, manager.getMode());
        assertNotNull(last("StartGoalPlacing"));

        DropkickUnityReceiver.didTapGoal();
        // Tapping the goal hands the seeded ball to Unity: StartShooting names its id.
        assertTrue(last("StartShooting"), last("StartShooting").contains("\"id\":" + id));
        DropkickUnityReceiver.shotAtGoal(id, true, 1.5f);
        AppTestSupport.idleUntil(() -> manager.getMode() == GameMode.SCORING);

        int points = GameServerSeed.getPoints(uuid);
        assertTrue(points > 0);
        // The points shown by the manager must equal the server's total, not a value counted on
        // the device.
        assertEquals(points, manager.getPoints());
        assertEquals(1, manager.getUser().getNumberOfGoalsCommon() + manager.getUser().getNumberOfGoalsRare());
        assertEquals(View.VISIBLE, fragment.binding.scoreView.getVisibility());
        // The score view is up; the registration screen starts only after 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = nextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void goalThenLeavingTheAppKeepsTheGameStopped() throws Exception {
        int id = GameServerSeed.giveBall(uuid, LAT, LNG);
        openWithNearbyBalls();
        DropkickUnityReceiver.initializedAR();
        click(fragment.binding.modeButton);
        DropkickUnityReceiver.didTapGoal();
        DropkickUnityReceiver.shotAtGoal(id, true, 1.5f);
        AppTestSupport.idleUntil(() -> manager.getMode() == GameMode.SCORING);

        // Leaving while scoring; the same 3 s pass that would otherwise end the round.
        controller.pause().stop();
        UnityPlayer.clearSentMessages();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(GameMode.NONE, manager.getMode());
        // The game is stopped rather than reset: no ResetAR goes to Unity while the app is away.
        assertNull(last("ResetAR"));
    }

    @Test
    public void shotWithoutAPositionHandsTheBallBack() throws Exception {
        int id = GameServerSeed.giveBall(uuid, LAT, LNG);
        // open without a nearby fix, so the position comes only from what the permission allows.
        open();
        DropkickUnityReceiver.initializedAR();
        click(fragment.binding.modeButton);
        DropkickUnityReceiver.didTapGoal();
        // The position goes with the location permission.
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        UnityPlayer.clearSentMessages();

        DropkickUnityReceiver.shotAtGoal(id, true, 1.5f);
        // A failed shot sends the ball back to Unity with a new StartShooting, which ends the
        // wait.
        AppTestSupport.idleUntil(() -> last("StartShooting") != null);

        assertEquals(GameMode.SHOOTING, manager.getMode());
        assertEquals(0, GameServerSeed.getPoints(uuid));
        // The ball stays in the user's stock and nothing is scored.
        assertEquals(1, manager.getBalls().size());
    }

    @Test
    public void shotTaskWithoutAPositionPostsAFailedResult() throws Exception {
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Ball ball = new Ball();
        ball.setId(GameServerSeed.giveBall(uuid, LAT, LNG));
        // A private bus keeps the task's sticky result away from the app's default bus and its
        // subscribers.
        EventBus bus = new EventBus();

        new BallShootTask(application.getBallShooter(), bus, ball, true, 1.5).execute();
        // The task posts its result as a sticky event, so it can be read after it arrives.
        AppTestSupport.idleUntil(() -> bus.getStickyEvent(BallShootTask.ResultEvent.class) != null);

        assertFalse(bus.getStickyEvent(BallShootTask.ResultEvent.class).isSuccessful());
        assertEquals(0, GameServerSeed.getPoints(uuid));
    }

    @Test
    public void modeButtonsSendTheirUnityMessages() throws Exception {
        GameServerSeed.giveBall(uuid, LAT, LNG);
        open();
        DropkickUnityReceiver.initializedAR();
        // Initialising AR with balls in stock moves straight to FINDING and tells Unity to start
        // finding balls.
        assertEquals(GameMode.FINDING, manager.getMode());
        assertNotNull(last("StartFindingBalls"));

        click(fragment.binding.modeButton);
        assertEquals(View.VISIBLE, fragment.binding.positionGoalButton.getVisibility());
        click(fragment.binding.positionGoalButton);
        assertEquals(GameMode.SHOOTING, manager.getMode());
        assertEquals(View.VISIBLE, fragment.binding.shootModeButton.getVisibility());
        click(fragment.binding.shootModeButton);
        assertNotNull(last("SetFingerShotMode"));

        click(fragment.binding.menuButton);
        // The log is cleared after the menu opens, so ResetAR below can only come from calibrate.
        UnityPlayer.clearSentMessages();
        click(fragment.binding.calibrateButton);
        // Calibrating goes back to INITIALIZING, the state before AR reported ready.
        assertEquals(GameMode.INITIALIZING, manager.getMode());
        assertNotNull(last("ResetAR"));

        controller.pause();
        // Lifecycle pause and resume are passed to Unity as PauseGame and ResumeGame.
        assertNotNull(last("PauseGame"));
        controller.resume();
        assertNotNull(last("ResumeGame"));
    }

    @Test
    public void firstShootingPlaysTheTutorialVideo() throws Exception {
        GameServerSeed.giveBall(uuid, LAT, LNG);
        open();
        DropkickUnityReceiver.initializedAR();
        click(fragment.binding.modeButton);
        click(fragment.binding.positionGoalButton);

        // Positioning the goal the first time starts the tutorial video before shooting.
        Intent intent = nextStartedActivity();
        assertEquals(GameVideoActivity.class.getName(), intent.getComponent().getClassName());
        GameVideoActivity video = Robolectric.buildActivity(GameVideoActivity.class, intent).setup().get();
        String uri = shadowOf(video.binding.videoLeftView).getVideoURIString();
        // The left video view plays the raw resource by its package name and resource id.
        assertEquals("android.resource://" + application.getPackageName() + "/" + R.raw.shoot_tutorial_wrong, uri);
    }

    @Test
    public void headerShowsCityAndCoordinatesOfThePosition() throws Exception {
        openWithNearbyBalls();
        AppTestSupport.idleUntil(() -> fragment.binding.cityTextView.getText().length() > 0
                && fragment.binding.coordinatesTextView.getText().length() > 0);

        // City and country come from a place lookup, shown in the German locale that setUp set.
        assertEquals("Heilbronn, Deutschland", fragment.binding.cityTextView.getText().toString());
        assertTrue(fragment.binding.coordinatesTextView.getText().toString().startsWith("49"));
    }

    @Test
    public void branchesOpensTheRetailersAppWhenInstalledElseTheStoreSearch() throws Exception {
        open();
        click(fragment.binding.menuButton);
        click(fragment.binding.branchesButton);
        // With no retailer app installed, the branches button opens the in-app store search.
        assertEquals(StoreSearchActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        PackageInfo info = new PackageInfo();
        info.packageName = "de.sec.mobile";
        info.versionName = "3.11.0";
        shadowOf(application.getPackageManager()).installPackage(info);
        // The package-added broadcast lets the app notice the install, which it would otherwise
        // miss.
        application.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + info.packageName)));
        AppTestSupport.idle();
        click(fragment.binding.branchesButton);
        // The confirmation dialog is added under GameFragment.TAG in the fragment's child manager.
        MessageFragment dialog = (MessageFragment) fragment.getChildFragmentManager().findFragmentByTag(GameFragment.TAG);
        assertNotNull(dialog);
        // Answers the dialog in code with request code 1 and a positive result; the launch then
        // comes from the application's shadow, not the activity's.
        fragment.onDialogResult(dialog, 1, MessageFragment.RESULT_POSITIVE);
        Intent launch = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, launch.getAction());
    }

    @Test
    public void blockedUserIsStoredShownAndStopped() throws Exception {
        // The server marks the uuid blocked before the app loads the user.
        state.block(uuid);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = (GameFragment) controller.get().getSupportFragmentManager().findFragmentByTag(GameFragment.TAG);
        manager = application.getGameManager();
        // MainActivity is built inline because open waits for a user, which a blocked load never
        // delivers.
        AppTestSupport.idleUntil(() -> manager.isUserBlocked());

        assertTrue(application.getAppPreferences(application).isUserBlocked());
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag(AppDialogManager.TAG_USER_BLOCKED));
        assertNotNull(last("PauseGame"));
        try {
            // Once stored as blocked, asking for the uuid throws an ApiException that reports a
            // blocked user, not a uuid.
            application.getUuidManager().getUuid();
            throw new AssertionError("a blocked user still gets its uuid");
        } catch (com.evrovia.dropkick.rest.ApiException expected) {
            assertTrue(expected.isUserBlockedError());
        }
    }
}
