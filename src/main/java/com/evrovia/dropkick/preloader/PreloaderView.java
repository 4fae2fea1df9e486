/*
 * FrameLayout that inflates the preloader layout into itself and uses Glide to play the preloader
 * drawable as an animated GIF in its image view. All three constructors repeat the same setup, so
 * the view looks the same whether it is built in code or inflated from XML, with or without a
 * default style attribute.
 */
package com.evrovia.dropkick.preloader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.glide.GlideApp;

public class PreloaderView extends FrameLayout {
    public PreloaderView(Context context) {
        super(context);
        // attachToRoot true makes this FrameLayout the parent of the inflated views, which lets
        // findViewById below find image_view.
        LayoutInflater.from(getContext()).inflate(R.layout.preloader_view, this, true);

        ImageView imageView = findViewById(R.id.image_view);
        GlideApp.with(getContext())
                .asGif()
                .load(R.drawable.preloader)
                .into(imageView);
    }

    public PreloaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.preloader_view, this, true);

        ImageView imageView = findViewById(R.id.image_view);
        GlideApp.with(getContext())
                .asGif()
                .load(R.drawable.preloader)
                .into(imageView);
    }

    public PreloaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.preloader_view, this, true);

        ImageView imageView = findViewById(R.id.image_view);
        GlideApp.with(getContext())
                .asGif()
                .load(R.drawable.preloader)
                .into(imageView);
    }
}
