/*
 * Supplies the AppLocale values an implementation chooses to offer.
 */
package com.evrovia.dropkick.locale;

import java.util.List;

public interface LocalesProvider {
    List<AppLocale> getAppLocales();
}
