/*
 * Shows a single text from the teaser_view layout. The constructors chain into the three-argument
 * one, which inflates the layout, looks up the text view and, through init, applies the styled
 * text attribute.
 */
package com.evrovia.dropkick.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.evrovia.dropkick.R;

public class TeaserView extends ConstraintLayout {

    private TextView textView;

    public TeaserView(Context context) {
        this(context, null);
    }

    public TeaserView(Context context, AttributeSet attrs) {
        // XML inflation supplies teaserViewStyle as the default style attribute, so a theme can
        // set the teaser's defaults.
        this(context, attrs, R.attr.teaserViewStyle);
    }

    public TeaserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.teaser_view, this, true);

        textView = (TextView) findViewById(R.id.text_view);

        init(context, attrs, defStyleAttr);
    }

    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TeaserView,
                defStyleAttr, 0);

        try {
            // Reads index 0 of the TeaserView styleable. A missing attribute returns null, which
            // leaves the text empty.
            setText(typedArray.getText(0));
        } finally {
            typedArray.recycle();
        }
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * resId must name a string resource, because the TextView resolves it directly.
     */
    public void setText(@StringRes int resId) {
        textView.setText(resId);
    }
}
