/*
 * Immutable holder of one AppLocale, stored without a null check.
 */
package com.evrovia.dropkick.locale;

public class LocaleChangeEvent {

    public final AppLocale locale;

    public LocaleChangeEvent(final AppLocale locale) {
        this.locale = locale;
    }
}
