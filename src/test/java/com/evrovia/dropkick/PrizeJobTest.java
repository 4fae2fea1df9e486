/*
 * Exercises prize redemption across PrizesActivity and PrizeActivity under Robolectric, against
 * the game and lottery stub servers that start once for the class. The helpers split the work:
 * player registers the device's uuid with the game server and builds the matching User, prize
 * finds a prize by id in the app's categories, click forces a layout so a row's view holder
 * exists, and buy taps buy and confirms the dialog. Results between the two activities are carried
 * by hand: the started intent is taken from one shadow, the other activity is built from it, and
 * its result is fed back with receiveResult.
 */
package com.evrovia.dropkick;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.PrizeCategory;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.prize.PrizeActivity;
import com.evrovia.dropkick.prize.PrizeFragment;
import com.evrovia.dropkick.prize.PrizesActivity;
import com.evrovia.dropkick.prize.PrizesFragment;
import com.evrovia.dropkick.prize.category.PrizeCategoriesFragment;
import com.evrovia.dropkick.prize.success.PrizeSuccessFragment;
import com.evrovia.dropkick.registration.RegistrationActivity;
import com.evrovia.dropkick.rest.DropkickApiError;
import com.evrovia.dropkick.stub.StubServers;
import com.evrovia.support.fragment.MessageFragment;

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
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Redeeming points for prizes, behind the shutdown gate (network time not yet known), against the
 * game server and the lottery server stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class PrizeJobTest {

    private AppApplication application;
    /**
     * player sets this. Tests that never call player leave it null.
     */
    private User user;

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
        // Clearing the network time for each test stops one test from inheriting a time learned in
        // an earlier one.
        AppTestSupport.forgetNetworkTime();
        application = (AppApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    /** A registered player of the locale's country with the points, as the server knows it. */
    private void player(AppLocale locale, String nickname, int points) throws Exception {
        // The locale is set first because locale.country gives the player's country on the server.
        application.getLocaleManager().setAppLocale(locale);
        String uuid = application.getUuidManager().getUuid();
        StubServers.getDropkickServer().getState().register(uuid, locale.country, nickname, null);
        // The server's points and the User's points come from the same value, so the client and
        // server balances agree.
        StubServers.getDropkickServer().getState().addPoints(uuid, points);
        user = new User();
        user.setNickname(nickname);
        user.setPoints(points);
    }

    private Prize prize(int id) throws Exception {
        // Every category and prize is searched and the first match is returned. An unknown id
        // fails the test.
        for (PrizeCategory category : application.getPrizeCategoriesProvider().getPrizeCategories()) {
            for (Prize prize : category.getPrizes()) {
                if (prize.getId() == id) {
                    return prize;
                }
            }
        }
        throw new AssertionError("no prize " + id);
    }

    private static void click(RecyclerView list, int position) {
        // A measure with unspecified specs followed by a 320 by 4000 px layout creates view
        // holders for rows well down the list. Without it, the position lookup could find no
        // holder.
        list.measure(0, 0);
        list.layout(0, 0, 320, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Buys on the prize screen and confirms in the dialog. */
    private static void buy(PrizeFragment fragment) throws Exception {
        // The buy tap commits the confirmation dialog asynchronously, and idling makes it findable
        // by tag.
        fragment.binding.buyButton.performClick();
        AppTestSupport.idle();
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag(MessageFragment.TAG);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static PrizeFragment prizeFragment(PrizeActivity activity) {
        return (PrizeFragment) activity.getSupportFragmentManager().findFragmentByTag(PrizeFragment.TAG);
    }

    @Test
    public void prizeOfABucketIsRedeemedAndThePointsDeducted() throws Exception {
        player(AppLocale.DE_DE, "Collector", 600);
        PrizesActivity prizes = Robolectric.buildActivity(PrizesActivity.class, PrizesActivity.newIntent(application, user)).setup().get();
        PrizeCategoriesFragment categories = (PrizeCategoriesFragment) prizes.getSupportFragmentManager().findFragmentByTag(PrizeCategoriesFragment.TAG);
        // Categories load asynchronously, so the test waits until the model has items.
        AppTestSupport.idleUntil(() -> !categories.model.getItems().isEmpty());

        // Banner and description, then the 500 points bucket.
        click(categories.binding.recyclerView, 2);
        AppTestSupport.idle();
        PrizesFragment bucket = (PrizesFragment) prizes.getSupportFragmentManager().findFragmentByTag(PrizesFragment.TAG);
        List<Object> items = bucket.model.getItems();
        // Leading items that are not Prize objects are skipped to reach the first prize row.
        int first = 0;
        while (!(items.get(first) instanceof Prize)) {
            first++;
        }
        click(bucket.binding.recyclerView, first);
        // The prize screen is started for a result. Its intent is taken from the shadow and used
        // below to build PrizeActivity directly.
        ShadowActivity.IntentForResult opened = shadowOf(prizes).getNextStartedActivityForResult();

        PrizeActivity prize = Robolectric.buildActivity(PrizeActivity.class, opened.intent).setup().get();
        // The first prize in the 500 points bucket must cost 500.
        assertEquals(500, prizeFragment(prize).model.getPrize().getPoints());
        buy(prizeFragment(prize));
        // Redeeming goes through the server, so the test waits until the prize screen closes
        // itself.
        AppTestSupport.idleUntil(prize::isFinishing);
        ShadowActivity shadowPrize = shadowOf(prize);
        // The prize screen's result code and intent are fed back to the list screen, as the system
        // would do on return.
        shadowOf(prizes).receiveResult(opened.intent, shadowPrize.getResultCode(), shadowPrize.getResultIntent());
        AppTestSupport.idle();

        PrizeSuccessFragment success = (PrizeSuccessFragment) prizes.getSupportFragmentManager().findFragmentByTag(PrizeSuccessFragment.TAG);
        success.binding.returnButton.performClick();
        assertEquals(PrizesActivity.RESULT_CODE_SUCCESS, shadowOf(prizes).getResultCode());
        // 600 points minus the 500 spent leaves 100 on the returned user.
        assertEquals(100, ((User) shadowOf(prizes).getResultIntent().getParcelableExtra("USER")).getPoints());
    }

    @Test
    public void unregisteredUserRegistersOnThePrizeScreenBeforeBuying() throws Exception {
        application.getLocaleManager().setAppLocale(AppLocale.DE_DE);
        // A fresh User with no nickname counts as unregistered, so the register button must be
        // visible.
        PrizeActivity activity = Robolectric.buildActivity(PrizeActivity.class, PrizeActivity.newIntent(application, prize(101), new User())).setup().get();
        PrizeFragment fragment = prizeFragment(activity);
        assertTrue(fragment.model.isRegisterVisible());

        fragment.binding.registerButton.performClick();
        // RegistrationActivity is never run. Its result is faked with a User carried in the "USER"
        // extra.
        ShadowActivity.IntentForResult registration = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RegistrationActivity.class.getName(), registration.intent.getComponent().getClassName());
        User registered = new User();
        registered.setNickname("Newcomer");
        shadowOf(activity).receiveResult(registration.intent, RegistrationActivity.RESULT_CODE_REGISTER,
                new Intent().putExtra("USER", registered));

        // After registering, the form is shown and the screen's result becomes
        // RESULT_CODE_REGISTER for its caller.
        assertTrue(fragment.model.isFormVisible());
        assertEquals(PrizeActivity.RESULT_CODE_REGISTER, shadowOf(activity).getResultCode());
    }

    @Test
    public void userRegisteredFromThePrizesStaysRegisteredWhenTheScreenIsRecreated() throws Exception {
        application.getLocaleManager().setAppLocale(AppLocale.DE_DE);
        ActivityController<PrizesActivity> controller = Robolectric.buildActivity(PrizesActivity.class,
                PrizesActivity.newIntent(application, new User())).setup();
        // onClick is called directly with a null fragment, so only the activity's handling of the
        // chosen prize is exercised.
        controller.get().onClick((PrizesFragment) null, prize(101));
        ShadowActivity.IntentForResult opened = shadowOf(controller.get()).getNextStartedActivityForResult();
        User registered = new User();
        registered.setNickname("Newcomer");
        shadowOf(controller.get()).receiveResult(opened.intent, PrizeActivity.RESULT_CODE_REGISTER,
                new Intent().putExtra("USER", registered));

        // Recreating the activity checks that the registered user survives. The next prize click
        // must still carry it in the "USER" extra.
        controller.recreate();
        controller.get().onClick((PrizesFragment) null, prize(101));

        User user = shadowOf(controller.get()).getNextStartedActivityForResult().intent.getParcelableExtra("USER");
        assertEquals("Newcomer", user.getNickname());
    }

    @Test
    public void prizeAboveTheBalanceShowsNotEnoughPoints() throws Exception {
        player(AppLocale.DE_DE, "Saver", 600);
        // Prize 102 is expected to cost more than the player's 600 points, so the server refuses
        // it.
        PrizeActivity activity = Robolectric.buildActivity(PrizeActivity.class, PrizeActivity.newIntent(application, prize(102), user)).setup().get();

        buy(prizeFragment(activity));
        // The error comes back from the server, so the test waits until the errors view lists
        // something.
        AppTestSupport.idleUntil(() -> !prizeFragment(activity).binding.errorsView.getErrors().isEmpty());

        assertEquals(Collections.singletonList(DropkickApiError.NOT_ENOUGH_POINTS), prizeFragment(activity).binding.errorsView.getErrors());
        // On this error the screen must stay open.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void lotteryPrizeEntersTheDrawWithTheFormsEmailAndComment() throws Exception {
        // A Swedish-locale player is used for this lottery prize, and the email and comment are
        // typed before buying.
        player(AppLocale.SE_SV, "Gambler", 600);
        PrizeActivity activity = Robolectric.buildActivity(PrizeActivity.class, PrizeActivity.newIntent(application, prize(201), user)).setup().get();
        PrizeFragment fragment = prizeFragment(activity);

        fragment.binding.emailEditText.setText("gambler@example.org");
        fragment.binding.commentEditText.setText("Gambler");
        buy(fragment);
        AppTestSupport.idleUntil(activity::isFinishing);

        assertEquals(PrizeActivity.RESULT_CODE_REDEEM, shadowOf(activity).getResultCode());
        List<String[]> entries = StubServers.getLotteryServer().getEntries();
        // The newest lottery entry must have "tickets" in field 0, the typed email in field 1 and
        // the comment in field 6.
        String[] entry = entries.get(entries.size() - 1);
        assertEquals("tickets", entry[0]);
        assertEquals("gambler@example.org", entry[1]);
        assertEquals("Gambler", entry[6]);
    }

    @Test
    public void lotteryPrizeWithMalformedEmailShowsTheErrorOnTheField() throws Exception {
        player(AppLocale.DE_DE, "Typo", 600);
        PrizeActivity activity = Robolectric.buildActivity(PrizeActivity.class, PrizeActivity.newIntent(application, prize(201), user)).setup().get();
        PrizeFragment fragment = prizeFragment(activity);

        fragment.binding.emailEditText.setText("typo@@example");
        // Here buy is tapped without the buy helper, because a malformed email must stop the flow
        // before the confirmation dialog appears.
        fragment.binding.buyButton.performClick();
        AppTestSupport.idle();

        assertTrue(fragment.model.isEmailError());
        // No MessageFragment exists, so the malformed email never reached the confirm step.
        assertEquals(null, fragment.getChildFragmentManager().findFragmentByTag(MessageFragment.TAG));
    }
}
