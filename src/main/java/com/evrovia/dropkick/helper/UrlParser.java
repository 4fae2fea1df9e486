/*
 * Turns a possibly scheme-less string into a Uri, defaulting to https.
 */
package com.evrovia.dropkick.helper;

import android.net.Uri;

public class UrlParser {

    public Uri getUri(String url) {
        if (url == null) url = "";
        boolean startsWithHttp = url.startsWith("http://");
        boolean startsWithHttps = url.startsWith("https://");
        return Uri.parse(startsWithHttp || startsWithHttps ? url : "https://" + url);
    }

}
