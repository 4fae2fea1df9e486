/*
 * Builds each custom view directly on a context themed with AppTheme, feeding attributes through
 * Robolectric's attribute-set builder. Each test checks what the view did with them: the text it
 * shows, its checked and error flags, its formatted counters, or the children it adds on its own.
 * setUp makes a fresh themed context before every test, so no view state carries between cases.
 */
package com.evrovia.dropkick.resources;

import android.content.Context;
import android.support.v7.view.ContextThemeWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.ball.collection.BallCollectionView;
import com.evrovia.dropkick.goal.counter.GoalCounterView;
import com.evrovia.dropkick.preloader.PreloaderView;
import com.evrovia.dropkick.rest.DropkickApiError;
import com.evrovia.dropkick.widget.CardinalDirection;
import com.evrovia.dropkick.widget.CategoryHeaderView;
import com.evrovia.dropkick.widget.CheckableTextView;
import com.evrovia.dropkick.widget.CompassView;
import com.evrovia.dropkick.widget.ErrorsView;
import com.evrovia.dropkick.widget.InfoView;
import com.evrovia.dropkick.widget.ScoreView;
import com.evrovia.dropkick.widget.TeaserView;
import com.evrovia.dropkick.widget.VerticalAngleScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Each custom view builds from its layout, and reads its attributes at the indices its styleable gives. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    private Context context;

    @Before
    public void setUp() {
        // ContextThemeWrapper lays AppTheme over the Robolectric application, so every view below
        // is built under the app's theme rather than the bare application's.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @Test
    public void textViewsReadTheirText() {
        // One attribute set carrying android:text is reused for all three views, and each reads it
        // in its own constructor.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Prizes").build();
        assertEquals("Prizes", new CategoryHeaderView(context, attrs).getText().toString());
        assertEquals("Prizes", new InfoView(context, attrs).getText().toString());
        assertEquals("Prizes", new TeaserView(context, attrs).getText().toString());
    }

    @Test
    public void checkableTextViewReadsCheckedTextAndError() {
        // Framework attributes (checked, text) and the app's own error attribute are given in one
        // set, so the view must read both kinds from the same AttributeSet.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.checked, "true")
                .addAttribute(android.R.attr.text, "Terms")
                .addAttribute(R.attr.error, "true")
                .build();
        CheckableTextView view = new CheckableTextView(context, attrs);
        assertTrue(view.isChecked());
        assertTrue(view.isError());
        assertEquals("Terms", view.getText().toString());
    }

    @Test
    public void countersReadTheirNumbers() {
        GoalCounterView goals = new GoalCounterView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.goals, "7").build());
        // A goal count of 7 shows as "007", zero-padded to three digits here.
        assertEquals("007", ((TextView) goals.findViewById(R.id.goals_text_view)).getText().toString());

        ScoreView score = new ScoreView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.score, "42").build());
        assertEquals(42, score.getScore());
        // The score 42 is spread over digit children, and the child at index 2 holds its units
        // digit.
        assertEquals("2", ((TextView) score.getChildAt(2)).getText().toString());
    }

    @Test
    public void viewsBuildTheirChildren() {
        // CompassView is built without attributes, and its items layout is already filled when the
        // constructor returns.
        ViewGroup compassItems = new CompassView(context).findViewById(R.id.items_layout);
        // three copies of every direction, each followed by a divider
        assertEquals(CardinalDirection.values().length * 6, compassItems.getChildCount());

        ViewGroup angles = new VerticalAngleScrollView(context).findViewById(R.id.vertical_angle_view);
        assertEquals(37, angles.getChildCount());
        // The expected text is the string resource formatted with 90, so the check follows
        // whatever format that resource defines.
        assertEquals(context.getString(R.string.vertical_angle_degree, 90),
                ((TextView) angles.getChildAt(0)).getText().toString());

        // Even with a null attribute set, BallCollectionView adds its ten children itself.
        assertEquals(10, new BallCollectionView(context, null).getChildCount());
        assertNotNull(new PreloaderView(context).<ImageView>findViewById(R.id.image_view));
    }

    @Test
    public void errorsViewShowsOneRowPerError() {
        ErrorsView view = new ErrorsView(context);
        // A list with one error gives one row, whose text is that error's string resource.
        view.setErrors(Collections.singletonList(DropkickApiError.NICKNAME_TAKEN));
        assertEquals(1, view.getChildCount());
        assertEquals(context.getString(R.string.error_nickname_taken),
                ((TextView) view.getChildAt(0)).getText().toString());
    }
}
