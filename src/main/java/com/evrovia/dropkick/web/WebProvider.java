/*
 * Turns a WebType's raw resource text into an HTML page that links a local stylesheet.
 */
package com.evrovia.dropkick.web;

import android.content.Context;

import com.evrovia.dropkick.utils.ResourceHelper;

public class WebProvider {

    private final ResourceHelper helper;

    public WebProvider(ResourceHelper helper) {
        this.helper = helper;
    }

    public String getData(Context context, WebType type) {
        if (type == null) {
            return null;
        }

        // Null content stays null. Otherwise the text becomes the body of a page whose head links
        // style.css relative to the page's base URL.
        String content = helper.getString(context, type.rawId);
        if (content != null) {
            content = "<html>"
                    + "\t<head>"
                    + "\t\t<link rel=\"stylesheet\" href=\"./style.css\" type=\"text/css\" media=\"screen\"/>"
                    + "\t</head>"
                    + "\t<body>" + content + "</body>"
                    + "</html>";
        }
        return content;
    }
}
