/*
 * Builds a Room AppDatabase over the Robolectric application and closes it after each test.
 * Main-thread queries are allowed because the providers are called directly on the test thread.
 * The test registers itself on a private EventBus, so onDatabaseUpdate records the class each
 * DatabaseUpdateEvent carries. One test walks a voucher through redeeming and un-redeeming,
 * checking the stored row, the posted event and the wallet order after each step.
 */
package com.evrovia.dropkick.wallet;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.evrovia.dropkick.database.AppDatabase;
import com.evrovia.dropkick.database.DatabaseUpdateEvent;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.database.VoucherInfo;
import com.evrovia.dropkick.voucher.info.DatabaseVoucherInfoProvider;
import com.evrovia.dropkick.wallet.info.DatabaseWalletInfoProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The wallet's redeemed state through the real AppDatabase (built as AppApplication builds it):
 * written by DatabaseVoucherInfoProvider, read back and sorted by DatabaseWalletInfoProvider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletInfoDatabaseTest {

    private AppDatabase database;
    /**
     * Collects the event.clazz values in arrival order, with a fresh list for each test instance.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        // The database is named ("database"), so it is file-backed rather than in-memory, and
        // tearDown closes it.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "database")
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void tearDown() {
        database.close();
    }

    /**
     * EventBus's default POSTING thread mode calls this on the posting thread, so the list is
     * already filled when setRedeemed returns.
     */
    @Subscribe
    public void onDatabaseUpdate(DatabaseUpdateEvent event) {
        events.add(event.clazz);
    }

    @Test
    public void redeemedVoucherIsStoredAndSortedBehindTheOthers() {
        // A bus of its own, not the default instance, keeps these events away from any other
        // subscriber.
        EventBus bus = EventBus.builder().build();
        bus.register(this);
        DatabaseVoucherInfoProvider infoProvider = new DatabaseVoucherInfoProvider(database.getVoucherInfoDao(), bus);
        DatabaseWalletInfoProvider walletProvider = new DatabaseWalletInfoProvider(infoProvider);

        Voucher soon = voucher(1, "2018-06-30");
        Voucher later = voucher(2, "2018-12-31");
        Voucher undated = voucher(3, null);

        // A first swipe on a voucher without info marks it redeemed.
        infoProvider.setRedeemed(soon, null, true);
        // Exactly one event, carrying VoucherInfo.class, is posted for the write.
        assertEquals(Arrays.<Object>asList(VoucherInfo.class), events);
        assertTrue(infoProvider.getVoucherInfo(soon).isRedeemed());

        // The expected order puts unredeemed vouchers first, the later-dated one ahead of the
        // undated one, and the redeemed voucher last.
        List<Voucher> sorted = walletProvider.sort(new ArrayList<>(Arrays.asList(undated, soon, later)));
        assertEquals(Arrays.asList(later, undated, soon), sorted);

        // Swiping again toggles the stored row back.
        walletProvider.setRedeemed(soon, soon.getVoucherInfo(), false);
        assertFalse(infoProvider.getVoucherInfo(soon).isRedeemed());
        // Once soon is no longer redeemed it sorts first, with 2018-06-30 ahead of 2018-12-31 and
        // the undated voucher still last.
        assertEquals(Arrays.asList(soon, later, undated), walletProvider.sort(sorted));
    }

    /**
     * Builds a bare voucher with only an id and a date string, where a null date gives the undated
     * case.
     */
    private static Voucher voucher(int id, String date) {
        Voucher voucher = new Voucher();
        voucher.setId(id);
        voucher.setDate(date);
        return voucher;
    }
}
