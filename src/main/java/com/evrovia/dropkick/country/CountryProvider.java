/*
 * Builds the country screen's item list from the current and selected locales.
 */
package com.evrovia.dropkick.country;

import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.locale.AppLocale;

import java.util.List;

/**
 * Provider for country list items.
 */
public interface CountryProvider {

    List<AppItem> getItems(AppLocale currentLocale, AppLocale selectedLocale);
}
