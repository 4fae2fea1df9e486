/*
 * Horizontal compound view showing a ball-type icon next to a goal count. All constructors chain
 * to the three-argument one, which inflates the layout into itself, finds the two child views and
 * then reads the starting goal count from XML; setType and setGoals each store a value and refresh
 * only their own child.
 */
package com.evrovia.dropkick.goal.counter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.ball.BallType;

import java.util.Locale;

public class GoalCounterView extends LinearLayout
{
    private ImageView typeImageView;
    private TextView goalsTextView;

    private BallType type;
    private int goals;

    public GoalCounterView(Context context)
    {
        this(context, null);
    }

    public GoalCounterView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public GoalCounterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(getContext())
                .inflate(R.layout.goal_counter_view, this, true);

        typeImageView = findViewById(R.id.type_image_view);
        goalsTextView = findViewById(R.id.goals_text_view);

        // Must follow the findViewById calls, because setGoals writes straight into goalsTextView.
        init(context, attrs, defStyleAttr);
    }

    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.GoalCounterView,
                defStyleAttr, 0);

        try
        {
            // Reads index 0 of the GoalCounterView styleable; an unset attribute yields 0 goals.
            int goals = styles.getInt(0, 0);
            setGoals(goals);
        }
        finally
        {
            // Recycling in finally releases the TypedArray even if setGoals throws.
            styles.recycle();
        }
    }

    public void setType(BallType type)
    {
        this.type = type;
        updateTypeUI();
    }

    public void setGoals(int goals)
    {
        this.goals = goals;
        updateGoalsUI();
    }

    private void updateTypeUI()
    {
        // A null type maps to resource 0, which leaves the image empty.
        int iconId = type != null ? type.iconId : 0;
        typeImageView.setImageResource(iconId);
    }

    private void updateGoalsUI()
    {
        // Zero-pads to at least three ASCII digits: 7 gives "007", 1234 stays "1234", -5 gives
        // "-05"; the result then fills the goal_counter_text format.
        String goalsText = String.format(Locale.US, "%03d", goals);
        goalsText = getResources().getString(R.string.goal_counter_text, goalsText);
        goalsTextView.setText(goalsText);
    }
}
