/*
 * Checks the invite screen's texts and the share intent its button starts. One share target is
 * registered in Robolectric's package manager so that a text/plain ACTION_SEND has an activity to
 * resolve to. The User passed through InviteActivity.newIntent supplies the nickname that must
 * appear in the shared text.
 */
package com.evrovia.dropkick;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.widget.TextView;

import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.databinding.InviteFragmentBinding;
import com.evrovia.dropkick.invite.InviteActivity;
import com.evrovia.dropkick.invite.InviteFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The invite screen lists its help texts and shares the invite text with the tracker link and
 * the user's nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void showsTheTextsAndSharesTheInviteWithLinkAndNickname() throws Exception {
        // An app on the device that takes shared text.
        ComponentName messenger = new ComponentName("org.example.messenger", "org.example.messenger.ShareActivity");
        // The filter declares the DEFAULT category as well as the MIME type, because implicit
        // activity intents only match filters that include that category.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        // The activity has to be known to the package manager before a filter can be attached to
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(messenger);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(messenger, filter);

        User user = new User();
        user.setNickname("Kicker");
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class,
                InviteActivity.newIntent(RuntimeEnvironment.getApplication(), user)).setup().get();
        // Idling lets work posted during setup run before the fragment and its texts are read.
        AppTestSupport.idle();
        InviteFragment fragment = (InviteFragment) activity.getSupportFragmentManager().findFragmentByTag(InviteFragment.TAG);
        InviteFragmentBinding binding = DataBindingUtil.getBinding(fragment.getView());

        assertEquals(activity.getString(R.string.invite_header), binding.headerView.getText().toString());
        // There must be four help rows, and the first must hold the share message.
        assertEquals(4, binding.itemsLayout.getChildCount());
        assertEquals(activity.getString(R.string.invite_label_message_share),
                ((TextView) binding.itemsLayout.getChildAt(0).findViewById(R.id.message_text_view)).getText().toString());

        binding.inviteButton.performClick();
        // The click records the started intent on the activity's shadow. The text checks below
        // look only for substrings, so extra wording around the link and nickname does not matter.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("https://app.adjust.com/"));
        assertTrue(text, text.contains("campaign=invite_friends"));
        assertTrue(text, text.contains("Kicker"));
    }
}
