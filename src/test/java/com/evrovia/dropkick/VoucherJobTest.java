/*
 * Drives the voucher screen and the barcode screen under Robolectric against stub servers that
 * start once for the class. Each test first calls redeem, which sets up this device's user on the
 * stub server, redeems one prize id and takes the newest voucher the wallet provider returns. That
 * voucher reaches the screen only through VoucherActivity.newIntent. Database writes are counted
 * through the app bus, and assertions read views and the intents the shadow activity records, not
 * anything a real device would start.
 */
package com.evrovia.dropkick;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.SwitchCompat;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrovia.barcode.widget.BarcodeView;
import com.evrovia.dropkick.barcode.BarcodeActivity;
import com.evrovia.dropkick.database.DatabaseUpdateEvent;
import com.evrovia.dropkick.databinding.BarcodeActivityBinding;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.database.VoucherInfo;
import com.evrovia.dropkick.helper.AppReference;
import com.evrovia.dropkick.stub.DropkickStubState;
import com.evrovia.dropkick.stub.StubServers;
import com.evrovia.dropkick.voucher.VoucherActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Vouchers from the stand-in server's wallet on the voucher screen: shown with the state stored in
 * Room, shared, redeemed online or in the retailer's app, and shown large on the barcode screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherJobTest {

    /**
     * Cast from Robolectric's application in setUp, so the tests need AppApplication as the
     * configured app class or the cast throws; it supplies the database, bus, UUID manager and
     * wallet provider.
     */
    private AppApplication application;
    /**
     * Counts DatabaseUpdateEvent posts received after a test registers this instance on the bus;
     * only the print test registers, so elsewhere it stays zero.
     */
    private int databaseUpdates;

    /**
     * Static, so it runs once for the whole class before any test; every test reaches the stub
     * server through redeem.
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
        // Paired with the same call in tearDown, so whatever it resets is reset on both sides of
        // every test.
        AppTestSupport.resetDefaultBus();
        application = (AppApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    /**
     * Called by the bus for each DatabaseUpdateEvent; JUnit makes a new instance per test, so the
     * count starts at zero in each one.
     */
    @Subscribe
    public void onDatabaseUpdate(DatabaseUpdateEvent event) {
        databaseUpdates++;
    }

    @Test
    public void printVoucherShowsStoredStateSettlesAndSharesItsBarcode() throws Exception {
        // Prize 102 gives a voucher with legal text, a barcode and a print button, as the
        // assertions below require.
        Voucher voucher = redeem(102);
        VoucherInfo info = new VoucherInfo();
        info.setVoucherId(voucher.getId());
        info.setRedeemed(true);
        // The stored info says redeemed before the screen opens, so the switch can only turn on by
        // reading it from the database.
        application.getDatabase().getVoucherInfoDao().insert(info);
        // Registered after the insert, so that write is not counted; the check below compares two
        // snapshots anyway.
        application.getBus().register(this);

        VoucherActivity activity = Robolectric.buildActivity(VoucherActivity.class,
                VoucherActivity.newIntent(RuntimeEnvironment.getApplication(), voucher)).setup().get();
        SwitchCompat mark = activity.findViewById(R.id.mark_switch);
        // The switch is filled in asynchronously, so the test idles until it is checked instead of
        // reading it right after setup.
        AppTestSupport.idleUntil(mark::isChecked);
        assertEquals(voucher.getLegal(), ((TextView) activity.findViewById(R.id.legal_text_view)).getText().toString());
        assertNotNull(((BarcodeView) activity.findViewById(R.id.barcode_image_view)).getDrawable());

        // Showing the stored state must not write it again and again.
        AppTestSupport.idle();
        // The first idle lets pending work settle; any update event between this snapshot and the
        // second idle means the screen is still writing.
        int updates = databaseUpdates;
        AppTestSupport.idle();
        assertEquals(updates, databaseUpdates);
        // The flag is still true afterwards, so the screen did not overwrite the stored state with
        // its own.
        assertTrue(application.getDatabase().getVoucherInfoDao().getVoucherInfo(voucher.getId()).isRedeemed());

        // Print shares an image: a SEND intent with a JPEG stream whose content URI authority is
        // the app package.
        activity.findViewById(R.id.print_button).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evrovia.dropkick", uri.getAuthority());
        // Only the last path segment is joined to getCacheDir(), so the file must sit directly in
        // the cache directory; a missing file has length 0 and fails.
        assertTrue(new File(activity.getCacheDir(), uri.getLastPathSegment()).length() > 0);
    }

    @Test
    public void onlineVoucherOpensItsPageAndAnAppVoucherTheTrackerLinkWhenTheAppIsMissing() throws Exception {
        // Prize 103 gives a voucher with a web URL; the online button opens it with ACTION_VIEW
        // and the URL unchanged as data.
        Voucher voucher = redeem(103);
        VoucherActivity activity = Robolectric.buildActivity(VoucherActivity.class,
                VoucherActivity.newIntent(RuntimeEnvironment.getApplication(), voucher)).setup().get();
        AppTestSupport.idle();

        activity.findViewById(R.id.online_button).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(voucher.getUrl(), page.getDataString());

        // A voucher redeemed in the retailer's app, which is not installed here.
        voucher.setUrl(AppReference.values()[0].url);
        activity = Robolectric.buildActivity(VoucherActivity.class,
                VoucherActivity.newIntent(RuntimeEnvironment.getApplication(), voucher)).setup().get();
        View teaser = activity.findViewById(R.id.teaser_view);
        // The teaser becomes visible only after asynchronous work, so the test idles until it is
        // VISIBLE before clicking.
        AppTestSupport.idleUntil(() -> teaser.getVisibility() == View.VISIBLE);
        teaser.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        // With the app absent, the click opens a link on the tracker host whose deep_link query
        // parameter carries the voucher code as code=...
        assertEquals("app.adjust.com", link.getData().getAuthority());
        assertTrue(link.getData().getQueryParameter("deep_link").contains("code=" + voucher.getCode()));
    }

    @Test
    public void barcodeVoucherShowsItsCodeLargeOnTheBarcodeScreen() throws Exception {
        // Prize 101 gives a barcode voucher; its barcode button starts BarcodeActivity, checked by
        // class name.
        Voucher voucher = redeem(101);
        VoucherActivity activity = Robolectric.buildActivity(VoucherActivity.class,
                VoucherActivity.newIntent(RuntimeEnvironment.getApplication(), voucher)).setup().get();
        AppTestSupport.idle();
        activity.findViewById(R.id.barcode_button).performClick();
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(BarcodeActivity.class.getName(), show.getComponent().getClassName());

        // The recorded intent is fed to a new BarcodeActivity, so the extras the voucher screen
        // put in are exactly what this screen reads.
        BarcodeActivity barcode = Robolectric.buildActivity(BarcodeActivity.class, show).setup().get();
        // The binding is looked up on the first child of android.R.id.content, the root view the
        // activity set as its content.
        BarcodeActivityBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) barcode.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(voucher.getCode(), binding.codeTextView.getText().toString());
        // A positive height shows the barcode view was laid out, not just given a drawable.
        assertTrue(binding.barcodeView.getHeight() > 0);
        assertNotNull(binding.barcodeView.getDrawable());
        // The close image finishes the activity rather than starting another.
        binding.closeImageView.performClick();
        assertTrue(barcode.isFinishing());
    }

    /**
     * Builds a redemption on the server side: creates or fetches the user for this device's UUID
     * in country DE, grants 5000 points, redeems prizeId, then reads the wallet back through the
     * app. The newest voucher is taken from the end of the list, so this relies on the provider
     * listing vouchers in redemption order; an empty list would throw.
     */
    private Voucher redeem(int prizeId) throws Exception {
        String uuid = application.getUuidManager().getUuid();
        DropkickStubState state = StubServers.getDropkickServer().getState();
        // state.user is called again two lines down; both calls with the same UUID have to yield
        // the same user, or the points and the voucher would belong to different users.
        state.user(uuid, "DE");
        state.addPoints(uuid, 5000);
        state.redeem(state.user(uuid, "DE"), prizeId);
        List<Voucher> vouchers = application.getWalletProvider().getVouchers();
        return vouchers.get(vouchers.size() - 1);
    }
}
