/*
 * Static data binding adapters that map layout attributes onto View, ImageView, TextView and
 * SwipeRefreshLayout calls. Visibility can come from a boolean, a string or any object, and image
 * sources from a bitmap or a drawable resource. Tint and text colour come from colour resources,
 * and the top margin and relative padding come from dimension resources. Resource IDs are resolved
 * to pixels or colours through the view's own context at bind time.
 */
package com.evrovia.dropkick.binding;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The Binding Adapters class.
 */
public final class BindingAdapters {
    /**
     * Throwing here stops instantiation even when the private constructor is reached through
     * reflection.
     */
    private BindingAdapters() {
        throw new RuntimeException("This class is not instantiable.");
    }

    /** Sets the value for the visibility property. */
    @BindingAdapter(value = {"android:visibility", "binding:invisibleOnly"}, requireAll = false)
    public static void setVisibility(View view, boolean visible, boolean invisibleOnly) {
        // True shows the view. False hides it as INVISIBLE, which keeps its layout space, when
        // invisibleOnly is set, and as GONE otherwise. With requireAll false, an unset
        // invisibleOnly arrives as false, so the default is GONE.
        view.setVisibility(visible ? View.VISIBLE : invisibleOnly ? View.INVISIBLE : View.GONE);
    }

    @BindingAdapter("android:visibility")
    public static void setVisibility(View view, String text) {
        // Null and empty strings both give GONE, but a string of only spaces still counts as
        // visible.
        view.setVisibility((text != null) && !text.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("android:visibility")
    public static void setVisibility(View view, Object model) {
        // Any non-null value shows the view, so a layout can bind visibility straight to an
        // optional model.
        view.setVisibility(model != null ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("android:activated")
    public static void setVisibility(View view, boolean activated) {
        view.setActivated(activated);
    }

    /** Sets the value for the source property. */
    @BindingAdapter("android:src")
    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    /** Sets the value for the source property. */
    @BindingAdapter("android:src")
    public static void setImageResource(ImageView view, @DrawableRes int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("android:tint")
    public static void setTint(ImageView view, @ColorRes int color) {
        Drawable drawable = view.getDrawable();
        // Colour 0 is treated as no tint. Without a drawable there is nothing to tint, so both
        // cases leave the image unchanged.
        if ((drawable != null) && (color != 0)) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(view.getContext(), color));
        }
    }

    /** Set the value for the textColor property. */
    @BindingAdapter("android:textColor")
    public static void setTextColor(TextView view, @ColorRes int color) {
        // Passing null as the theme resolves the colour without theme attributes.
        view.setTextColor(ResourcesCompat.getColor(view.getResources(), color, null));
    }

    @BindingAdapter("android:color")
    public static void setColor(SwipeRefreshLayout view, @ColorRes int color) {
        view.setColorSchemeResources(color);
    }

    @BindingAdapter("android:activated")
    public static void setActivated(View view, boolean value) {
        view.setActivated(value);
    }

    /** Sets the value for the layout_marginTop property. */
    @BindingAdapter("android:layout_marginTop")
    public static void setMarginTop(View view, @DimenRes int dimen) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only views whose parent supplies margin-aware layout params are changed; other views
        // keep their margins untouched.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            int margin = view.getContext().getResources().getDimensionPixelSize(dimen);

            // The left, right and bottom margins are copied from the existing params, so only the
            // top changes.
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin,
                margin,
                marginLayoutParams.rightMargin,
                marginLayoutParams.bottomMargin);
            // Setting the params again makes the view request a new layout with the changed
            // margin.
            view.setLayoutParams(marginLayoutParams);
        }
    }

    /** Sets the value for the paddingStart property. */
    @BindingAdapter("android:paddingStart")
    public static void setPaddingStart(View view, @DimenRes int dimen) {
        // Start and end are relative, so in a right-to-left layout paddingStart lands on the right
        // edge; the other three sides keep their current values.
        view.setPaddingRelative(view.getContext().getResources().getDimensionPixelSize(dimen),
            view.getPaddingTop(),
            view.getPaddingEnd(),
            view.getPaddingBottom());
    }

    /** Sets the value for the paddingTop property. */
    @BindingAdapter("android:paddingTop")
    public static void setPaddingTop(View view, @DimenRes int dimen) {
        int padding = view.getContext().getResources().getDimensionPixelSize(dimen);

        view.setPaddingRelative(view.getPaddingStart(),
            padding,
            view.getPaddingEnd(),
            view.getPaddingBottom());
    }

    /** Sets the value for the paddingEnd property. */
    @BindingAdapter("android:paddingEnd")
    public static void setPaddingEnd(View view, @DimenRes int dimen) {
        int padding = view.getContext().getResources().getDimensionPixelSize(dimen);

        view.setPaddingRelative(view.getPaddingStart(),
            view.getPaddingTop(),
            padding,
            view.getPaddingBottom());
    }

    /** Sets the value for the paddingBottom property. */
    @BindingAdapter("android:paddingBottom")
    public static void setPaddingBottom(View view, @DimenRes int dimen) {
        int padding = view.getContext().getResources().getDimensionPixelSize(dimen);

        view.setPaddingRelative(view.getPaddingStart(),
            view.getPaddingTop(),
            view.getPaddingEnd(),
            padding);
    }
}
