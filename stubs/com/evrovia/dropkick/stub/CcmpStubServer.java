// Stand-in for the CCMP newsletter form post that newsletter/ccmp/CcmpApi sends
// (ats/post.aspx with fm, cr, s_email and s_origin).
package com.evrovia.dropkick.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Records each sign-up as its form fields; answers 200, or 400 when a field is missing or the
 * address is not one (the app reads only the status).
 */
public class CcmpStubServer extends StubServer {

    private final List<Map<String, String>> subscriptions = new ArrayList<>();

    public synchronized List<Map<String, String>> getSubscriptions() {
        return new ArrayList<>(subscriptions);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (!"POST".equals(request.getMethod()) || !"/ats/post.aspx".equals(request.getRequestUrl().encodedPath())) {
            return status(404);
        }
        Map<String, String> form = readForm(request);
        if (isBlank(form.get("fm")) || isBlank(form.get("cr")) || isBlank(form.get("s_origin")) || !isEmail(form.get("s_email"))) {
            return status(400);
        }
        synchronized (this) {
            subscriptions.add(form);
        }
        return status(200);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
