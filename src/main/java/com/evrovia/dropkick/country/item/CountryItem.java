/*
 * Immutable list entry that pairs a locale with a flag saying whether the entry is selected.
 */
package com.evrovia.dropkick.country.item;

import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.locale.AppLocale;

public class CountryItem implements AppItem {

    public final AppLocale locale;
    public final boolean selected;

    public CountryItem(AppLocale locale, boolean selected) {
        this.locale = locale;
        this.selected = selected;
    }

    /**
     * Only the identity (==) of the locale is compared, so two items for the same locale instance
     * are equal even when their selected flags differ. hashCode follows locale alone to stay
     * consistent.
     */
    @Override public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        CountryItem that = (CountryItem) object;
        return locale == that.locale;
    }

    @Override public int hashCode() {
        return locale != null ? locale.hashCode() : 0;
    }
}
