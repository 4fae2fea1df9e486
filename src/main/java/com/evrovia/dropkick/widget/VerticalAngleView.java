/*
 * Builds a vertical degree scale. A LinearLayout holds 37 text labels from 90 down to -90 in steps
 * of 5, and onDraw paints tick marks in a strip kept free by the left padding. Each label gets a
 * long tick at its vertical center, and four short ticks split the gap to the next label into five
 * equal parts, so each short tick marks one degree. All four constructors run the same setup,
 * reading tick sizes, colour and spacing from resources once.
 */
package com.evrovia.dropkick.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrovia.dropkick.R;

public class VerticalAngleView extends LinearLayout {
    /**
     * One paint reused for every tick. Its colour and stroke are fixed at construction.
     */
    private final Paint paint;
    private final int lineWidth;
    /**
     * Half the difference between the long and short tick lengths, so short ticks sit centered
     * under long ones. With lengths 40 and 20, short ticks run from x=10 to x=30.
     */
    private final int lineWidthInset;
    private final int lineLargeWidth;

    public VerticalAngleView(Context context) {
        super(context);
        // A LinearLayout normally skips onDraw. Without this call no ticks would appear.
        setWillNotDraw(false);
        setOrientation(VERTICAL);
        Resources r = getResources();
        lineLargeWidth = r.getDimensionPixelSize(R.dimen.vertical_angle_line_large_width);
        lineWidth = r.getDimensionPixelSize(R.dimen.vertical_angle_line_width);
        lineWidthInset = (lineLargeWidth - lineWidth) / 2;
        // The left padding equals the long tick length plus a gap, so labels start to the right of
        // the ticks. The other padding values are kept.
        setPadding(lineLargeWidth + r.getDimensionPixelSize(R.dimen.spacing_10dp),
                getPaddingTop(), getPaddingRight(), getPaddingBottom());
        // Dividers go only between labels, which sets their spacing.
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ResourcesCompat.getDrawable(r, R.drawable.vertical_angle_divider, null));
        paint = new Paint();
        paint.setColor(ResourcesCompat.getColor(r, R.color.basic_white, null));
        paint.setStrokeWidth(r.getDimensionPixelSize(R.dimen.vertical_angle_line_stroke_width));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Counts 90, 85 … -90, which is 37 labels.
        for (int i = 90; i >= -90 ; i -= 5) {
            // attachToRoot false gives the item this parent's layout params without adding it;
            // addView below adds it. The item layout's root must be a TextView for the cast.
            TextView view = (TextView) inflater.inflate(R.layout.vertical_angle_label_item,
                    this, false);
            // The degree value is passed as the format argument of the string resource.
            view.setText(r.getString(R.string.vertical_angle_degree, i));
            addView(view);
        }
    }

    public VerticalAngleView(Context context, @Nullable AttributeSet attrs) {
        // Same setup as the one-argument constructor.
        super(context, attrs);
        setWillNotDraw(false);
        setOrientation(VERTICAL);
        Resources r = getResources();
        lineLargeWidth = r.getDimensionPixelSize(R.dimen.vertical_angle_line_large_width);
        lineWidth = r.getDimensionPixelSize(R.dimen.vertical_angle_line_width);
        lineWidthInset = (lineLargeWidth - lineWidth) / 2;
        setPadding(lineLargeWidth + r.getDimensionPixelSize(R.dimen.spacing_10dp), getPaddingTop(),
                getPaddingRight(), getPaddingBottom());
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ResourcesCompat.getDrawable(r, R.drawable.vertical_angle_divider, null));
        paint = new Paint();
        paint.setColor(ResourcesCompat.getColor(r, R.color.basic_white, null));
        paint.setStrokeWidth(r.getDimensionPixelSize(R.dimen.vertical_angle_line_stroke_width));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 90; i >= -90 ; i -= 5) {
            TextView view = (TextView) inflater.inflate(R.layout.vertical_angle_label_item,
                    this, false);
            view.setText(r.getString(R.string.vertical_angle_degree, i));
            addView(view);
        }
    }

    public VerticalAngleView(Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr){
        // Same setup as the one-argument constructor.
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setOrientation(VERTICAL);
        Resources r = getResources();
        lineLargeWidth = r.getDimensionPixelSize(R.dimen.vertical_angle_line_large_width);
        lineWidth = r.getDimensionPixelSize(R.dimen.vertical_angle_line_width);
        lineWidthInset = (lineLargeWidth - lineWidth) / 2;
        setPadding(lineLargeWidth + r.getDimensionPixelSize(R.dimen.spacing_10dp), getPaddingTop(),
                getPaddingRight(), getPaddingBottom());
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ResourcesCompat.getDrawable(r, R.drawable.vertical_angle_divider, null));
        paint = new Paint();
        paint.setColor(ResourcesCompat.getColor(r, R.color.basic_white, null));
        paint.setStrokeWidth(r.getDimensionPixelSize(R.dimen.vertical_angle_line_stroke_width));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 90; i >= -90 ; i -= 5) {
            TextView view = (TextView) inflater.inflate(R.layout.vertical_angle_label_item,
                    this, false);
            view.setText(r.getString(R.string.vertical_angle_degree, i));
            addView(view);
        }
    }

    public VerticalAngleView(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        // Same setup as the one-argument constructor. This four-argument LinearLayout constructor
        // needs API 21 or higher.
        super(context, attrs, defStyleAttr, defStyleRes);
        setWillNotDraw(false);
        setOrientation(VERTICAL);
        Resources r = getResources();
        lineLargeWidth = r.getDimensionPixelSize(R.dimen.vertical_angle_line_large_width);
        lineWidth = r.getDimensionPixelSize(R.dimen.vertical_angle_line_width);
        lineWidthInset = (lineLargeWidth - lineWidth) / 2;
        setPadding(lineLargeWidth + r.getDimensionPixelSize(R.dimen.spacing_10dp), getPaddingTop(),
                getPaddingRight(), getPaddingBottom());
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ResourcesCompat.getDrawable(r, R.drawable.vertical_angle_divider, null));
        paint = new Paint();
        paint.setColor(ResourcesCompat.getColor(r, R.color.basic_white, null));
        paint.setStrokeWidth(r.getDimensionPixelSize(R.dimen.vertical_angle_line_stroke_width));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 90; i >= -90 ; i -= 5) {
            TextView view = (TextView) inflater.inflate(R.layout.vertical_angle_label_item,
                    this, false);
            view.setText(r.getString(R.string.vertical_angle_degree, i));
            addView(view);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Ticks are drawn after the LinearLayout's own drawing, using child positions from the
        // last layout.
        super.onDraw(canvas);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // The child's Y includes any translation, so ticks follow labels that are moved.
            float centerYTop = child.getY() + (child.getHeight() / 2.0f);
            // The long tick spans from x=0 to the full long-tick length.
            canvas.drawLine(0, centerYTop, lineLargeWidth, centerYTop, paint);
            // getChildAt returns null past the last index, so the last label (-90) gets no short
            // ticks below it.
            child = getChildAt(i + 1);
            if (child != null) {
                float centerYBottom = child.getY() + (child.getHeight() / 2.0f);
                float spacingFull = centerYBottom - centerYTop;
                // Five parts give four inner ticks, matching the 5° label step. With centers 100
                // px apart, ticks fall at +20, +40, +60 and +80.
                int splits = 5;
                float spacingSplits = spacingFull / splits;
                for (int j = 1; j < splits; j++) {
                    float y = centerYTop + (spacingSplits * j);
                    canvas.drawLine(lineWidthInset, y, lineWidth + lineWidthInset, y, paint);
                }
            }
        }
    }
}
