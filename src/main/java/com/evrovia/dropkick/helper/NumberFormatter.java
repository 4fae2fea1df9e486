/*
 * Formats integer strings with grouping for the LocaleManager's current locale. It caches one
 * NumberFormat and rebuilds it when the locale changes.
 */
package com.evrovia.dropkick.helper;

import com.evrovia.dropkick.locale.LocaleManager;

import java.text.NumberFormat;
import java.util.Locale;

public class NumberFormatter {

    public Locale locale;
    private NumberFormat format;
    private final LocaleManager manager;

    public NumberFormatter(LocaleManager manager) {
        this.manager = manager;
        locale = this.manager.getLocale();
        format = NumberFormat.getNumberInstance(locale);
    }

    public String getFormattedNumber(String number) {
        Locale oldLocale = locale;
        Locale newLocale = manager.getLocale();

        // The check compares Locale references, so an equal but distinct instance also causes a
        // rebuild. parseInt throws NumberFormatException on non-integer text. For example, with a
        // German locale "12345" becomes "12.345".
        if (newLocale == oldLocale) return format.format(Integer.parseInt(number));

        locale = manager.getLocale();
        format = NumberFormat.getNumberInstance(locale);
        return format.format(Integer.parseInt(number));
    }

    public String getFormattedNumber(int number) {
        String string = number + "";
        return getFormattedNumber(string);
    }

}
