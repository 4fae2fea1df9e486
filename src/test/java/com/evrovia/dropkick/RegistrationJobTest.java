/*
 * Runs RegistrationActivity end to end against the local HTTP servers that StubServers starts.
 * Network time is forgotten before every test. The helpers must run in a fixed order: open sets
 * the locale and builds the activity; register fills in and submits the nickname fragment, then
 * waits for the newsletter fragment; subscribe submits the email and waits until the activity
 * finishes. Each newsletter test then asks the server that matches its locale what arrived, and
 * checks the activity's result code.
 */
package com.evrovia.dropkick;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import com.evrovia.dropkick.databinding.NewsletterFragmentBinding;
import com.evrovia.dropkick.databinding.NicknameFragmentBinding;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.newsletter.NewsletterFragment;
import com.evrovia.dropkick.nickname.NicknameFragment;
import com.evrovia.dropkick.registration.RegistrationActivity;
import com.evrovia.dropkick.stub.StubServers;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registration as a user meets it, behind the shutdown gate (network time not yet known): the
 * nickname step against the game server, then the newsletter step against the provider of the
 * app locale.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobTest {

    /**
     * Set by open and used by every helper to find its fragments, so open must run before register
     * or subscribe.
     */
    private RegistrationActivity activity;

    /** Before the application starts: it builds its API clients on the configured addresses then. */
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
        // Forgotten in every test, so a network time learned by an earlier test cannot carry over
        // into this one.
        AppTestSupport.forgetNetworkTime();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    /**
     * The locale is set before the activity is built, so the activity starts under it; idle then
     * runs the work its start queued.
     */
    private void open(AppLocale locale) throws Exception {
        ((AppApplication) RuntimeEnvironment.getApplication()).getLocaleManager().setAppLocale(locale);
        activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        AppTestSupport.idle();
    }

    /**
     * Returns null while no fragment has the tag, and the polling in register relies on that.
     */
    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Registers with the nickname and (when not null) the referral code, ending on the newsletter step. */
    private void register(String nickname, String referalCode) throws Exception {
        // getBinding returns the binding attached to the fragment's root view, giving typed access
        // to its fields.
        NicknameFragmentBinding binding = DataBindingUtil.getBinding(fragment(NicknameFragment.TAG).getView());
        binding.nicknameEditText.setText(nickname);
        // With no referral code, the field keeps what the layout gives it.
        if (referalCode != null) {
            binding.referalCodeEditText.setText(referalCode);
        }
        // The click goes to the image view inside termsTextView, before the positive button
        // submits the form.
        binding.termsTextView.findViewById(R.id.image_view).performClick();
        binding.positiveButton.performClick();
        // idleUntil keeps running queued work until the newsletter fragment exists, so the call
        // returns only on the newsletter step.
        AppTestSupport.idleUntil(() -> fragment(NewsletterFragment.TAG) != null);
    }

    private void subscribe(String email) throws Exception {
        NewsletterFragmentBinding binding = DataBindingUtil.getBinding(fragment(NewsletterFragment.TAG).getView());
        // The subscribe image is clicked and the email filled in before start is pressed.
        binding.subscribeTextView.findViewById(R.id.image_view).performClick();
        binding.emailEditText.setText(email);
        binding.startButton.performClick();
        // Returns once the activity is finishing, which each newsletter test treats as the end of
        // registration.
        AppTestSupport.idleUntil(activity::isFinishing);
    }

    @Test
    public void nicknameWithReferralCodeRegistersAndCreditsTheReferral() throws Exception {
        // Another device registers Striker on the game server first, so the referral code typed
        // below names an existing user.
        StubServers.getDropkickServer().getState().register("other-device", "DE", "Striker", null);
        open(AppLocale.DE_DE);

        register("Kicker", "Striker");

        // The stored user is the server's answer: registered under the nickname, and the
        // referral credited (it reached the server as the referral code).
        assertEquals("Kicker", activity.model.getUser().getNickname());
        // Points above zero are the only sign of the credited referral; the exact amount is left
        // to the server.
        assertTrue(activity.model.getUser().getPoints() > 0);
    }

    @Test
    public void newsletterOfGermanyGoesToTheSubscriptionApi() throws Exception {
        open(AppLocale.DE_DE);
        register("Keeper", null);

        subscribe("keeper@example.org");

        // A fresh AppConfiguration supplies the alias and list name the app uses, so the check
        // asks the server about the same list.
        AppConfiguration configuration = new AppConfiguration();
        assertTrue(StubServers.getNewsletterServer().isSubscribed(configuration.getNewsletterAlias(),
                "keeper@example.org", configuration.getNewsletterListname()));
        // RESULT_CODE_REGISTER shows the activity finished through the registration path.
        assertEquals(RegistrationActivity.RESULT_CODE_REGISTER, shadowOf(activity).getResultCode());
    }

    @Test
    public void newsletterOfFranceGoesToCcmp() throws Exception {
        open(AppLocale.FR_FR);
        register("Libero", null);

        subscribe("libero@example.org");

        // get(0) reads the first form the server recorded, keyed by field name; the email must
        // arrive as s_email.
        Map<String, String> form = StubServers.getCcmpServer().getSubscriptions().get(0);
        assertEquals("libero@example.org", form.get("s_email"));
        assertEquals(RegistrationActivity.RESULT_CODE_REGISTER, shadowOf(activity).getResultCode());
    }

    @Test
    public void newsletterOfCzechiaGoesToMailSolution() throws Exception {
        open(AppLocale.CZ_CS);
        register("Winger", null);

        subscribe("winger@example.org");

        // This server's form names the field email, unlike s_email above.
        Map<String, String> form = StubServers.getMailSolutionServer().getSubscriptions().get(0);
        assertEquals("winger@example.org", form.get("email"));
        assertEquals(RegistrationActivity.RESULT_CODE_REGISTER, shadowOf(activity).getResultCode());
    }
}
