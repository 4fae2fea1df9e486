/*
 * Opens StoreSearchActivity, clicks the teaser, confirms the dialog and checks the intent that is
 * then started. The dialog is looked up in StoreSearchFragment's child fragment manager, not the
 * activity's. An idle after each click lets fragment transactions and click work finish before the
 * next lookup.
 */
package com.evrovia.dropkick;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.evrovia.dropkick.store.search.StoreSearchActivity;
import com.evrovia.dropkick.store.search.StoreSearchFragment;
import com.evrovia.support.fragment.MessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The store search teaser asks before it leaves for the retailer's app; as the app is not
 * installed, yes opens the tracker link that leads to its download.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void teaserAsksThenOpensTheTrackerLink() throws Exception {
        StoreSearchActivity activity = Robolectric.buildActivity(StoreSearchActivity.class).setup().get();
        activity.findViewById(R.id.teaser_view).performClick();
        // Without this idle, the fragment and its dialog might not be added yet when they are
        // looked up.
        AppTestSupport.idle();

        StoreSearchFragment fragment = (StoreSearchFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(StoreSearchFragment.TAG);
        // A null result here would fail with a NullPointerException on the next line, not with an
        // assertion.
        MessageFragment dialog = (MessageFragment) fragment.getChildFragmentManager().findFragmentByTag(MessageFragment.TAG);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();

        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("app.adjust.com", link.getData().getAuthority());
        // getQueryParameter returns the decoded deep_link value, so the expected string is the
        // plain link, not its encoded form.
        assertEquals("shopapp://?appFunction=stores", link.getData().getQueryParameter("deep_link"));
    }
}
