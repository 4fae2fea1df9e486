package com.evrovia.dropkick.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type: GlideRequests stores its default options as a GlideOptions, and
 * GlideRequest applies its options through one.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
