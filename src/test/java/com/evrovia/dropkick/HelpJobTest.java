/*
 * Exercises the help dialog under Robolectric in two ways: by tapping the referral-code help icon
 * on the nickname screen that RegistrationActivity shows, and by building one with
 * HelpFragment.Builder inside a bare host fragment. Both tests find the dialog by HelpFragment.TAG
 * in the child fragment manager of whatever opened it, then read its views through data binding.
 * The default bus is reset before and after each test so that events from one test cannot reach
 * the next.
 */
package com.evrovia.dropkick;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.evrovia.dropkick.databinding.HelpFragmentBinding;
import com.evrovia.dropkick.databinding.NicknameFragmentBinding;
import com.evrovia.dropkick.help.HelpFragment;
import com.evrovia.dropkick.nickname.NicknameFragment;
import com.evrovia.dropkick.registration.RegistrationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The help dialog the nickname screen opens shows its messages and closes; a help dialog with a
 * positive button reports it to its parent.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void referralHelpShowsItsMessagesAndCloses() throws Exception {
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        NicknameFragment nickname = (NicknameFragment) activity.getSupportFragmentManager().findFragmentByTag(NicknameFragment.TAG);
        NicknameFragmentBinding nicknameBinding = DataBindingUtil.getBinding(nickname.getView());
        // The click only queues the dialog's transaction. Idling runs the main looper so the child
        // fragment exists before it is looked up.
        nicknameBinding.referalCodeHelpImageView.performClick();
        AppTestSupport.idle();

        // The dialog belongs to the nickname fragment's child manager, so the activity's own
        // fragment manager would not find it.
        HelpFragment help = (HelpFragment) nickname.getChildFragmentManager().findFragmentByTag(HelpFragment.TAG);
        HelpFragmentBinding binding = DataBindingUtil.getBinding(help.getView());
        assertEquals(activity.getString(R.string.invite_label_title), binding.titleTextView.getText().toString());
        // Four message rows are expected. Index 2 is the third row, which must carry the bonus
        // message.
        assertEquals(4, binding.itemsLayout.getChildCount());
        assertEquals(activity.getString(R.string.invite_label_message_bonus),
                ((TextView) binding.itemsLayout.getChildAt(2).findViewById(R.id.message_text_view)).getText().toString());

        // The dialog is closed through its own close icon. After idling, a null lookup shows that
        // the removal was committed.
        help.getView().findViewById(R.id.close_image_view).performClick();
        AppTestSupport.idle();
        assertNull(nickname.getChildFragmentManager().findFragmentByTag(HelpFragment.TAG));
    }

    @Test
    public void positiveButtonReportsToTheParent() throws Exception {
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        Host host = new Host();
        // commitNow attaches the host synchronously, so its child fragment manager can be used on
        // the next statement.
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        // Request code 7 is the value the dialog must hand back. Showing the dialog on the host's
        // child manager makes the host the parent that gets the Listener callback.
        new HelpFragment.Builder()
                .titleId(R.string.invite_label_title)
                .messageIds(R.string.invite_label_message_share)
                .positiveId(R.string.action_understood)
                .requestCode(7)
                .build()
                .show(host.getChildFragmentManager(), HelpFragment.TAG);
        AppTestSupport.idle();

        HelpFragment help = (HelpFragment) host.getChildFragmentManager().findFragmentByTag(HelpFragment.TAG);
        HelpFragmentBinding binding = DataBindingUtil.getBinding(help.getView());
        assertEquals(activity.getString(R.string.action_understood), binding.positiveButton.getText().toString());
        // The result is checked right after the click, with no idle, so the callback is expected
        // to run during the click itself.
        binding.positiveButton.performClick();
        // The host records the request code and then the result code, so one positive click yields
        // exactly [7, RESULT_CODE_POSITIVE].
        assertEquals(Arrays.asList(7, HelpFragment.RESULT_CODE_POSITIVE), host.results);
    }

    /**
     * A screen that opens a help dialog and hears its answer.
     */
    public static class Host extends Fragment implements HelpFragment.Listener {

        /**
         * Each callback appends two entries in arrival order. A second callback would add two more
         * and fail the equality check.
         */
        final List<Integer> results = new ArrayList<>();

        @Override
        public void onDialogResult(HelpFragment helpFragment, int requestCode, int resultCode) {
            results.add(requestCode);
            results.add(resultCode);
        }
    }
}
