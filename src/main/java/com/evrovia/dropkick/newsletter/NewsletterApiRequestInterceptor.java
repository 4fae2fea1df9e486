/*
 * Adds HTTP basic authentication to outgoing requests when the configuration holds newsletter
 * credentials, and passes requests on untouched when it does not. The credentials are read again
 * on each request, so a change in the configuration applies to the next call.
 */
package com.evrovia.dropkick.newsletter;

import android.util.Base64;

import com.evrovia.dropkick.AppConfiguration;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the newsletter API's basic authentication to every request when credentials are set.
 */
public class NewsletterApiRequestInterceptor implements Interceptor {

    private final AppConfiguration configuration;

    public NewsletterApiRequestInterceptor(AppConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String credentials = configuration.getNewsletterCredentials();
        // With empty credentials no Authorization header is added at all.
        if (credentials.isEmpty()) {
            return chain.proceed(request);
        }
        // NO_WRAP keeps the Base64 text on one line, since a line break inside a header value
        // would make it invalid.
        String encoded = Base64.encodeToString(credentials.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
        // header() replaces any Authorization value the request already carried.
        return chain.proceed(request.newBuilder()
                .header("Authorization", "Basic " + encoded)
                .build());
    }
}
