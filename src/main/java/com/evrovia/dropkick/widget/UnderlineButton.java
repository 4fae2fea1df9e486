/*
 * Underlines the button's text only while it is both enabled and pressed. The check runs on every
 * drawable state refresh, which the platform triggers when the pressed or enabled state changes.
 */
package com.evrovia.dropkick.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class UnderlineButton extends AppCompatButton {

    public UnderlineButton(Context context) {
        super(context);
    }

    public UnderlineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnderlineButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();

        updatePaintFlags();
    }

    private void updatePaintFlags() {
        if (isEnabled() && isPressed()) {
            // OR sets only the underline bit, so other paint flags such as antialiasing are kept.
            setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            // AND with the inverted mask clears only the underline bit, so the text returns to
            // normal once it is released or disabled.
            setPaintFlags(getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
