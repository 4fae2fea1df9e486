/*
 * Binds a raw video resource ID to a VideoView through android:path. A non-zero ID plays the video
 * in a loop, and an ID of 0 stops playback.
 */
package com.evrovia.dropkick.binding;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.RawRes;
import android.widget.VideoView;

/**
 * The Video View Binding Adapters class.
 */
public final class VideoViewBindingAdapters {
    private VideoViewBindingAdapters() {
        throw new RuntimeException("This class is not instantiable.");
    }

    @BindingAdapter("android:path")
    public static void setPath(VideoView view, @RawRes int video) {
        if (video != 0) {
            Context context = view.getContext();
            // The android.resource URI addresses the raw resource by package name and numeric ID.
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + video);

            view.setVideoURI(uri);
            // Restarting the player on completion makes the video loop.
            view.setOnCompletionListener(MediaPlayer::start);
            view.start();
        } else {
            view.setVideoURI(null);
            view.stopPlayback();
        }
    }
}
