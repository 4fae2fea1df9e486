package com.evrovia.dropkick.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.evrovia.dropkick.database.AppPreferences;

import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class LocaleManager {

    /**
     * Listeners are held weakly; a listener with no other strong reference is dropped and never
     * notified.
     */
    private final Set<Listener> listeners;
    private final Context context;
    private final AppPreferences preferences;

    public LocaleManager(final Context context,
                         final AppPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        listeners = Collections.newSetFromMap(new WeakHashMap<Listener, Boolean>());
    }

    /**
     * Adds a {@link Listener} to listen for locale changes.
     *
     * @param listener {@link Listener} instance
     */
    public void addListener(final Listener listener) {
        listeners.add(listener);
    }

    /**
     * Removes {@link Listener} instance to stop listen for locale changes.
     *
     * @param listener {@link Listener} instance
     */
    public void removeListener(final Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Wraps the context with a locale wrapper.
     *
     * @param base context to wrap with
     * @return new context which contains data of locale
     */
    public Context wrap(final Context base) {
        // Only the language is applied; for SE_SV the context gets Locale("sv") and the country is
        // ignored.
        return setLocale(base, getAppLocale().language);
    }

    public boolean isAppLocaleSet() {
        // False both when nothing is stored and when the stored identifier matches no AppLocale.
        return AppLocale.get(preferences.getAppLocaleIdentifier()) != null;
    }

    public AppLocale getAppLocale() {
        return getAppLocale(AppLocale.DE_DE);
    }

    /**
     * Returns the current country.
     *
     * @return {@link String} country identifier
     */
    public String getCountry() {
        return getAppLocale().country;
    }

    public String getCode() {
        return getAppLocale().code;
    }

    /**
     * Derives {@link AppLocale} to be used in application.
     * If nothing was set by user - uses the system one to create {@link AppLocale}
     * If that was not successfully too -
     * uses the one passed in
     *
     * @param applicationLocale {@link AppLocale} fallback locale
     * @return {@link AppLocale} instance
     */
    public AppLocale getAppLocale(final AppLocale applicationLocale) {
        // The system locale is used only when nothing is stored; an unknown stored identifier
        // falls back directly.
        final String identifier = preferences.getAppLocaleIdentifier();
        // A system tag such as "de-DE" maps to DE_DE, while "en-US" matches nothing and yields the
        // fallback.
        final String localeIdentifier = identifier == null ? getSystemLocale().toLanguageTag() : identifier;
        final AppLocale appLocale = AppLocale.get(localeIdentifier);
        if (appLocale == null) {
            return applicationLocale;
        }
        return appLocale;
    }

    /**
     * Gets the app locale.
     *
     * @return {@link Locale} current locale
     */
    public Locale getLocale() {
        final AppLocale locale = getAppLocale();
        // Keeps both parts, e.g. language "sv" and country "SE" give sv_SE.
        return new Locale(locale.language, locale.country);
    }

    /**
     * Stores the new app locale and notifies listeners if it changed.
     *
     * @param locale new locale to update.
     */
    public void setAppLocale(final AppLocale locale) {
        // Null is ignored and the stored locale stays unchanged.
        if (locale == null) {
            return;
        }
        final String identifier = preferences.getAppLocaleIdentifier();
        // Store, flag the change and notify only on a real change; reselecting the current locale
        // does nothing.
        if (!Objects.equals(locale.identifier, identifier)) {
            preferences.setAppLocaleIdentifier(locale.identifier);
            preferences.setAppLocaleIdentifierChanged(true);
            notifyChange(locale);
        }
    }

    /**
     * Gets the name of country with passed code
     *
     * @param countryCode {@link String} of country code
     * @return {@link String} country name
     */
    public String getCountryName(final String countryCode) {
        if (countryCode == null) {
            return null;
        }
        // The name is in the default locale, which setLocale changes: "SE" gives "Sweden" under
        // English and "Sverige" under Swedish.
        return new Locale("", countryCode).getDisplayCountry();
    }

    /**
     * Creates a new context with a specific locale.
     *
     * @param context  {@link Context} context
     * @param language {@link String} language
     * @return {@link Context}New context with given locale
     */
    private Context setLocale(final Context context, final String language) {
        final Locale locale = new Locale(language);
        // Changes the process-wide default, which also affects formatting and getCountryName.
        Locale.setDefault(locale);
        return context.createConfigurationContext(getConfiguration(context, locale));
    }

    /**
     * Gets configuration from context and sets a new
     * {@link Locale} instance in it.
     *
     * @param context {@link Context} instance
     * @param locale  {@link Locale} instance
     * @return {@link Configuration} instance
     */
    private Configuration getConfiguration(final Context context, final Locale locale) {
        final Resources resources = context.getResources();
        // Copy the configuration so the context's own configuration is left untouched.
        final Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        return configuration;
    }

    /**
     * Gets the system application locale.
     *
     * @return {@link Locale} instance
     */
    private Locale getSystemLocale() {
        // Reads the device locale from the stored context, not from any wrapped one.
        return context.getResources().getConfiguration().locale;
    }

    private void notifyChange(final AppLocale locale) {
        for (final Listener listener : listeners) {
            listener.onChange(this, locale);
        }
    }

    public interface Listener {

        void onChange(final LocaleManager manager, final AppLocale locale);
    }
}
