/*
 * Lists the tutorial pages. Each page bundles string resources for its title and description, a
 * drawable for its icon and the analytics Screen reported when that page becomes current.
 */
package com.evrovia.dropkick.tutorial;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.analytics.Screen;

public enum Tutorial {
    BALLS(
            R.string.tutorial_balls_title,
            R.string.tutorial_balls_description,
            R.drawable.ic_tutorial_balls,
            Screen.TUTORIAL_BALLS
    ),

    GOAL(
            R.string.tutorial_goal_title,
            R.string.tutorial_goal_description,
            R.drawable.ic_tutorial_goal,
            Screen.TUTORIAL_GOAL
    ),

    POINTS(
            R.string.tutorial_points_title,
            R.string.tutorial_points_description,
            R.drawable.ic_tutorial_points,
            Screen.TUTORIAL_POINTS
    ),

    REDEEM(
            R.string.tutorial_redeem_title,
            R.string.tutorial_redeem_description,
            R.drawable.ic_tutorial_redeem,
            Screen.TUTORIAL_REDEEM
    );

    @StringRes
    public final int titleId;
    @StringRes
    public final int descriptionId;
    @DrawableRes
    public final int iconId;
    /**
     * Sent to the analyzer by TutorialsFragmentModel.setCurrentItem each time this page becomes
     * current, including the first page when the item list is set.
     */
    public final Screen screen;

    /**
     * TutorialItem writes these constants with writeSerializable, which stores an enum by name, so
     * these field values are not part of the parcel.
     */
    Tutorial(@StringRes int titleId,
             @StringRes int descriptionId,
             int iconId,
             Screen screen) {
        this.titleId = titleId;
        this.descriptionId = descriptionId;
        this.iconId = iconId;
        this.screen = screen;
    }
}
