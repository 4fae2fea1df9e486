/*
 * Configures Glide once for the whole app, cutting its logging down to errors only and turning off
 * the lookup of modules declared in the manifest.
 */
package com.evrovia.dropkick.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class AppAppGlideModule extends AppGlideModule
{
    @Override
    public void applyOptions(@NonNull Context context, GlideBuilder builder)
    {
        builder.setLogLevel(Log.ERROR);
    }

    @Override
    public boolean isManifestParsingEnabled()
    {
        return false;
    }
}
