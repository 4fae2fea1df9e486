package com.evrovia.dropkick;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.game.GameFragment;
import com.evrovia.dropkick.game.GameManager;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.main.MainActivity;
import com.evrovia.dropkick.stub.StubServers;
import com.unity3d.player.UnityPlayer;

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

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GameJobsTest {

    private AppApplication application;
    private ActivityController<MainActivity> controller;
    private GameFragment fragment;
    private GameManager manager;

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
        AppTestSupport.forgetNetworkTime();
        UnityPlayer.clearSentMessages();
        application = (AppApplication) RuntimeEnvironment.getApplication();
        // No Play Store on this device: ARCore's install service cannot be bound.
        shadowOf(application).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE");
        application.getLocaleManager().setAppLocale(AppLocale.DE_DE);
        AppPreferences preferences = application.getAppPreferences(application);
        preferences.setTutorialFinished(true);
        preferences.setOnboardingFinished(true);
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA);
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(location(49.1192, 9.20621));
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    private static Location location(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private void open() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = (GameFragment) controller.get().getSupportFragmentManager().findFragmentByTag(GameFragment.TAG);
        manager = application.getGameManager();
        AppTestSupport.idleUntil(() -> manager.getUser() != null);
    }

    @Test
    public void load() throws Exception {
        open();
        AppTestSupport.idle();
        Thread.sleep(1000);
        AppTestSupport.idle();
        System.out.println("MODE " + manager.getMode() + " " + manager.getBalls());
        for (UnityPlayer.Message m : UnityPlayer.getSentMessages()) System.out.println("MSG " + m);
    }
}
