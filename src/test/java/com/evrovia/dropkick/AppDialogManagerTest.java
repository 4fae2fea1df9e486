/*
 * setUp clears leftover bus and network-time state, takes the network away, builds
 * RegistrationActivity and keeps its NicknameFragment. Each test posts one failed registration
 * result through deliver. It then checks whether the failure ends up in an error dialog or in the
 * form's error list.
 */
package com.evrovia.dropkick;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.evrovia.dropkick.nickname.NicknameFragment;
import com.evrovia.dropkick.nickname.NicknameRegistrationTask;
import com.evrovia.dropkick.registration.RegistrationActivity;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.DropkickApiError;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A failed registration as the nickname screen receives it (the task's sticky result on the bus),
 * handed to AppDialogManager. Network is down, so network time stays unknown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppDialogManagerTest {

    private RegistrationActivity activity;
    private NicknameFragment fragment;
    private EventBus bus;

    @Before
    public void setUp() throws Exception {
        // Clears the default bus left by an earlier test, so the application can install its own
        // again.
        AppTestSupport.resetDefaultBus();
        AppTestSupport.forgetNetworkTime();
        AppApplication application = (AppApplication) RuntimeEnvironment.getApplication();
        // A null active network makes the app see itself offline for the whole test.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // Taken after the reset, so this is the bus this test's application installed.
        bus = application.getBus();
        activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // Runs the fragment transactions and posted work, so findFragmentByTag below finds the
        // nickname fragment.
        shadowOf(activity.getMainLooper()).idle();
        fragment = (NicknameFragment) activity.getSupportFragmentManager().findFragmentByTag(NicknameFragment.TAG);
    }

    @After
    public void tearDown() throws Exception {
        // Cleared again, so the next test class starts without a default bus.
        AppTestSupport.resetDefaultBus();
    }

    private void deliver(ApiException exception) {
        // Posted sticky, so the fragment gets it even if it subscribes later; a null result with
        // an exception stands for a failed registration.
        bus.postSticky(new NicknameRegistrationTask.ResultEvent(null, exception));
        // Lets the main-thread subscriber handle the event before the test checks its effect.
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void failureWithoutApiErrorShowsItsMessageInADialog() {
        // A plain server error code carries no API error, so it is expected to go to the dialog
        // path.
        deliver(new ApiException(ApiException.ERROR_SERVER));

        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(AppDialogManager.TAG_ERROR);
        TextView message = dialog.getDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.error_server), message.getText().toString());
        // The result was handled once: a screen registering later does not get it again.
        assertNull(bus.getStickyEvent(NicknameRegistrationTask.ResultEvent.class));
    }

    @Test
    public void apiErrorGoesToTheFormInsteadOfADialog() {
        // NICKNAME_TAKEN is an API error, so it should end up in the model's error list, and no
        // dialog should appear.
        deliver(new ApiException(DropkickApiError.NICKNAME_TAKEN));

        assertEquals(Collections.singletonList(DropkickApiError.NICKNAME_TAKEN), fragment.model.getErrors());
        assertNull(fragment.getChildFragmentManager().findFragmentByTag(AppDialogManager.TAG_ERROR));
    }
}
