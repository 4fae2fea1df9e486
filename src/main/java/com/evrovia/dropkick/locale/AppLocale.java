/*
 * Fixed table of supported locales. Each row pairs a hyphenated identifier and an underscored code
 * with language and country codes, a flag drawable, country and language name strings, four
 * feature flags, a newsletter type with its matching country, and adjustIdentifier and
 * adjustFallbackLink strings. Both lookups scan values() in declaration order and return the first
 * exact, case-sensitive match, or null. The newsletter type decides the country field:
 * MAILSOLUTION rows set mailSolutionCountry, CCMP rows set ccmpCountry, and the INXMAIL row leaves
 * both null.
 */
package com.evrovia.dropkick.locale;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.newsletter.NewsletterType;
import com.evrovia.dropkick.newsletter.ccmp.CcmpCountry;
import com.evrovia.dropkick.newsletter.mailsolution.MailSolutionCountry;

/**
 * Enum describing existing application locales with country, flag and language to use with them.
 */
public enum AppLocale {

    /**
     * Arguments follow constructor order: identifier, code, language, country, flag, country name,
     * language name, isWalletEnabled, isPrivacyWarningRequired, isLotteryTextRequired,
     * isAccengageEnabled, newsletterType, ccmpCountry, mailSolutionCountry, adjustIdentifier,
     * adjustFallbackLink.
     */
    BG_BG("bg-BG", "bg_BG", "bg", "BG", R.drawable.ic_flag_bg, R.string.locale_country_bg_bg, R.string.locale_language_bg, false, true, false, false, NewsletterType.MAILSOLUTION, null, MailSolutionCountry.BG, "ADJUST_TOKEN_BG", "https://www.retailer-bg.example/bg/goalgetar.htm"), //Bulgaria
    CZ_CS("cs-CZ", "cs_CZ", "cs", "CZ", R.drawable.ic_flag_cz, R.string.locale_country_cz_cz, R.string.locale_language_cz, false, true, false, false, NewsletterType.MAILSOLUTION, null, MailSolutionCountry.CZ, "ADJUST_TOKEN_CZ", "https://www.retailer-cz.example/cs/GoalgettAR.htm"), //Czech Republic
    /**
     * Only row with INXMAIL, with isPrivacyWarningRequired false and with isAccengageEnabled true;
     * LocaleManager falls back to it when neither the stored nor the system identifier matches a
     * row.
     */
    DE_DE("de-DE", "de_DE", "de", "DE", R.drawable.ic_flag_de, R.string.locale_country_de_de, R.string.locale_language_de, true, false, false, true, NewsletterType.INXMAIL, null, null, "ADJUST_TOKEN_DE", "https://www.retailer-de.example/wmapp"), //Germany
    DK_DA("da-DK", "da_DK", "da", "DK", R.drawable.ic_flag_dk, R.string.locale_country_dk_dk, R.string.locale_language_dk, false, true, false, false, NewsletterType.MAILSOLUTION, null, MailSolutionCountry.DK, "ADJUST_TOKEN_DK", "https://www.retailer-dk.example/da/GoalgettAR.htm"), //Denmark
    ES_ES("es-ES", "es_ES", "es", "ES", R.drawable.ic_flag_es, R.string.locale_country_es_es, R.string.locale_language_es, true, true, false, false, NewsletterType.MAILSOLUTION, null, MailSolutionCountry.ES, "ADJUST_TOKEN_ES", "https://www.retailer-es.example/es/app-mundial.htm"), //Spain
    FI_FI("fi-FI", "fi_FI", "fi", "FI", R.drawable.ic_flag_fi, R.string.locale_country_fi_fi, R.string.locale_language_fi, true, true, false, false, NewsletterType.MAILSOLUTION, null, MailSolutionCountry.FI, "", ""), //Finland
    FR_FR("fr-FR", "fr_FR", "fr", "FR", R.drawable.ic_flag_fr, R.string.locale_country_fr_fr, R.string.locale_language_fr, false, true, false, false, NewsletterType.CCMP, CcmpCountry.FR, null, "ADJUST_TOKEN_FR", "https://www.retailer-fr.example/fr/GoalGett-AR-4785.htm"), //France
    HR_HR("hr-HR", "hr_HR", "hr", "HR", R.drawable.ic_flag_hr, R.string.locale_country_hr_hr, R.string.locale_language_hr, true, true, false, false, NewsletterType.MAILSOLUTION, null, MailSolutionCountry.HR, "ADJUST_TOKEN_HR", "https://www.retailer-hr.example/hr/GoalgettAR-6401.htm?rdeLocaleAttr=hr"), //Croatia
    /**
     * Only row with isLotteryTextRequired true.
     */
    SE_SV("sv-SE", "sv_SE", "sv", "SE", R.drawable.ic_flag_se, R.string.locale_country_se_se, R.string.locale_language_se, true, true, true, false, NewsletterType.CCMP, CcmpCountry.SE, null, "ADJUST_TOKEN_SE", "https://www.retailer-se.example/sv/3492.htm"), //Sweden
    SI_SL("sl-SI", "sl_SI", "sl", "SI", R.drawable.ic_flag_si, R.string.locale_country_si_si, R.string.locale_language_si, true, true, false, false, NewsletterType.CCMP, CcmpCountry.SI, null, "", ""),
    SK_SK("sk-SK", "sk_SK", "sk", "SK", R.drawable.ic_flag_sk, R.string.locale_country_sk_sk, R.string.locale_language_sk, false, true, false, false, NewsletterType.MAILSOLUTION, null, MailSolutionCountry.SK, "ADJUST_TOKEN_SK", "https://www.retailer-sk.example/futbal");

    /**
     * Matched by get; LocaleManager passes the system Locale.toLanguageTag() when nothing is
     * stored, so a device tag of "sv-SE" resolves to SE_SV.
     */
    public final String identifier;
    /**
     * Same language and country joined by an underscore, e.g. "sv_SE"; neither lookup here uses
     * it.
     */
    public final String code;
    public final String language;
    /**
     * Upper-case code matched by getByCountry; all eleven rows use distinct values, so each code
     * maps to at most one locale.
     */
    public final String country;

    @DrawableRes
    public final int flagId;
    @StringRes
    public final int countryId;
    @StringRes
    public final int languageId;

    public final boolean isWalletEnabled;
    public final boolean isPrivacyWarningRequired;
    public final boolean isLotteryTextRequired;
    public final boolean isAccengageEnabled;
    /**
     * Selects which of the next two country fields is set; the other stays null.
     */
    public final NewsletterType newsletterType;
    public final CcmpCountry ccmpCountry;
    public final MailSolutionCountry mailSolutionCountry;
    public final String adjustIdentifier;
    public final String adjustFallbackLink;

    /**
     * Stores every argument unchanged and validates none, so the null country fields come straight
     * from the rows above.
     */
    AppLocale(final String identifier,
              final String code,
              final String language,
              final String country,
              @DrawableRes final int flagId,
              @StringRes final int countryId,
              @StringRes final int languageId,
              final boolean isWalletEnabled,
              final boolean isPrivacyWarningRequired,
              final boolean isLotteryTextRequired,
              final boolean isAccengageEnabled,
              final NewsletterType newsletterType,
              final CcmpCountry ccmpCountry,
              final MailSolutionCountry mailSolutionCountry,
              final String adjustIdentifier,
              final String adjustFallbackLink) {
        this.identifier = identifier;
        this.code = code;
        this.language = language;
        this.country = country;
        this.flagId = flagId;
        this.countryId = countryId;
        this.languageId = languageId;
        this.isWalletEnabled = isWalletEnabled;
        this.isPrivacyWarningRequired = isPrivacyWarningRequired;
        this.isLotteryTextRequired = isLotteryTextRequired;
        this.isAccengageEnabled = isAccengageEnabled;
        this.newsletterType = newsletterType;
        this.ccmpCountry = ccmpCountry;
        this.mailSolutionCountry = mailSolutionCountry;
        this.adjustIdentifier = adjustIdentifier;
        this.adjustFallbackLink = adjustFallbackLink;
    }

    /**
     * A null argument never matches, because equals(null) is false, so it returns null;
     * LocaleManager.isAppLocaleSet treats that null as no locale chosen.
     */
    public static AppLocale get(final String identifier) {
        for (final AppLocale value : values()) {
            if (value.identifier.equals(identifier)) {
                return value;
            }
        }
        return null;
    }

    /**
     * The match is case-sensitive, so "se" returns null while "SE" returns SE_SV.
     */
    public static AppLocale getByCountry(final String country) {
        for (final AppLocale locale : values()) {
            if (locale.country.equals(country)) {
                return locale;
            }
        }
        return null;
    }
}
