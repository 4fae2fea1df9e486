/*
 * Shows an integer score as three separately styled digit views with dividers between them.
 * setScore stores the value and updateUI writes one character into each digit view. The value is
 * clamped to the largest number that fits, and shorter values get leading zeros.
 */
package com.evrovia.dropkick.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrovia.dropkick.R;

import java.util.Locale;

public class ScoreView extends LinearLayout {

    private int score;

    public ScoreView(Context context) {
        this(context, null);
    }

    public ScoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, and the two-argument one passes 0 so no theme default
     * style is used.
     */
    public ScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ResourcesCompat.getDrawable(getResources(),
                R.drawable.score_digit_divider_drawable, null));

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The digit count is fixed at three, and updateUI and getFormattedScore take it from
        // getChildCount.
        for (int i = 0; i < 3; i++) {
            TextView scoreDigitTextView =
                    (TextView) inflater.inflate(R.layout.score_digit_view, this, false);

            // Each digit starts as 0, and init then overwrites it through setScore.
            scoreDigitTextView.setText("0");
            addView(scoreDigitTextView);
        }

        init(context, attrs, defStyleAttr);
    }

    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScoreView,
                defStyleAttr, 0);

        try {
            // Reads index 0 of the ScoreView styleable as the initial score, defaulting to 0.
            setScore(typedArray.getInt(0, 0));
        } finally {
            typedArray.recycle();
        }
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
        updateUI();
    }

    private void updateUI() {
        int digitsCount = getChildCount();
        int formattedScore = getFormattedScore();

        // The pattern is built from the digit count, for example %03d, so 42 becomes 042. A
        // negative score is not clamped, and its minus sign fills one slot, so -5 becomes -05.
        String scoreString = String.format(Locale.US, "%0" + digitsCount + "d", formattedScore);

        for (int i = 0; i < digitsCount; i++) {
            TextView scoreDigitTextView = (TextView) getChildAt(i);
            scoreDigitTextView.setText(scoreString.substring(i, i + 1));
        }
    }

    private int getFormattedScore() {
        int digitsCount = getChildCount();
        int threshold = 0;

        for (int i = 0; i < digitsCount; i++) {
            // Sums 9 times 10 to the power i, which is 9 + 90 + 900 = 999 for three digits, the
            // largest value they can show. The compound assignment casts the double from Math.pow
            // back to int.
            threshold += Math.pow(10, i) * 9;
        }

        // Larger scores are capped, so 1234 is shown as 999.
        return Math.min(score, threshold);
    }
}
