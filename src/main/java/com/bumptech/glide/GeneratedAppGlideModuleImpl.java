/*
 * Wraps one AppAppGlideModule, made once per instance in the constructor, and passes the option,
 * component and manifest-parsing calls straight through to it. No module class is excluded, and
 * each factory request gets a fresh GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.evrovia.dropkick.glide.AppAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Found by Glide through reflection; hands Glide's set-up to the app's AppAppGlideModule and makes
 * RequestManagers through GeneratedRequestManagerFactory.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final AppAppGlideModule appGlideModule;

  GeneratedAppGlideModuleImpl() {
    appGlideModule = new AppAppGlideModule();
    // The discovery message is logged only when the "Glide" tag is loggable at DEBUG level, so
    // normal runs log nothing here.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.evrovia.dropkick.glide.AppAppGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no manifest-declared module is skipped by its class.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
