/*
 * Runs LeaderboardsActivity against the stub servers, which start once for the class, seeding
 * players into the game server's state before each activity is built. The three helpers work
 * together: binding waits until the pager has created the page for a LeaderboardType and returns
 * its data binding, items reads the adapter's backing list, and count tallies the items of one
 * class. Server answers arrive asynchronously, so checks wait with idleUntil on a condition rather
 * than idling once.
 */
package com.evrovia.dropkick;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrovia.dropkick.banner.TableRankBannerItem;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.databinding.LeaderboardFragmentBinding;
import com.evrovia.dropkick.leaderboard.LeaderboardFragment;
import com.evrovia.dropkick.leaderboard.LeaderboardItem;
import com.evrovia.dropkick.leaderboard.LeaderboardType;
import com.evrovia.dropkick.leaderboard.LeaderboardsActivity;
import com.evrovia.dropkick.leaderboard.button.ButtonItem;
import com.evrovia.dropkick.leaderboard.country.LeaderboardCountryItem;
import com.evrovia.dropkick.leaderboard.divider.LeaderboardDividerItem;
import com.evrovia.dropkick.leaderboard.entry.LeaderboardEntryItem;
import com.evrovia.dropkick.leaderboard.header.LeaderboardHeaderItem;
import com.evrovia.dropkick.leaderboard.progressbar.ProgressBarItem;
import com.evrovia.dropkick.stub.DropkickStubState;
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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The leaderboards against the stand-in server's players: the national board's first page with the
 * user's own rank, the next page on scrolling to the end, the floating header once the list's
 * header has left the screen, the nations board, and the register row for an unregistered user.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardsJobTest {

    private AppApplication application;

    @BeforeClass
    public static void startServers() throws Exception {
        // The servers start before any activity is built and are shared by both tests.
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
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void registeredUserPagesTheNationalBoardAndSeesTheNations() throws Exception {
        DropkickStubState state = StubServers.getDropkickServer().getState();
        // 25 other players in Germany, one more page than the server's 20.
        for (int i = 1; i <= 25; i++) {
            // Points of 10 × i give the others 10 to 250. The user's 125 then falls between player
            // 12 at 120 and player 13 at 130.
            state.register("player-" + i, "DE", "Player" + i, null);
            state.addPoints("player-" + i, 10 * i);
        }
        // The device's own uuid is registered, so the server treats the activity's user as this
        // player.
        String uuid = application.getUuidManager().getUuid();
        state.register(uuid, "DE", "Kicker", null);
        state.addPoints(uuid, 125);
        User user = new User();
        user.setNickname("Kicker");
        user.setPoints(125);

        LeaderboardsActivity activity = Robolectric.buildActivity(LeaderboardsActivity.class,
                LeaderboardsActivity.newIntent(application, user)).setup().get();
        LeaderboardFragmentBinding national = binding(activity, LeaderboardType.NATIONAL);
        RecyclerView list = national.recyclerView;
        // The list fills only after the first page arrives, so the test waits for any item at all.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0);

        List<AppItem> items = items(list);
        // Expected layout: banner at position 1, header at 3 and divider at 8. There are 20
        // entries, the server's page size, and a trailing progress bar shows that more may follow.
        assertTrue(items.get(1) instanceof TableRankBannerItem);
        assertTrue(items.get(3) instanceof LeaderboardHeaderItem);
        assertEquals(20, count(items, LeaderboardEntryItem.class));
        assertTrue(items.get(8) instanceof LeaderboardDividerItem);
        assertTrue(items.get(items.size() - 1) instanceof ProgressBarItem);
        // The floating rank text stays hidden while the list's own header is on screen.
        assertEquals(View.GONE, national.rankTextView.getVisibility());

        // The end of the list asks for page 2, and the end of page 2 for page 3, which is empty.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Page 2 brings the remaining six entries: 25 other players plus the user make 26.
        AppTestSupport.idleUntil(() -> count(items(list), LeaderboardEntryItem.class) == 26);
        // Scrolling to the new end asks for page 3. Since that page is empty, the progress bar
        // goes away and paging stops.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.idle();
        items = items(list);
        assertEquals(26, count(items, LeaderboardEntryItem.class));
        assertEquals(0, count(items, ProgressBarItem.class));
        // Far down the list the header has scrolled off, so the floating rank text now shows.
        assertEquals(View.VISIBLE, national.rankTextView.getVisibility());

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        // Pager index 2 is the nations board. The pager creates that page lazily, so binding waits
        // for it.
        LeaderboardFragmentBinding nations = binding(activity, LeaderboardType.NATIONS);
        AppTestSupport.idleUntil(() -> nations.recyclerView.getAdapter().getItemCount() > 0);
        // Every seeded player is in DE, so the nations board has exactly one country row.
        assertEquals(1, count(items(nations.recyclerView), LeaderboardCountryItem.class));
    }

    @Test
    public void unregisteredUserIsOfferedToRegister() throws Exception {
        LeaderboardsActivity activity = Robolectric.buildActivity(LeaderboardsActivity.class,
                LeaderboardsActivity.newIntent(application, new User())).setup().get();
        RecyclerView list = binding(activity, LeaderboardType.NATIONAL).recyclerView;
        // The wait also requires more than two laid-out children, because the click below needs
        // the view at index 2.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 2);
        assertTrue(items(list).get(2) instanceof ButtonItem);

        // Child index 2 matches adapter position 2 only while the list is at the top, which holds
        // right after the first load.
        list.getChildAt(2).performClick();
        assertTrue(activity.isFinishing());
        // The register row closes the screen with RESULT_CODE_REGISTER so that the caller can
        // start registration.
        assertEquals(LeaderboardsActivity.RESULT_CODE_REGISTER, shadowOf(activity).getResultCode());
    }

    /**
     * The binding of the tab's page once the pager has made it.
     */
    private static LeaderboardFragmentBinding binding(LeaderboardsActivity activity, LeaderboardType type) throws Exception {
        // A one-element array lets the lambda store the fragment it finds, since captured locals
        // must be effectively final.
        Fragment[] found = new Fragment[1];
        AppTestSupport.idleUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Pages are matched by the LeaderboardItem in their "ITEM" argument. Fragments
                // with no view yet are skipped so that a binding exists.
                if (fragment instanceof LeaderboardFragment && fragment.getView() != null
                        && ((LeaderboardItem) fragment.getArguments().getParcelable("ITEM")).type == type) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return DataBindingUtil.getBinding(found[0].getView());
    }

    private static List<AppItem> items(RecyclerView list) {
        // This returns the adapter's items field itself, so a list taken earlier can change while
        // paging. The test re-reads it after each wait.
        return ((AppAdapter) list.getAdapter()).items;
    }

    private static int count(List<AppItem> items, Class<?> type) {
        // Matching uses isInstance, so subclasses of the given type are counted too.
        int count = 0;
        for (AppItem item : items) {
            if (type.isInstance(item)) {
                count++;
            }
        }
        return count;
    }
}
