// Stand-in for the MailSolution newsletter form post that newsletter/mailsolution/MailSolutionApi
// sends (c/n with RED, EMID, ACTION, AID, type, radio, origin and email).
package com.evrovia.dropkick.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Records each new subscription as its form fields; answers 200, or 400 when the form is not a
 * subscription of an address to a list (AID). It does not redirect to RED, which is an outside
 * page.
 */
public class MailSolutionStubServer extends StubServer {

    private final List<Map<String, String>> subscriptions = new ArrayList<>();

    public synchronized List<Map<String, String>> getSubscriptions() {
        return new ArrayList<>(subscriptions);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (!"POST".equals(request.getMethod()) || !"/c/n".equals(request.getRequestUrl().encodedPath())) {
            return status(404);
        }
        Map<String, String> form = readForm(request);
        String aid = form.get("AID");
        if (!"NEW".equals(form.get("ACTION")) || !"subscribe".equals(form.get("type"))
                || aid == null || !aid.matches("\\d+") || !isEmail(form.get("email"))) {
            return status(400);
        }
        synchronized (this) {
            subscriptions.add(form);
        }
        return status(200);
    }
}
