/*
 * Checks both ends of the shutdown flow. RegistrationActivity stays open while no network time is
 * known, and after the NTP server starts and the activity resumes it finishes and starts
 * ShutdownActivity. ShutdownActivity's shop button starts a view intent, and back finishes it.
 * tearDown stops the NTP server and forgets network time, so later tests begin with no time known.
 */
package com.evrovia.dropkick;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.evrovia.dropkick.databinding.ShutdownActivityBinding;
import com.evrovia.dropkick.registration.RegistrationActivity;
import com.evrovia.dropkick.shutdown.ShutdownActivity;
import com.evrovia.dropkick.stub.NtpStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shutdown gate with today's date: the screen opens while network time is not yet known, and
 * once the NTP stand-in on this machine answers (this machine's clock, past the shutdown date) the
 * screen gives way to ShutdownActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ShutdownGateTest {

    /**
     * One server per test instance; only the first test starts it, but tearDown calls stop after
     * both tests.
     */
    private final NtpStubServer ntp = new NtpStubServer();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @After
    public void tearDown() throws Exception {
        ntp.stop();
        AppTestSupport.forgetNetworkTime();
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void screenEndsOnShutdownActivityOnceNetworkTimeIsKnown() throws Exception {
        ActivityController<RegistrationActivity> controller = Robolectric.buildActivity(RegistrationActivity.class).setup();
        RegistrationActivity activity = controller.get();
        AppTestSupport.idle();
        // With no network time, idling must leave the activity open.
        assertFalse(activity.isFinishing());

        ntp.start();
        // The server starts only after the first check, and the pause and resume give the activity
        // a new resume with the time now available.
        controller.pause().resume();
        AppTestSupport.idleUntil(activity::isFinishing);

        // The started intent is read from the activity's shadow, so the switch must have gone
        // through startActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShutdownActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shutdownButtonOpensTheRetailerLinkAndBackLeavesTheApp() {
        ShutdownActivity activity = Robolectric.buildActivity(ShutdownActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding comes from the first child of the content frame, the root view the
        // activity's layout was set on.
        DataBindingUtil.<ShutdownActivityBinding>getBinding(content.getChildAt(0)).shopButton.performClick();

        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("app.adjust.com", link.getData().getAuthority());
        // The only check for back is that the activity is finishing; no started activity is
        // asserted.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
