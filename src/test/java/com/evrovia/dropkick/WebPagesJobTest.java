/*
 * Opens WebActivity for the privacy and terms types and reads what each loaded into its WebView
 * through Robolectric's shadow, which records the last loadDataWithBaseURL call. The privacy page
 * is checked for a relative stylesheet link, its heading, the asset base URL and visible switches;
 * the terms page for its heading and both switches gone.
 */
package com.evrovia.dropkick;

import android.view.View;
import android.webkit.WebView;

import com.evrovia.dropkick.web.WebActivity;
import com.evrovia.dropkick.web.WebType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web pages show their text from res/raw, styled from the assets; only the privacy page offers
 * the opt-out switches (what they do is TrackingOptOutJobTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void pagesShowTheirTextAndOnlyPrivacyHasTheSwitches() throws Exception {
        WebActivity privacy = open(WebType.PRIVACY);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL();
        // The link is relative, so it resolves only because the base URL asserted below is the
        // assets root.
        assertTrue(page.data, page.data.contains("href=\"./style.css\""));
        assertTrue(page.data, page.data.contains("<body><h1>Privacy policy</h1>"));
        assertEquals("file:///android_asset/", page.baseUrl);
        // The stylesheet that the page links is among the assets.
        try (InputStream style = privacy.getAssets().open("style.css")) {
            assertTrue(style.read() != -1);
        }
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.analytics_switch).getVisibility());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.adjust_switch).getVisibility());

        WebActivity terms = open(WebType.TERMS);
        String text = shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(text, text.contains("<body><h1>Terms of use</h1>"));
        assertEquals(View.GONE, terms.findViewById(R.id.analytics_switch).getVisibility());
        assertEquals(View.GONE, terms.findViewById(R.id.adjust_switch).getVisibility());
    }

    /**
     * Builds and sets up the activity from WebActivity.newIntent, then idles so queued work runs
     * before the caller reads the shadow.
     */
    private static WebActivity open(WebType type) throws Exception {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                WebActivity.newIntent(RuntimeEnvironment.getApplication(), type)).setup().get();
        AppTestSupport.idle();
        return activity;
    }
}
