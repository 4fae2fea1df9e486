/*
 * Shows a check box image next to a text from the checkable_text_view layout, and keeps two flags,
 * checked and error. Every change to either flag goes through updateUI, which picks the icon,
 * tint, background and text colour. The enabled state is read at that moment. Taps are routed by
 * view id to two separate listeners, one for the image and one for the text. A tap only notifies
 * its listener and never changes checked, so the caller must call setChecked itself.
 */
package com.evrovia.dropkick.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrovia.dropkick.R;
import com.evrovia.support.util.TintUtils;

/**
 * The four constructors differ only in how far they pass the style arguments to the superclass.
 * Each one inflates, looks up the children, registers both click handlers and then calls init.
 */
public class CheckableTextView extends LinearLayout implements View.OnClickListener {

    private ImageView imageView;
    private TextView textView;

    private OnCheckClickListener onCheckClickListener;
    private OnTextClickListener onTextClickListener;

    /**
     * The checked and error flags are stored here rather than read from the children, because
     * updateUI recomputes every visual from them.
     */
    private boolean checked;
    private boolean error;

    public CheckableTextView(Context context) {
        super(context);
        // Orientation is set before inflating so the image and the text lay out side by side.
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.checkable_text_view, this, true);

        imageView = (ImageView) findViewById(R.id.image_view);
        textView = (TextView) findViewById(R.id.text_view);

        imageView.setOnClickListener(this);
        textView.setOnClickListener(this);

        init(context, null, 0, 0);
    }

    public CheckableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.checkable_text_view, this, true);

        imageView = (ImageView) findViewById(R.id.image_view);
        textView = (TextView) findViewById(R.id.text_view);

        imageView.setOnClickListener(this);
        textView.setOnClickListener(this);

        init(context, attrs, 0, 0);
    }

    public CheckableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.checkable_text_view, this, true);

        imageView = (ImageView) findViewById(R.id.image_view);
        textView = (TextView) findViewById(R.id.text_view);

        imageView.setOnClickListener(this);
        textView.setOnClickListener(this);

        init(context, attrs, defStyleAttr, 0);
    }

    public CheckableTextView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.checkable_text_view, this, true);

        imageView = (ImageView) findViewById(R.id.image_view);
        textView = (TextView) findViewById(R.id.text_view);

        imageView.setOnClickListener(this);
        textView.setOnClickListener(this);

        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        // Indices 0, 1 and 2 of the CheckableTextView styleable are read as checked, text and
        // error, with false as the default for both flags.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckableTextView,
                defStyleAttr, defStyleRes);

        try {
            // The order matters only for the visuals. setChecked and setError each call updateUI,
            // so the view is redrawn twice, and the second pass sees both flags set.
            setChecked(typedArray.getBoolean(0, false));
            setText(typedArray.getText(1));
            setError(typedArray.getBoolean(2, false));
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void onClick(View view) {
        // The image and the text both use this listener, and their ids pick which callback fires.
        // Any other id is ignored.
        switch (view.getId()) {
            case R.id.image_view:
                onCheckBoxClick();
                break;

            case R.id.text_view:
                onTextClick();
                break;

            default:
                break;
        }
    }

    private void onCheckBoxClick() {
        // A null listener turns a tap on the check box into a no-op.
        if (onCheckClickListener != null) {
            onCheckClickListener.onCheckClick(this);
        }
    }

    private void onTextClick() {
        if (onTextClickListener != null) {
            onTextClickListener.onTextClick(this);
        }
    }

    public void setOnCheckClickListener(OnCheckClickListener listener) {
        onCheckClickListener = listener;
    }

    public void setOnTextClickListener(OnTextClickListener listener) {
        onTextClickListener = listener;
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setText(@StringRes int resId) {
        textView.setText(resId);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Any setter call redraws, so calling setChecked again with the current value also refreshes
     * colours after an enabled change. setEnabled alone does not call updateUI.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        updateUI();
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
        updateUI();
    }

    private void updateUI() {
        // A resource id of 0 clears the image, so an unchecked box shows only its background.
        if (isChecked()) {
            imageView.setImageResource(R.drawable.ic_check);
        } else {
            imageView.setImageResource(0);
        }

        // The cases are ranked: disabled wins over error, and error wins over checked. For
        // example, an enabled view with both checked and error set shows the check icon with the
        // danger tint, the error background and danger-coloured text.
        if (isEnabled()) {
            if (isError()) {
                TintUtils.tint(imageView, R.color.danger_base);
                imageView.setBackgroundResource(R.drawable.bg_checkable_text_view_error);
                textView.setTextColor(
                        ResourcesCompat.getColor(getResources(), R.color.danger_base, null));
            } else if (isChecked()) {
                TintUtils.tint(imageView, R.color.primary_base);
                imageView.setBackgroundResource(R.drawable.bg_checkable_text_view_default);
                textView.setTextColor(
                        ResourcesCompat.getColor(getResources(), R.color.primary_base, null));
            } else {
                TintUtils.tint(imageView, R.color.primary_base);
                imageView.setBackgroundResource(R.drawable.bg_checkable_text_view_default);
                textView.setTextColor(
                        ResourcesCompat.getColor(getResources(), R.color.gray_darker, null));
            }
        } else {
            // When disabled, everything turns gray_light whatever the error and checked flags say,
            // though the check icon still follows checked.
            TintUtils.tint(imageView, R.color.gray_light);
            imageView.setBackgroundResource(R.drawable.bg_checkable_text_view_disabled);
            textView.setTextColor(
                    ResourcesCompat.getColor(getResources(), R.color.gray_light, null));
        }
    }

    public interface OnCheckClickListener {

        void onCheckClick(CheckableTextView view);
    }

    public interface OnTextClickListener {

        void onTextClick(CheckableTextView view);
    }
}
