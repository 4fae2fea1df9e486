/*
 * Opens a URL in a custom tab with its title shown and the URL bar hidden on scroll. UrlParser
 * first adds an https scheme when none is present, and the fragment overload just resolves its
 * context.
 */
package com.evrovia.dropkick.helper;

import android.content.Context;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.Fragment;

public class CustomTabsLauncher {

    private final UrlParser parser;

    public CustomTabsLauncher(UrlParser parser) {
        this.parser = parser;
    }

    public void launch(Fragment fragment, String url) {
        if (fragment == null) return;
        Context context = fragment.getContext();
        launch(context, url);
    }

    public void launch(Context context, String url) {
        // A fragment that isn't attached has no context, so both overloads quietly do nothing in
        // that case.
        if (context == null) return;
        Uri uri = parser.getUri(url);
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .enableUrlBarHiding()
                .setShowTitle(true)
                .build();
        customTabsIntent.launchUrl(context, uri);
    }
}
