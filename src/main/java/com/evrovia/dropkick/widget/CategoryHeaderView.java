/*
 * Builds a header bar from the category_header_view layout, holding a back image and a title text.
 * Each constructor inflates the layout into this view, looks up both children, makes this view the
 * back image's click handler and then calls init to apply the styled title. A tap on the back
 * image reaches onClick, is routed by view id to onBackClick and is passed on to the registered
 * OnBackClickListener, if there is one.
 */
package com.evrovia.dropkick.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrovia.dropkick.R;

public class CategoryHeaderView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Kept so that getText and both setText overloads can reach the title after construction.
     */
    private TextView headerTextView;

    private OnBackClickListener onBackClickListener;

    public CategoryHeaderView(Context context) {
        super(context);
        // Inflating with attach set to true puts the children directly under this layout, so the
        // findViewById lookups below must come after this call.
        LayoutInflater.from(getContext()).inflate(R.layout.category_header_view, this, true);

        ImageView backImageView = (ImageView) findViewById(R.id.back_image_view);
        headerTextView = (TextView) findViewById(R.id.header_text_view);

        backImageView.setOnClickListener(this);

        init(context, null, 0);
    }

    public CategoryHeaderView(Context context, AttributeSet attrs) {
        // XML inflation uses this constructor, and passing categoryHeaderViewStyle as the default
        // style attribute lets a theme supply the header's defaults.
        super(context, attrs, R.attr.categoryHeaderViewStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.category_header_view, this, true);

        ImageView backImageView = (ImageView) findViewById(R.id.back_image_view);
        headerTextView = (TextView) findViewById(R.id.header_text_view);

        backImageView.setOnClickListener(this);

        init(context, attrs, R.attr.categoryHeaderViewStyle);
    }

    public CategoryHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.category_header_view, this, true);

        ImageView backImageView = (ImageView) findViewById(R.id.back_image_view);
        headerTextView = (TextView) findViewById(R.id.header_text_view);

        backImageView.setOnClickListener(this);

        init(context, attrs, defStyleAttr);
    }

    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Reads index 0 of the CategoryHeaderView styleable as the title. When the attribute is
        // absent, getText returns null and the title is shown empty. recycle sits in finally so
        // the TypedArray is released even if setText throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CategoryHeaderView,
                defStyleAttr, 0);

        try {
            setText(typedArray.getText(0));
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back image has this view as its listener, so every other id falls through to
        // the empty default case.
        switch (view.getId()) {
            case R.id.back_image_view:
                onBackClick();
                break;

            default:
                break;
        }
    }

    private void onBackClick() {
        // With no listener set, a back tap is silently ignored.
        if (onBackClickListener != null) {
            onBackClickListener.onBackClick(this);
        }
    }

    public CharSequence getText() {
        return headerTextView.getText();
    }

    public void setText(CharSequence text) {
        headerTextView.setText(text);
    }

    /**
     * resId must name a string resource, because the TextView resolves it directly.
     */
    public void setText(@StringRes int resId) {
        headerTextView.setText(resId);
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        onBackClickListener = listener;
    }

    public interface OnBackClickListener {

        void onBackClick(CategoryHeaderView view);
    }
}
