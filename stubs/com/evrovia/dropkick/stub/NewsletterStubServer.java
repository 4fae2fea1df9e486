// Stand-in for the newsletter server's JSON subscription API that newsletter/NewsletterApi calls
// (v2/subscription/subscribe/{alias} and v2/subscription/issubscribed/{alias}/{email}/{listname}).
package com.evrovia.dropkick.stub;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Records each subscription by alias, list and address; issubscribed answers 200 for a recorded one
 * and 404 otherwise, which is how the app's NewsletterSubscriber reads it.
 */
public class NewsletterStubServer extends StubServer {

    private final Set<String> subscriptions = new HashSet<>();
    private final String credentials;

    /**
     * @param credentials "user:password" every request must bring as basic authentication, as the
     *                    app's NewsletterApiRequestInterceptor adds it; null or empty asks for none
     */
    public NewsletterStubServer(String credentials) {
        this.credentials = credentials;
    }

    public synchronized boolean isSubscribed(String alias, String email, String listname) {
        return subscriptions.contains(key(alias, email, listname));
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (credentials != null && !credentials.isEmpty()) {
            String expected = "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
            if (!expected.equals(request.getHeader("Authorization"))) {
                return status(401);
            }
        }
        List<String> path = segments(request);
        if (path.size() < 3 || !"v2".equals(path.get(0)) || !"subscription".equals(path.get(1))) {
            return status(404);
        }
        String action = path.get(2);
        if ("subscribe".equals(action) && path.size() == 4 && "POST".equals(request.getMethod())) {
            Map<String, Object> body = readJson(request);
            String email = string(body, "email");
            String listname = string(body, "listname");
            if (!isEmail(email) || listname == null || listname.isEmpty()) {
                return status(400);
            }
            synchronized (this) {
                subscriptions.add(key(path.get(3), email, listname));
            }
            return status(201);
        } else if ("issubscribed".equals(action) && path.size() == 6 && "GET".equals(request.getMethod())) {
            return status(isSubscribed(path.get(3), path.get(4), path.get(5)) ? 200 : 404);
        }
        return status(404);
    }

    private static String key(String alias, String email, String listname) {
        return alias + "\n" + email.toLowerCase() + "\n" + listname;
    }
}
