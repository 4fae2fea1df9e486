/*
 * Opens OptionsActivity and, for each of the five rows, checks the title, taps the row, checks
 * which fragment now fills the container and, for web pages, which WebType it received, then
 * presses back. Three parallel lists indexed alike hold each row's expected title, fragment class
 * and page type. A null page type means that screen has no type to check.
 */
package com.evrovia.dropkick;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrovia.dropkick.country.CountryFragment;
import com.evrovia.dropkick.databinding.OptionsFragmentBinding;
import com.evrovia.dropkick.option.OptionsActivity;
import com.evrovia.dropkick.tutorial.TutorialsFragment;
import com.evrovia.dropkick.web.WebFragment;
import com.evrovia.dropkick.web.WebType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The options list shows tutorial, country, imprint, privacy and terms in that order, and each row
 * opens its screen, from which back returns to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void eachOptionOpensItsScreen() throws Exception {
        OptionsActivity activity = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        OptionsFragmentBinding binding = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.container_layout).getView());
        assertEquals(activity.getString(R.string.options_header), binding.headerView.getText().toString());
        List<Integer> titles = Arrays.asList(R.string.options_label_tutorial, R.string.options_label_country,
                R.string.options_label_imprint, R.string.options_label_privacy, R.string.options_label_terms);
        List<Class<?>> screens = Arrays.asList(TutorialsFragment.class, CountryFragment.class,
                WebFragment.class, WebFragment.class, WebFragment.class);
        List<WebType> pages = Arrays.asList(null, null, WebType.IMPRINT, WebType.PRIVACY, WebType.TERMS);

        for (int i = 0; i < titles.size(); i++) {
            // The list is fetched again on each pass, after back, so the check always uses the
            // list now on screen.
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // The test waits for all five rows to be laid out before indexing into them.
            AppTestSupport.idleUntil(() -> list.getChildCount() == 5);
            // Child index i equals list position i because all five rows fit on screen.
            TextView title = list.getChildAt(i).findViewById(R.id.text_view);
            assertEquals(activity.getString(titles.get(i)), title.getText().toString());

            list.getChildAt(i).performClick();
            AppTestSupport.idle();
            Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.container_layout);
            assertTrue(screens.get(i).isInstance(screen));
            if (pages.get(i) != null) {
                // Web screens receive their page through the "TYPE" argument.
                assertEquals(pages.get(i), screen.getArguments().getSerializable("TYPE"));
            }

            // Back pops the opened screen, so the next pass starts again from the list.
            activity.onBackPressed();
            AppTestSupport.idle();
        }
    }
}
