/*
 * Builds deep-link URIs under the configured app scheme and opens them with ACTION_VIEW intents.
 * Before launching, getIntent passes each URI through getFinalUri. That keeps the URI when the
 * referenced package is installed; otherwise it wraps the URI in a tracking redirect whose
 * deep_link parameter carries the original. The stores launch reports a screen view to the
 * analyzer only when the direct link was used. A separate invite URI is built from the current app
 * locale.
 */
package com.evrovia.dropkick.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.evrovia.dropkick.AppConfiguration;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.Screen;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.utils.DateManager;
import com.evrovia.support.helper.PackageManagerHelper;

public class AppLauncher {

    private static final String KEY_APP_FUNCTION = "appFunction";

    private static final String ELIGIBLE_LIDL_APP_VERSION = "3.11.0";
    private static final String ADJUST_SCHEME = "https";
    private static final String ADJUST_AUTHORITY = "app.adjust.com";

    private final AppConfiguration configuration;
    private final PackageManagerHelper helper;
    private final Analyzer analyzer;
    private final DateManager manager;
    private final LocaleManager localeManager;

    public AppLauncher(
            AppConfiguration configuration,
            PackageManagerHelper helper,
            Analyzer analyzer,
            DateManager manager,
            LocaleManager localeManager
    ) {
        this.configuration = configuration;
        this.helper = helper;
        this.analyzer = analyzer;
        this.manager = manager;
        this.localeManager = localeManager;
    }

    /**
     * Unlike the launch overloads, this method has no null check, so context must be non-null.
     */
    public void launchApp(Context context, AppReference appReference) {
        Uri uri = getUri();
        Intent intent = getIntent(uri, appReference);
        context.startActivity(intent);
    }

    public void launch(Fragment fragment, AppReference appReference) {
        if (fragment == null) return;
        Context context = fragment.getContext();
        launch(context, appReference);
    }

    public void launch(Context context, AppReference appReference) {
        if (context == null) return;
        Uri uri = getStoresUri();
        Intent intent = getIntent(uri, appReference);
        context.startActivity(intent);

        // The intent data is the redirect URI when the package was missing, and then no screen
        // view is sent. Otherwise Screen.STORES is recorded after the activity is started.
        if (ADJUST_AUTHORITY.equals(intent.getData().getAuthority())) return;
        analyzer.send(Screen.STORES);
    }

    public void launch(Fragment fragment, Voucher voucher, AppReference appReference) {
        // Both fragment and voucher are required, and the intent is started through the fragment
        // rather than a context.
        if (fragment == null || voucher == null) return;
        Uri uri = getVoucherUri(voucher);
        Intent intent = getIntent(uri, appReference);
        fragment.startActivity(intent);
    }

    private Uri getFinalUri(AppReference appReference, Uri uri) {
        // A null reference can't be checked for installation, so it always takes the redirect
        // path.
        if (appReference != null && helper.isPackageInstalled(appReference.packageName)) return uri;
        return getAdjustUri(uri);
    }

    private Uri getUri() {
        return new Uri.Builder()
                .scheme(configuration.getAppScheme())
                .authority("")
                .build();
    }

    private Uri getStoresUri() {
        return new Uri.Builder()
                .scheme(configuration.getAppScheme())
                .authority("")
                .appendQueryParameter(KEY_APP_FUNCTION, "stores")
                .build();
    }

    private Uri getVoucherUri(Voucher voucher) {
        String code = voucher.getCode();
        // DateManager formats the voucher date as an ISO date-time with offset, which is sent as
        // the expires parameter. The locale, type and value parameters are the same for every
        // voucher.
        String date = manager.getIsoOffsetDateTime(voucher.getDate());
        return new Uri.Builder()
                .scheme(configuration.getAppScheme())
                .authority("")
                .appendQueryParameter(KEY_APP_FUNCTION, "voucher")
                .appendQueryParameter("locale", "de")
                .appendQueryParameter("type", "amount")
                .appendQueryParameter("value", "5")
                .appendQueryParameter("code", code)
                .appendQueryParameter("expires", date)
                .build();
    }

    private Uri getAdjustUri(Uri uri) {
        String trackerId = configuration.getAdjustTrackerId();
        // Uri.Builder percent-encodes the inner URI, so its own query parameters survive as a
        // single deep_link value. For example, tracker id "abc" gives the path /abc, and deep_link
        // holds the whole app-scheme link.
        return new Uri.Builder()
                .scheme(ADJUST_SCHEME)
                .authority(ADJUST_AUTHORITY)
                .appendPath(trackerId)
                .appendQueryParameter("deep_link", uri.toString())
                .build();
    }

    public Uri getInviteAdjustUri() {
        // The tracker path segment and the fallback link both come from the current AppLocale, so
        // the invite target follows the user's locale.
        AppLocale appLocale = localeManager.getAppLocale();
        return new Uri.Builder()
                .scheme(ADJUST_SCHEME)
                .authority(ADJUST_AUTHORITY)
                .appendPath(appLocale.adjustIdentifier)
                .appendQueryParameter("campaign", "invite_friends")
                .appendQueryParameter("fallback", appLocale.adjustFallbackLink)
                .build();
    }

    private Intent getIntent(Uri uri, AppReference appReference) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows starting from a non-activity context. SINGLE_TOP reuses the target
        // activity if it is already on top of its task instead of creating another instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        uri = getFinalUri(appReference, uri);
        intent.setData(uri);
        return intent;
    }

    public String getEligibleLidlAppVersion() {
        return ELIGIBLE_LIDL_APP_VERSION;
    }
}
