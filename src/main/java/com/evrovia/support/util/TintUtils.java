package com.evrovia.support.util;

import android.content.res.ColorStateList;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ImageViewCompat;
import android.widget.ImageView;

public class TintUtils {

    /**
     * Tints the image of the view with the given colour resource.
     */
    public static void tint(ImageView view, @ColorRes int colorId) {
        int color = ContextCompat.getColor(view.getContext(), colorId);
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }
}
