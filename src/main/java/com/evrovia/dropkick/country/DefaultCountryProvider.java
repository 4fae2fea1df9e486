/*
 * Builds the country list from LocalesProvider's locales: a headline and description, the current
 * locale's row if there is one, a second headline, then every other locale. The row equal to the
 * selected locale is flagged.
 */
package com.evrovia.dropkick.country;

import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.country.item.CountryItem;
import com.evrovia.dropkick.item.copy.CopyItem;
import com.evrovia.dropkick.item.headline.HeadlineItem;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.locale.LocalesProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Default provider for country list.
 */
public class DefaultCountryProvider implements CountryProvider {

    private final LocalesProvider provider;

    public DefaultCountryProvider(LocalesProvider provider) {
        this.provider = provider;
    }

    @Override
    public List<AppItem> getItems(AppLocale currentLocale, AppLocale selectedLocale) {
        List<AppLocale> locales = provider.getAppLocales();
        List<AppItem> items = new ArrayList<>(locales.size());
        items.add(new HeadlineItem(R.string.country_label_choose_your_country, R.dimen.spacing_20dp));
        items.add(new CopyItem(R.string.country_label_choose_your_country_description));
        if (currentLocale != null) {
            boolean current = currentLocale.equals(selectedLocale);
            items.add(new CountryItem(currentLocale, current));
        }
        items.add(new HeadlineItem(R.string.country_label_choose_another_country, R.dimen.spacing_40dp));
        // Example: locales [A, B, C] with current B and selected C give headline, copy, B
        // unflagged, headline, A unflagged, C flagged. With a null current, every locale goes
        // below the second headline.
        for (AppLocale locale : locales) {
            if (!locale.equals(currentLocale)) {
                boolean selected = locale.equals(selectedLocale);
                items.add(new CountryItem(locale, selected));
            }
        }
        return items;
    }
}
