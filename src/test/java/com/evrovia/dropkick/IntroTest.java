/*
 * Walks IntroActivity end to end under Robolectric, driving each step through its real views. Each
 * outcome is checked in AppPreferences and in the intents the shadow application records. The
 * helpers share the activity controller: find flushes pending transactions before a tag lookup,
 * answerRequest replays a permission answer between pause and resume, and rowOf forces a layout so
 * the country list has child views to search. The steps must run in this order, because each
 * step's fragment only appears after the previous step has committed.
 */
package com.evrovia.dropkick;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrovia.dropkick.country.CountryFragment;
import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.databinding.PermissionMissingFragmentBinding;
import com.evrovia.dropkick.intro.IntroActivity;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.onboarding.OnboardingFragment;
import com.evrovia.dropkick.permission.missing.PermissionMissingFragment;
import com.evrovia.dropkick.tutorial.TutorialsFragment;
import com.evrovia.support.fragment.MessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The intro as a first-time user walks it: choosing a country recreates the screen in the new
 * language and moves on to the tutorials; finishing them leads to onboarding, where camera is
 * granted and location denied, which explains the missing permission and offers the app's system
 * settings; back from there with location granted, the notifications choice ends the intro.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    /**
     * This is Robolectric's application, cast to the app class so the preferences and the shadow
     * share one instance for the whole test.
     */
    private final AppApplication application = (AppApplication) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void introWalksFromCountryToOnboardingWithOneDeniedPermission() throws Exception {
        // setup() takes the activity through create, start and resume, so the first step's
        // fragment is already added.
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        AppPreferences preferences = application.getAppPreferences(application);

        View country = find(controller, CountryFragment.TAG).getView();
        rowOf(country.findViewById(R.id.recycler_view), R.string.locale_country_se_se).performClick();
        country.findViewById(R.id.apply_button).performClick();
        // The looper's clock is advanced by 100 ms rather than only drained, so work scheduled
        // with a delay after apply also runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(AppLocale.SE_SV.identifier, preferences.getAppLocaleIdentifier());

        View tutorials = find(controller, TutorialsFragment.TAG).getView();
        // Reading the language from the tutorial view's own resources checks that the screen now
        // uses Swedish, not only that the preference was saved.
        assertEquals("sv", tutorials.getResources().getConfiguration().getLocales().get(0).getLanguage());
        View continueButton = tutorials.findViewById(R.id.continue_button);
        // Continue is clicked until the button hides itself, so no page count is fixed here. The
        // pager must still end on index 3, the fourth page, where only finish is left.
        while (continueButton.getVisibility() == View.VISIBLE) {
            continueButton.performClick();
            AppTestSupport.idle();
        }
        assertEquals(3, ((ViewPager) tutorials.findViewById(R.id.pager)).getCurrentItem());
        tutorials.findViewById(R.id.finish_button).performClick();
        AppTestSupport.idle();
        assertTrue(preferences.isTutorialFinished());

        Fragment onboarding = find(controller, OnboardingFragment.TAG);
        // Camera comes before location because answerRequest asserts the requested permission
        // name, so the order must match the order onboarding asks in.
        answerRequest(controller, onboarding, Manifest.permission.CAMERA, true);
        answerRequest(controller, onboarding, Manifest.permission.ACCESS_FINE_LOCATION, false);

        // The denial has put the missing-permission dialog under the onboarding fragment's child
        // manager.
        PermissionMissingFragment missing = (PermissionMissingFragment)
                onboarding.getChildFragmentManager().findFragmentByTag(PermissionMissingFragment.TAG);
        DataBindingUtil.<PermissionMissingFragmentBinding>getBinding(missing.getView())
                .confirmButton.performClick();
        // getNextStartedActivity pops the recorded intent, so it is read once here. The preference
        // still being false shows that the denial path did not finish onboarding.
        Intent settings = shadowOf(application).getNextStartedActivity();
        assertFalse(preferences.isOnboardingFinished());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", application.getPackageName(), null), settings.getData());

        // back from the settings with location granted: the notifications choice ends the intro
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The pause and resume act like returning from the system settings, so the screen rechecks
        // its permissions with location now granted.
        controller.pause().resume();
        onboarding.getView().findViewById(R.id.request_button).performClick();
        // The tap commits the choice dialog asynchronously. Executing pending transactions makes
        // it findable by tag.
        onboarding.getChildFragmentManager().executePendingTransactions();
        MessageFragment choice = (MessageFragment)
                onboarding.getChildFragmentManager().findFragmentByTag(MessageFragment.TAG);
        ((AlertDialog) choice.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
        assertTrue(preferences.isNotificationsEnabled());
        assertTrue(preferences.isOnboardingFinished());
        // isFinishing confirms that the intro closed itself after the last choice.
        assertTrue(controller.get().isFinishing());
    }

    /**
     * Taps the step's request button and answers the system prompt, which pauses the screen.
     */
    private void answerRequest(ActivityController<IntroActivity> controller, Fragment onboarding,
            String permission, boolean granted) throws Exception {
        // Robolectric records the permission request instead of showing a prompt. Its code and
        // permissions are read back and replayed into onRequestPermissionsResult.
        onboarding.getView().findViewById(R.id.request_button).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        // Only the first requested permission is compared, so each step is expected to ask for
        // exactly one permission.
        assertEquals(permission, request.requestedPermissions[0]);
        if (granted) {
            // Granting in the shadow first keeps later permission checks consistent with the
            // reported result. A denial leaves the shadow unchanged.
            shadowOf(application).grantPermissions(permission);
        }
        // The result is delivered between pause and resume, matching how a real system prompt
        // covers the screen.
        controller.pause();
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        controller.resume();
        AppTestSupport.idle();
    }

    private static Fragment find(ActivityController<IntroActivity> controller, String tag) {
        FragmentManager manager = controller.get().getSupportFragmentManager();
        // Pending transactions are executed first so a fragment whose add was committed but not
        // yet run is still found.
        manager.executePendingTransactions();
        Fragment fragment = manager.findFragmentByTag(tag);
        // The tag is the assertion message, so a failure names the missing step.
        assertNotNull(tag, fragment);
        return fragment;
    }

    /**
     * Lays the list out tall enough for every row and returns the row showing the country.
     */
    private View rowOf(RecyclerView list, int countryId) {
        // With an exact 1000 by 20000 px size, the list binds every row at once. A list of normal
        // height would have only its visible rows as children, and the search could miss the
        // country.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        String name = application.getString(countryId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.country_text_view);
            // contentEquals compares against the displayed CharSequence directly. Rows without a
            // country text view are skipped.
            if (text != null && name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row for " + name);
    }
}
