/*
 * Calls getDefaultUserAgent only for its side effect and discards the string, which makes the
 * platform load WebView early.
 */
package com.evrovia.dropkick.web;

import android.content.Context;
import android.webkit.WebSettings;

public class WebViewInitializer {

    public void warmup(Context context) {
        WebSettings.getDefaultUserAgent(context);
    }
}
