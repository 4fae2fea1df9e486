/*
 * Builds a new mutable list on each call with nine locales in a fixed order, starting with DE_DE;
 * FI_FI and SI_SL are never included.
 */
package com.evrovia.dropkick.locale;

import java.util.ArrayList;
import java.util.List;

public class DefaultLocalesProvider implements LocalesProvider {
    @Override
    public List<AppLocale> getAppLocales() {

        final List<AppLocale> locales = new ArrayList<>();

        locales.add(AppLocale.DE_DE);
        locales.add(AppLocale.SE_SV);
        locales.add(AppLocale.SK_SK);
        locales.add(AppLocale.DK_DA);
        locales.add(AppLocale.HR_HR);
        locales.add(AppLocale.CZ_CS);
        locales.add(AppLocale.ES_ES);
        locales.add(AppLocale.FR_FR);
        locales.add(AppLocale.BG_BG);

        return locales;
    }
}
