package com.evrovia.dropkick.binding;

import android.databinding.BindingAdapter;
import android.webkit.WebView;

/**
 * The Web View Binding Adapters class.
 */
public final class WebViewBindingAdapters {
    private WebViewBindingAdapters() {
        throw new RuntimeException("This class is not instantiable.");
    }

    /** Sets the value of the {@code data} property. */
    @BindingAdapter("binding:data")
    public static void loadData(WebView webView, String data) {
        // The asset base URL lets relative paths in the HTML load files from the app's assets. The
        // data is read as UTF-8 HTML.
        webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null);
    }
}
