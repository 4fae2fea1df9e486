/*
 * Shows an icon and a text from the info_view layout, with an optional styled text attribute. The
 * constructors chain into the three-argument one, which inflates, looks up the children and
 * applies the attribute. Whenever the drawable state is refreshed, the activated flag picks
 * between two looks. Activated centres the icon vertically with single line spacing and the
 * important hint style. Otherwise the icon is top-aligned, with 1.4 line spacing and the plain
 * hint style.
 */
package com.evrovia.dropkick.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrovia.dropkick.R;

public class InfoView extends LinearLayout {

    private ImageView infoImageView;
    private TextView infoTextView;

    public InfoView(Context context) {
        this(context, null);
    }

    public InfoView(Context context, @Nullable AttributeSet attrs) {
        // XML inflation arrives here with infoViewStyle as the default style attribute, so a theme
        // can style every InfoView.
        this(context, attrs, R.attr.infoViewStyle);
    }

    public InfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.info_view, this, true);

        infoImageView = (ImageView) findViewById(R.id.info_image_view);
        infoTextView = (TextView) findViewById(R.id.info_text_view);

        init(context, attrs, defStyleAttr);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();

        updateTextStyle();
    }

    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoView,
                defStyleAttr, 0);

        try {
            // Reads index 0 of the InfoView styleable. A missing attribute yields null, which
            // leaves the text empty.
            setText(typedArray.getText(0));
        } finally {
            typedArray.recycle();
        }
    }

    public CharSequence getText() {
        return infoTextView.getText();
    }

    public void setText(CharSequence text) {
        infoTextView.setText(text);
    }

    public void setText(@StringRes int resId) {
        // A resource id of 0 is treated as no text and clears the view instead of being resolved
        // as a resource.
        if (resId != 0) {
            infoTextView.setText(resId);
        } else {
            infoTextView.setText(null);
        }
    }

    private void updateTextStyle() {
        LayoutParams layoutParams;
        if (isActivated()) {
            // The cast requires the icon's layout params to be LinearLayout.LayoutParams, since
            // gravity is a field of that class.
            layoutParams = (LayoutParams) infoImageView.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            infoImageView.setLayoutParams(layoutParams);

            // setLineSpacing(0, 1) means no extra spacing and a multiplier of 1, which is normal
            // spacing.
            infoTextView.setLineSpacing(0, 1);
            infoTextView.setTextAppearance(R.style.TextStyle_Copy_Basic_Hint_Important);
        } else {
            layoutParams = (LayoutParams) infoImageView.getLayoutParams();
            layoutParams.gravity = Gravity.TOP;
            infoImageView.setLayoutParams(layoutParams);

            infoTextView.setLineSpacing(0, 1.4f);
            infoTextView.setTextAppearance(R.style.TextStyle_Copy_Basic_Hint);
        }
    }
}
