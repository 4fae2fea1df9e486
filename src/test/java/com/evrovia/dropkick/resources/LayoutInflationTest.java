/*
 * Runs one test instance per entry of layouts(), where each entry names a layout resource and, for
 * a plain layout, the class its root must be. The layout id is found by reflection on R.layout, so
 * a name in the table must match a field exactly or the case fails. DataBindingUtil.inflate is
 * tried first for every layout. A null result marks the layout as plain, and only then is it
 * inflated again through LayoutInflater to check the root class.
 */
package com.evrovia.dropkick.resources;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.widget.VerticalAngleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Every layout of the app inflates under the app theme. A data-binding layout gives its binding
 * through DataBindingUtil, which then binds with no model; a plain layout gives the root class its
 * host casts to. The merge layouts are inflated by their custom views (CustomViewsTest).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutInflationTest {

    /**
     * Setting name to "{0}" makes each case report under its layout name. A new layout needs a new
     * row: null for a data-binding layout, or the expected root class for a plain one.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() {
        return Arrays.asList(new Object[][]{
                // data-binding layouts: the binding class is named after the layout
                {"app_message_fragment", null}, {"banner_item", null}, {"barcode_activity", null},
                {"button_item", null}, {"copy_item", null}, {"country_activity", null},
                {"country_fragment", null}, {"country_item", null}, {"description_item", null},
                {"game_fragment", null}, {"game_video_activity", null}, {"headline_item", null},
                {"help_fragment", null}, {"help_item", null}, {"intro_activity", null},
                {"invite_activity", null}, {"invite_fragment", null}, {"leaderboard_country_item", null},
                {"leaderboard_divider_item", null}, {"leaderboard_fragment", null},
                {"leaderboard_header_item", null}, {"leaderboard_item", null},
                {"leaderboards_activity", null}, {"main_activty", null}, {"newsletter_fragment", null},
                {"nickname_fragment", null}, {"onboarding_fragment", null}, {"option_item", null},
                {"options_activity", null}, {"options_fragment", null},
                {"permission_missing_fragment", null}, {"points_category_item", null},
                {"prize_activity", null}, {"prize_categories_fragment", null}, {"prize_fragment", null},
                {"prize_item", null}, {"prize_success_fragment", null}, {"prizes_activity", null},
                {"prizes_fragment", null}, {"progress_bar_item", null}, {"registration_activity", null},
                {"shutdown_activity", null}, {"space_item", null}, {"store_search_activity", null},
                {"store_search_fragment", null}, {"tutorial_fragment", null}, {"tutorials_fragment", null},
                {"voucher_activity", null}, {"voucher_fragment", null}, {"wallet_activity", null},
                {"wallet_fragment", null}, {"wallet_item", null}, {"web_activity", null},
                {"web_fragment", null},
                // plain layouts: the class their host casts the root to
                {"ball_collection_item", ImageView.class}, {"compass_view", LinearLayout.class},
                {"compass_direction_item", TextView.class}, {"compass_divider_item", TextView.class},
                {"dropkick_unity_fragment", FrameLayout.class}, {"error_item", TextView.class},
                {"preloader_fragment", View.class}, {"progress_fragment", View.class},
                {"score_digit_view", TextView.class}, {"vertical_angle_label_item", TextView.class},
                {"vertical_angle_scroll_view", VerticalAngleView.class},
        });
    }

    private final String name;
    /**
     * A null value selects the data-binding branch of inflates(). Any other value is the class the
     * plain root must be an instance of.
     */
    private final Class<?> plainRootClass;

    public LayoutInflationTest(String name, Class<?> plainRootClass) {
        this.name = name;
        this.plainRootClass = plainRootClass;
    }

    @Test
    public void inflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Static int fields of R.layout are read with a null receiver. A name with no matching
        // field makes getField throw NoSuchFieldException, which fails the case.
        int layoutId = R.layout.class.getField(name).getInt(null);

        // The layout is inflated against a throwaway FrameLayout without attaching, so layout
        // params resolve against a parent but the view is never added to it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);

        if (plainRootClass == null) {
            assertNotNull(name + " has no binding", binding);
            // The generated binding class must carry the name bindingClassName derives, for
            // example CountryItemBinding for country_item.
            assertEquals(bindingClassName(name), binding.getClass().getSimpleName());
            // the processed tag is consumed by the binding
            assertNull(binding.getRoot().getTag());
        } else {
            // For a plain layout DataBindingUtil gives null, so the same id is inflated a second
            // time with the plain inflater to get a root to check.
            assertNull(binding);
            View root = inflater.inflate(layoutId, new FrameLayout(context), false);
            // The root's class name serves as the failure message. isInstance lets a subclass of
            // the expected class pass.
            assertTrue(root.getClass().getName(), plainRootClass.isInstance(root));
        }
    }

    /**
     * Splits the name on underscores and upper-cases the first letter of each part, so
     * "leaderboard_country_item" becomes "LeaderboardCountryItemBinding". Every part must be
     * non-empty, or charAt(0) throws.
     */
    private static String bindingClassName(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("Binding").toString();
    }
}
