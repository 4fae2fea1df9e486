/*
 * Drives CountryActivity as the options open it, clicking rows and buttons in the fragment's view
 * and answering the confirmation dialog through its AlertDialog buttons. The stored locale is read
 * back from AppPreferences, and the activity's result code is read from its shadow. The confirm
 * helper has to run pending child-fragment transactions and advance the main looper, because the
 * dialog is added and its click is passed on asynchronously. rowOf forces a tall layout, so every
 * country row exists as a child view to click.
 */
package com.evrovia.dropkick;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrovia.dropkick.country.CountryActivity;
import com.evrovia.dropkick.country.CountryFragment;
import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.support.fragment.MessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A country change from the options (not the first launch): apply asks for confirmation; cancel
 * keeps the country, confirming stores the new one and returns RESULT_CODE_LOCALE_CHANGE; the
 * header's back arrow leaves without a change.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryChangeTest {

    /**
     * The same application instance serves every test, so each test sets the starting locale
     * itself rather than relying on order.
     */
    private final AppApplication application = (AppApplication) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void countryChangeIsConfirmedAndReturnsLocaleChange() throws Exception {
        // Germany is the starting country, so both the unchanged and the changed outcomes can be
        // told apart.
        application.getLocaleManager().setAppLocale(AppLocale.DE_DE);
        // newIntent with false, the entry from the options that this class covers; setup() takes
        // the activity through resume, so the fragment's view exists.
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class,
                CountryActivity.newIntent(application, false)).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(CountryFragment.TAG);
        View view = fragment.getView();
        AppPreferences preferences = application.getAppPreferences(application);

        // Selecting France only marks the row; nothing is stored until apply is clicked and then
        // confirmed.
        rowOf(view.findViewById(R.id.recycler_view), R.string.locale_country_fr_fr).performClick();
        view.findViewById(R.id.apply_button).performClick();
        // Cancelling must leave both the stored identifier and the activity as they were, so the
        // same screen can be used again below.
        confirm(fragment, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(AppLocale.DE_DE.identifier, preferences.getAppLocaleIdentifier());
        assertFalse(activity.isFinishing());

        // A second apply after a cancel must raise the dialog again; confirm would throw on a null
        // dialog if it did not.
        view.findViewById(R.id.apply_button).performClick();
        confirm(fragment, DialogInterface.BUTTON_POSITIVE);
        assertEquals(AppLocale.FR_FR.identifier, preferences.getAppLocaleIdentifier());
        // Confirming finishes the activity and sets RESULT_CODE_LOCALE_CHANGE for the caller to
        // handle.
        assertTrue(activity.isFinishing());
        assertEquals(CountryActivity.RESULT_CODE_LOCALE_CHANGE, shadowOf(activity).getResultCode());
    }

    @Test
    public void headerBackLeavesWithoutAChange() {
        application.getLocaleManager().setAppLocale(AppLocale.DE_DE);
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class,
                CountryActivity.newIntent(application, false)).setup().get();
        View view = activity.getSupportFragmentManager().findFragmentByTag(CountryFragment.TAG).getView();

        // The back arrow lives in the fragment's own header, not in an action bar, so it is
        // clicked directly on the view.
        view.findViewById(R.id.back_image_view).performClick();

        assertTrue(activity.isFinishing());
        // No result is set on this path, so the result code stays at the default RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /**
     * Pending child transactions are run first, because the apply click only queues adding the
     * MessageFragment, and findFragmentByTag would return null until it is added.
     */
    private static void confirm(Fragment fragment, int button) {
        fragment.getChildFragmentManager().executePendingTransactions();
        MessageFragment dialog = (MessageFragment)
                fragment.getChildFragmentManager().findFragmentByTag(MessageFragment.TAG);
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        // the dialog hands the click on through the looper; the host hears of it 100 ms later
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Lays the list out tall enough for every row and returns the row showing the country.
     */
    private View rowOf(RecyclerView list, int countryId) {
        // A RecyclerView only creates views for rows that fit its bounds; measuring it 1000 by
        // 20000 px, exactly, gives room for every row, so the loop below can reach every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        // The label is compared as text because rows carry no country id; contentEquals accepts
        // whatever CharSequence the TextView holds, styled or not.
        String name = application.getString(countryId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.country_text_view);
            if (text != null && name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        // Fails loudly instead of returning null, so a missing or renamed country shows up as this
        // message rather than as a NullPointerException on the click.
        throw new AssertionError("No row for " + name);
    }
}
