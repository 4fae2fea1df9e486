/*
 * Checks the wallet screen against a stub server seeded in setUp with three redemptions for this
 * device's user. The test builds WalletActivity, waits for the RecyclerView to hold a header plus
 * two voucher rows, swipes one row open and polls the database until its VoucherInfo is flagged
 * redeemed, then taps the row to start VoucherActivity. The bus is reset before and after each
 * test.
 */
package com.evrovia.dropkick;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.database.VoucherInfo;
import com.evrovia.dropkick.stub.DropkickStubState;
import com.evrovia.dropkick.stub.StubServers;
import com.evrovia.dropkick.voucher.VoucherActivity;
import com.evrovia.dropkick.wallet.WalletActivity;
import com.evrovia.dropkick.wallet.WalletAdapter;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet lists the vouchers the stand-in server holds for this device (the lottery one left
 * out), a swipe marks one redeemed in the database and a tap opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    private AppApplication application;

    /**
     * The app builds its API client while it starts, before @Before, so the servers start first.
     */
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
        application = (AppApplication) RuntimeEnvironment.getApplication();
        String uuid = application.getUuidManager().getUuid();
        DropkickStubState state = StubServers.getDropkickServer().getState();
        // Called first so the user exists before points are added by UUID; later calls pass the
        // returned user into redeem.
        state.user(uuid, "DE");
        state.addPoints(uuid, 5000);
        // Prizes 101, 201 and 103 are redeemed in that order; the single grant of 5000 points is
        // meant to cover all three.
        state.redeem(state.user(uuid, "DE"), 101);
        state.redeem(state.user(uuid, "DE"), 201);
        state.redeem(state.user(uuid, "DE"), 103);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void listsVouchersSwipeMarksRedeemedAndTapOpensTheVoucher() throws Exception {
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The description header and the two vouchers that are not lottery tickets.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        List<String> names = new ArrayList<>();
        // Starts at 1 to skip the header at position 0; names go into a list checked with
        // contains, so the order of the two rows is not asserted.
        for (int i = 1; i < 3; i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name_text_view)).getText().toString());
        }
        assertTrue(names.contains("5 EUR voucher"));
        assertTrue(names.contains("Online shop voucher"));

        // Adapter item 1 and list child 1 are taken to be the same row, which holds while the list
        // has not scrolled.
        Voucher swiped = (Voucher) ((WalletAdapter) list.getAdapter()).getItems().get(1);
        ((SwipeRevealLayout) list.getChildAt(1)).open(false);
        // The write happens off the test thread, so the DAO is polled until a row exists and is
        // flagged; a null row means nothing has been written yet.
        AppTestSupport.idleUntil(() -> {
            VoucherInfo info = application.getDatabase().getVoucherInfoDao().getVoucherInfo(swiped.getId());
            return info != null && info.isRedeemed();
        });

        // The click goes to the row's foreground_layout rather than the row itself.
        list.getChildAt(1).findViewById(R.id.foreground_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoucherActivity.class.getName(), next.getComponent().getClassName());
    }

}
