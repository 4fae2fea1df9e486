/*
 * Inflates app_message_fragment through DataBindingUtil and checks that the generated mapper
 * returns an AppMessageFragmentBinding. A model with platform string ids and a counting listener
 * is bound, pending bindings are run, and then the title, message and button texts and both click
 * callbacks are checked. The plain Application config means no app startup is involved.
 */
package com.evrovia.dropkick.message;

import android.app.Application;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.databinding.AppMessageFragmentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppMessageFragmentBindingTest {

    @Test
    public void inflatesThroughMapperAndShowsModelTextsAndClicks() {
        Context context = RuntimeEnvironment.getApplication();
        // A null parent with attach false inflates a detached view, which is enough for bindings
        // and clicks.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_message_fragment, null, false);
        assertTrue(inflated instanceof AppMessageFragmentBinding);
        AppMessageFragmentBinding binding = (AppMessageFragmentBinding) inflated;

        AppMessageFragmentModel model = new AppMessageFragmentModel();
        model.setTitleId(android.R.string.dialog_alert_title);
        model.setMessageId(android.R.string.untitled);
        model.setPositiveId(android.R.string.ok);
        // Index 0 counts close clicks and index 1 positive clicks; an array lets the anonymous
        // listener change them.
        final int[] clicks = new int[2];
        model.setListener(new AppMessageFragmentModel.Listener() {
            @Override public void onCloseClick(AppMessageFragmentModel m) { clicks[0]++; }
            @Override public void onPositiveClick(AppMessageFragmentModel m) { clicks[1]++; }
        });
        binding.setModel(model);
        // executePendingBindings applies the model at once; bindings otherwise wait for the next
        // frame.
        binding.executePendingBindings();

        assertEquals(context.getString(android.R.string.dialog_alert_title), binding.titleTextView.getText().toString());
        assertEquals(context.getString(android.R.string.untitled), binding.messageTextView.getText().toString());
        assertEquals(context.getString(android.R.string.ok), binding.positiveButton.getText().toString());

        binding.positiveButton.performClick();
        binding.closeImageView.performClick();
        // Each click must reach only its own callback, exactly once.
        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);
    }
}
