/*
 * Loads an image URL into an ImageView through Glide from data-binding layouts, cross-fading it in
 * and showing an optional placeholder drawable while it loads.
 */
package com.evrovia.dropkick.glide;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class GlideBindingAdapters
{
    private GlideBindingAdapters()
    {
        throw new RuntimeException("This class is not instantiable.");
    }

    /**
     * With requireAll false either attribute may be set alone; an absent src arrives as null and
     * an absent srcPlaceholder as 0.
     */
    @BindingAdapter(
            requireAll = false,
            value = {"android:src", "android:srcPlaceholder"})
    public static void setImageUrl(ImageView imageView,
            String imageUrl,
            @DrawableRes int placeholderId)
    {
        GlideRequest<Drawable> glide = GlideApp.with(imageView.getContext())
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade());

        // Resource id 0 is not a valid drawable, so it means no placeholder.
        if(placeholderId != 0)
        {
            glide = glide.placeholder(placeholderId);
        }

        glide.into(imageView);
    }
}
