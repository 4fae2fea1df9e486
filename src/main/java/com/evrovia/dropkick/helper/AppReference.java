/*
 * Maps known web URLs to the Android package that handles them, so a caller can turn a URL into a
 * target for an installation check.
 */
package com.evrovia.dropkick.helper;

public enum AppReference {

    LIDL_SHOP("https://www.lidl-shop.de", "de.sec.mobile"),
    LIDL_ONLINESHOP("https://www.lidl.de/de/onlineshop", "de.sec.mobile");

    public final String url;
    public final String packageName;

    AppReference(String url, String packageName) {
        this.url = url;
        this.packageName = packageName;
    }

    public static AppReference get(String url) {
        if (url == null) return null;
        AppReference[] references = AppReference.values();
        for (AppReference reference : references) {
            // Matching is exact and case-sensitive; a null or unmatched URL gives null.
            if (reference.url.equals(url)) {
                return reference;
            }
        }
        return null;
    }
}
