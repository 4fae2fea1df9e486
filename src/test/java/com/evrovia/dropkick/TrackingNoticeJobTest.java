/*
 * Builds MainActivity after a locale change and looks up the tracking notice by its fragment tag.
 * Before each test, setUp grants camera and fine location, makes the install service action
 * unbindable, and marks the tutorial and onboarding as finished in AppPreferences. The first test
 * shows the notice under FR_FR and checks that it does not come back after it is dismissed and the
 * activity resumes. The second test finds no notice under DE_DE.
 */
package com.evrovia.dropkick;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;

import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.databinding.AppMessageFragmentBinding;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.main.MainActivity;
import com.evrovia.dropkick.message.AppMessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * After the user changes to a locale that needs it, the game's screen shows the tracking notice
 * once; after a change to a locale that does not, it stays away.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingNoticeJobTest {

    /**
     * The Robolectric application, fetched in setUp so its preferences and permissions can be
     * prepared before any activity is built.
     */
    private AppApplication application;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
        application = (AppApplication) RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // A device without the Play Store: ARCore's install service can't be bound.
        shadowOf(application).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE");
        AppPreferences preferences = application.getAppPreferences(application);
        // Both flags are written before the activity is built, so MainActivity reads them at its
        // start.
        preferences.setTutorialFinished(true);
        preferences.setOnboardingFinished(true);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    /**
     * Returns null when no fragment with the notice's tag is attached; the cast expects that tag
     * to be held only by a DialogFragment.
     */
    private DialogFragment findNotice(MainActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(AppMessageFragment.TAG);
    }

    @Test
    public void noticeShowsOnceAfterAChangeToALocaleThatNeedsIt() throws Exception {
        // The locale is changed before the activity exists, so the change is in place when it
        // starts.
        application.getLocaleManager().setAppLocale(AppLocale.FR_FR);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AppTestSupport.idle();
        DialogFragment notice = findNotice(activity);
        AppMessageFragmentBinding binding = DataBindingUtil.getBinding(notice.getView());
        // The title is compared with the string resource, so the check holds whatever that
        // resource says.
        assertEquals(activity.getString(R.string.tracking_title), binding.titleTextView.getText().toString());

        notice.dismiss();
        // Dismissing and then running a second resume must not show the notice again.
        controller.pause().resume();
        AppTestSupport.idle();
        assertNull(findNotice(activity));
    }

    @Test
    public void noNoticeAfterAChangeToALocaleThatDoesNotNeedIt() throws Exception {
        // DE_DE is set the same way, so the only difference from the first test is the locale.
        application.getLocaleManager().setAppLocale(AppLocale.DE_DE);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.idle();
        assertNull(findNotice(activity));
    }
}
