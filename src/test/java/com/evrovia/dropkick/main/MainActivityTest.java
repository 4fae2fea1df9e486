/*
 * Exercises MainActivity under Robolectric with stub servers and with camera and fine-location
 * permissions granted. Without finishIntro the activity sends a new user to IntroActivity and adds
 * no fragments. With it, the activity hosts DropkickUnityFragment and GameFragment, routes each
 * menu item to its screen, asks once for location settings when GPS is off, and opens the game
 * from both notification intents. finishIntro writes to preferences, so it must run before the
 * activity is built.
 */
package com.evrovia.dropkick.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.provider.Settings;

import com.evrovia.dropkick.AppApplication;
import com.evrovia.dropkick.AppScreen;
import com.evrovia.dropkick.AppTestSupport;
import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.databinding.GameFragmentBinding;
import com.evrovia.dropkick.game.GameFragment;
import com.evrovia.dropkick.game.GameFragmentModel;
import com.evrovia.dropkick.intro.IntroActivity;
import com.evrovia.dropkick.invite.InviteActivity;
import com.evrovia.dropkick.leaderboard.LeaderboardsActivity;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.option.OptionsActivity;
import com.evrovia.dropkick.prize.PrizesActivity;
import com.evrovia.dropkick.store.search.StoreSearchActivity;
import com.evrovia.dropkick.stub.StubServers;
import com.evrovia.dropkick.unity.DropkickUnityFragment;
import com.evrovia.dropkick.wallet.WalletActivity;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private AppApplication application;

    /**
     * Static, so it runs once for the class before any test builds the activity.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        // before each test's application is built: it reads the server addresses on creation
        StubServers.start();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        StubServers.stop();
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
        application = (AppApplication) RuntimeEnvironment.getApplication();
        // Granted on the shadow application before any activity is built, so permission checks in
        // the activity see them as given.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // A device without the Play Store: ARCore's install service can't be bound.
        shadowOf(application).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE");
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    /**
     * Picks the first AppLocale and sets both tutorial and onboarding finished, the state the
     * tests need to get past the intro redirect.
     */
    private void finishIntro() {
        application.getLocaleManager().setAppLocale(AppLocale.values()[0]);
        AppPreferences preferences = application.getAppPreferences(application);
        preferences.setTutorialFinished(true);
        preferences.setOnboardingFinished(true);
    }

    @Test
    public void newUserIsSentThroughTheIntro() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No fragment at all is added when the intro is started, so the game is not hosted behind
        // it.
        assertFalse(activity.getSupportFragmentManager().getFragments().iterator().hasNext());
    }

    @Test
    public void hostsTheGameAndOpensEachScreenOfTheMenu() throws Exception {
        finishIntro();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(DropkickUnityFragment.TAG));
        GameFragment fragment = (GameFragment) activity.getSupportFragmentManager().findFragmentByTag(GameFragment.TAG);
        final GameFragmentModel model = DataBindingUtil.<GameFragmentBinding>getBinding(fragment.getView()).getModel();
        // The model loads the user asynchronously; waiting until a user exists and loading has
        // ended keeps the menu clicks from racing the load.
        AppTestSupport.idleUntil(() -> model.getUser() != null && !model.isLoading());
        // Clears intents started during setup, so each getNextStartedActivity below returns the
        // one from that menu click.
        shadowOf(activity).clearNextStartedActivities();

        // Pairs each menu item with the activity it must start; POINTS maps to PrizesActivity and
        // PRIZES to WalletActivity.
        Object[][] screens = {
                {AppScreen.POINTS, PrizesActivity.class}, {AppScreen.PRIZES, WalletActivity.class},
                {AppScreen.STANDINGS, LeaderboardsActivity.class}, {AppScreen.FRIENDS, InviteActivity.class},
                {AppScreen.BRANCHES, StoreSearchActivity.class}, {AppScreen.MORE, OptionsActivity.class},
        };
        for (Object[] screen : screens) {
            model.onMenuItemClick((AppScreen) screen[0]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            // The menu item's name is the assertion message, so a failure names the screen.
            assertEquals(screen[0].toString(), ((Class<?>) screen[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void locationSettingsAreAskedForOnceWhenGpsIsOff() throws Exception {
        finishIntro();
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is turned off before the activity is built, so the activity must react
        // to it during its first start.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        // The request comes after asynchronous work, so the test polls with peek, which leaves it
        // queued, then takes it with get.
        AppTestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // declined: back on the game, it is not asked again
        controller.pause().resume();
        AppTestSupport.idle();
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
    }

    @Test
    public void notificationIntentsAreDistinctAndOpenTheGame() {
        finishIntro();
        Intent ballsRemaining = MainActivity.newBallsRemainingIntent(application);
        Intent rareBallsNearby = MainActivity.newRareBallsNearbyIntent(application);
        // filterEquals compares action, data, type, class and categories but not extras, so the
        // two intents must differ in one of those to stay distinct.
        assertFalse(ballsRemaining.filterEquals(rareBallsNearby));

        for (Intent intent : new Intent[] {ballsRemaining, rareBallsNearby}) {
            // Each intent is set up in a fresh activity, and both must leave the game fragment in
            // place.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag(GameFragment.TAG) != null);
        }
    }
}
