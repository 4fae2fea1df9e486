/*
 * Subscribes an email address to the newsletter through one of three backends, chosen by the
 * newsletterType of the current AppLocale, and then records in AppPreferences that the newsletter
 * is enabled. The INXMAIL path first asks NewsletterApi whether the address is on the list and
 * posts a full request only if that check is unsuccessful. The other two send a single call built
 * from country data on the locale. subscribe is marked @WorkerThread. An ApiException from any
 * call propagates before the preference is set.
 */
package com.evrovia.dropkick.newsletter;

import android.support.annotation.WorkerThread;

import com.evrovia.dropkick.AppConfiguration;
import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.newsletter.ccmp.CcmpApi;
import com.evrovia.dropkick.newsletter.ccmp.CcmpCountry;
import com.evrovia.dropkick.newsletter.mailsolution.MailSolutionApi;
import com.evrovia.dropkick.newsletter.mailsolution.MailSolutionCountry;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.BodyApiHandler;
import com.evrovia.dropkick.utils.DateManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class NewsletterSubscriber {

    /**
     * Sent as the origin argument by both the CCMP and the MailSolution call.
     */
    private static final String ORIGIN = "DropKickApp";

    private final NewsletterApi api;
    private final CcmpApi ccmpApi;
    private final MailSolutionApi mailSolutionApi;
    private final BodyApiHandler handler;
    private final AppConfiguration configuration;
    private final LocaleManager manager;
    private final DateManager dateManager;
    private final AppPreferences preferences;

    public NewsletterSubscriber(AppConfiguration configuration, NewsletterApi api, CcmpApi ccmpApi, MailSolutionApi mailSolutionApi, BodyApiHandler handler, LocaleManager manager, DateManager dateManager, AppPreferences preferences) {
        this.configuration = configuration;
        this.api = api;
        this.ccmpApi = ccmpApi;
        this.mailSolutionApi = mailSolutionApi;
        this.handler = handler;
        this.manager = manager;
        this.dateManager = dateManager;
        this.preferences = preferences;
    }

    @WorkerThread
    public void subscribe(String email) throws ApiException {
        AppLocale locale = manager.getAppLocale();
        // Switching on a null newsletterType would throw NullPointerException. The default branch
        // sends nothing.
        switch (locale.newsletterType) {
            case INXMAIL:
                subscribeWithInxmail(email);
                break;
            case CCMP:
                subscribeWithCcmp(locale, email);
                break;
            case MAILSOLUTION:
                subscribeWithMailSolution(locale, email);
                break;
            default:
                break;
        }
        // Reached whenever no call threw, including the default branch and the early returns when
        // a locale lacks country data.
        preferences.setNewsletterEnabled(true);
    }

    private void subscribeWithInxmail(String email) throws ApiException {
        String alias = configuration.getNewsletterAlias();
        Call<ResponseBody> isSubscribedCall = api.isSubscribed(alias, email, configuration.getNewsletterListname());
        Response<ResponseBody> isSubscribedResponse = handler.getResponse(isSubscribedCall);
        // A 2xx answer to the check skips the subscription. Any other status, for example 404,
        // leads to building and posting the request.
        if (!isSubscribedResponse.isSuccessful()) {
            Attributes attributes = new Attributes();
            attributes.setOriginSubscription("NewsletterSubscribeForm-DropKickAPP-DE");
            attributes.setImprint("ECI");
            attributes.setPrivacyAdmissionLevel("4");
            attributes.setPrivacyAdmissionDeclaration("optin-text-version-8");
            // The only attribute that varies between requests; the other attributes are fixed
            // strings.
            attributes.setSubscriptionTimestamp(dateManager.getGermanDateTimeString());
            attributes.setFrequencyOption1("TRUE");
            attributes.setFrequencyOption2("TRUE");
            attributes.setFrequencyOption10("TRUE");
            attributes.setFrequencyOption11("TRUE");

            NewsletterSubscribeRequest request = new NewsletterSubscribeRequest();
            request.setEmail(email);
            request.setListname(configuration.getNewsletterListname());
            request.setSubscriptionsite(configuration.getSubscriptionsite());
            request.setSubscriptionreason("NewsletterSubscribeForm-DropKickAPP-DE");
            request.setAttributes(attributes);

            Call<ResponseBody> subscribeCall = api.subscribe(alias, request);
            handler.execute(subscribeCall);
        }
    }

    private void subscribeWithMailSolution(AppLocale locale, String email) throws ApiException {
        MailSolutionCountry country = locale.mailSolutionCountry;
        // Without MailSolution data for the locale nothing is sent, and subscribe still marks the
        // newsletter enabled.
        if (country == null) {
            return;
        }
        String red = country.red;
        String aid = country.aid;
        // Uses the raw Call type and does not inspect the response here; only an exception from
        // handler.execute changes the outcome.
        Call subscribeCall = mailSolutionApi.subscribe(red, "##EMID##", "NEW", aid, "subscribe", "newslettersubmit", ORIGIN, email);
        handler.execute(subscribeCall);
    }

    private void subscribeWithCcmp(AppLocale locale, String email) throws ApiException {
        CcmpCountry country = locale.ccmpCountry;
        // As with MailSolution, a missing country returns without a request.
        if (country == null) {
            return;
        }
        String fm = country.fm;
        String cr = country.cr;
        Call<ResponseBody> subscribeCall = ccmpApi.subscribe(fm, cr, email, ORIGIN);
        handler.execute(subscribeCall);
    }
}
