package com.evrovia.dropkick;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.webkit.WebView;

import com.ad4screen.sdk.A4S;
import com.adjust.sdk.Adjust;
import com.evrovia.dropkick.database.AppPreferences;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * The privacy page shows its text from res/raw with the opt-out switches, and the switches stop
 * analytics and, together, Adjust and Accengage tracking; the other pages have no switches.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest {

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
    public void privacySwitchesTurnTrackingOff() throws Exception {
        // A locale with Accengage, chosen by the user, so its tracking is on to begin with.
        AppLocale locale = null;
        for (AppLocale candidate : AppLocale.values()) {
            if (candidate.isAccengageEnabled && locale == null) {
                locale = candidate;
            }
        }
        application.getLocaleManager().setAppLocale(locale);
        assertTrue(A4S.get(application).isTrackingEnabled());
        AppTestSupport.idleUntil(Adjust::isEnabled);

        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                WebActivity.newIntent(application, WebType.PRIVACY)).setup().get();
        AppTestSupport.idle();
        WebView web = activity.findViewById(R.id.web_view);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<body><h1>Privacy policy</h1>"));
        assertEquals("file:///android_asset/", shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);

        SwitchCompat analytics = activity.findViewById(R.id.analytics_switch);
        SwitchCompat adjust = activity.findViewById(R.id.adjust_switch);
        assertEquals(View.VISIBLE, analytics.getVisibility());
        analytics.performClick();
        adjust.performClick();

        AppPreferences preferences = application.getAppPreferences(application);
        assertTrue(preferences.isAnalyticsOptOut());
        assertTrue(preferences.isAdjustOptOut());
        assertTrue(GoogleAnalytics.getInstance(application).getAppOptOut());
        assertFalse(A4S.get(application).isTrackingEnabled());
        AppTestSupport.idleUntil(() -> !Adjust.isEnabled());

        WebActivity terms = Robolectric.buildActivity(WebActivity.class,
                WebActivity.newIntent(application, WebType.TERMS)).setup().get();
        AppTestSupport.idle();
        assertEquals(View.GONE, terms.findViewById(R.id.analytics_switch).getVisibility());
    }
}
