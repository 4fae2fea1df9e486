package com.evrovia.dropkick;

import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;

import com.evrovia.dropkick.databinding.AppMessageFragmentBinding;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.main.MainActivityModel;
import com.evrovia.dropkick.message.AppMessageFragment;
import com.evrovia.dropkick.option.OptionsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * After the user changes to a locale that needs it, the tracking notice shows once; after a change
 * to a locale that does not, it stays away.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingNoticeJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void noticeShowsOnceAfterTheChange() throws Exception {
        AppApplication application = (AppApplication) RuntimeEnvironment.getApplication();
        application.getLocaleManager().setAppLocale(AppLocale.FR_FR);

        // MainActivity asks its model on every resume of the game; any app screen can host the
        // notice.
        MainActivityModel model = application.getMainActivityModel();
        OptionsActivity activity = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        model.showTrackingDialogIfRequired(activity.getSupportFragmentManager());
        AppTestSupport.idle();
        DialogFragment notice = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(AppMessageFragment.TAG);
        AppMessageFragmentBinding binding = DataBindingUtil.getBinding(notice.getView());
        assertEquals(activity.getString(R.string.tracking_title), binding.titleTextView.getText().toString());

        notice.dismiss();
        AppTestSupport.idle();
        model.showTrackingDialogIfRequired(activity.getSupportFragmentManager());
        AppTestSupport.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AppMessageFragment.TAG));

        // A change to a locale without the need shows nothing.
        application.getLocaleManager().setAppLocale(AppLocale.DE_DE);
        model.showTrackingDialogIfRequired(activity.getSupportFragmentManager());
        AppTestSupport.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AppMessageFragment.TAG));
    }
}
