package com.evrovia.dropkick;

import com.ad4screen.sdk.A4S;
import com.adjust.sdk.Adjust;
import com.evrovia.dropkick.analytics.Screen;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.web.WebActivity;
import com.evrovia.dropkick.web.WebType;
import com.google.android.gms.analytics.GoogleAnalytics;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Analytics and attribution: screens reach Google Analytics (dry run), and the privacy page's
 * switches opt out of Google Analytics, and of Adjust together with Accengage.
 */
@RunWith(RobolectricTestRunner.class)
// The JDK's TLS serves the test's HTTPS server; it fails with Conscrypt installed as the first provider.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TrackingOptOutJobTest {

    /** Adjust's server, on this machine; Adjust speaks HTTPS only. */
    private static final MockWebServer ADJUST = new MockWebServer();

    private static SSLSocketFactory defaultSocketFactory;

    private AppApplication application;

    @BeforeClass
    public static void startAdjustServer() throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        ADJUST.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        ADJUST.start();
        System.setProperty("dropkick.adjust.baseUrl", "https://localhost:" + ADJUST.getPort());
        // Adjust's connections trust the server's own certificate.
        defaultSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
        // Adjust keeps its instance in a static; the app starts it anew, as in a new process.
        Adjust.getDefaultInstance().teardown();
    }

    @AfterClass
    public static void stopAdjustServer() throws Exception {
        Adjust.getDefaultInstance().teardown();
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSocketFactory);
        System.clearProperty("dropkick.adjust.baseUrl");
        ADJUST.shutdown();
    }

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

        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                WebActivity.newIntent(application, WebType.PRIVACY)).setup().get();
        AppTestSupport.idle();
        // Adjust started with the app's token and environment: its first session reaches the server.
        RecordedRequest session = ADJUST.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("Adjust sent no session", session);
        assertEquals("/session", session.getPath());
        String body = session.getBody().readUtf8();
        assertTrue(body, body.contains("app_token=000000000000") && body.contains("environment=sandbox"));
        assertTrue(Adjust.isEnabled());
        assertEquals(Screen.PRIVACY.identifier, application.getTracker().get("&cd"));

        activity.findViewById(R.id.analytics_switch).performClick();
        assertTrue(analytics.getAppOptOut());
        assertTrue(A4S.get(application).isTrackingEnabled());

        activity.findViewById(R.id.adjust_switch).performClick();
        assertFalse(A4S.get(application).isTrackingEnabled());
        AppTestSupport.idleUntil(() -> !Adjust.isEnabled());
    }
}
