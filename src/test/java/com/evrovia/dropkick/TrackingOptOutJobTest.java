package com.evrovia.dropkick;

import com.ad4screen.sdk.A4S;
import com.adjust.sdk.Adjust;
import com.evrovia.dropkick.analytics.Screen;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.web.WebActivity;
import com.evrovia.dropkick.web.WebType;
import com.google.android.gms.analytics.GoogleAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Analytics and attribution: screens reach Google Analytics (dry run), and the privacy page's
 * switches opt out of Google Analytics, and of Adjust together with Accengage.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingOptOutJobTest {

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
    public void privacyPageIsTrackedAndItsSwitchesOptOutOfEachSdk() throws Exception {
        // Germany uses Accengage; choosing it starts Accengage's tracking, as no opt-out is stored.
        application.getLocaleManager().setAppLocale(AppLocale.DE_DE);
        GoogleAnalytics analytics = application.getAnalytics();
        assertTrue(analytics.isDryRunEnabled());
        assertFalse(analytics.getAppOptOut());
        assertTrue(A4S.get(application).isTrackingEnabled());
        AppTestSupport.idleUntil(Adjust::isEnabled);

        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                WebActivity.newIntent(application, WebType.PRIVACY)).setup().get();
        AppTestSupport.idle();
        assertEquals(Screen.PRIVACY.identifier, application.getTracker().get("&cd"));

        activity.findViewById(R.id.analytics_switch).performClick();
        assertTrue(analytics.getAppOptOut());
        assertTrue(A4S.get(application).isTrackingEnabled());

        activity.findViewById(R.id.adjust_switch).performClick();
        assertFalse(A4S.get(application).isTrackingEnabled());
        AppTestSupport.idleUntil(() -> !Adjust.isEnabled());
    }
}
