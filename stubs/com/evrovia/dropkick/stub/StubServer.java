// Stand-in plumbing shared by the stand-in servers below (the app's back ends cannot be had here):
// a MockWebServer on a free port of this machine's loopback address, with JSON and form helpers.
package com.evrovia.dropkick.stub;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Serves requests through {@link #dispatch(RecordedRequest)}; subclasses answer them from their
 * own state.
 */
public abstract class StubServer extends Dispatcher {

    protected final Moshi moshi = new Moshi.Builder().build();

    private final JsonAdapter<Map<String, Object>> mapAdapter =
            moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
    private final JsonAdapter<Object> valueAdapter = moshi.adapter(Object.class);

    private MockWebServer server;
    private InetAddress address;

    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = new MockWebServer();
        server.setDispatcher(this);
        address = InetAddress.getLoopbackAddress();
        // Port 0 lets the system pick a free port.
        server.start(address, 0);
    }

    public synchronized void stop() throws IOException {
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    /**
     * The base URL, ending in a slash, as Retrofit wants it.
     */
    public HttpUrl getUrl() {
        return new HttpUrl.Builder()
                .scheme("http")
                .host(getHost())
                .port(getPort())
                .build();
    }

    public String getHost() {
        return address.getHostAddress();
    }

    public int getPort() {
        return server.getPort();
    }

    protected MockResponse json(int status, Object body) {
        return new MockResponse()
                .setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(toJson(body));
    }

    protected MockResponse status(int status) {
        return new MockResponse().setResponseCode(status);
    }

    protected String toJson(Object value) {
        return valueAdapter.toJson(value);
    }

    /**
     * The body as a JSON object; an empty map when there is no body or it is not a JSON object.
     */
    protected Map<String, Object> readJson(String text) {
        try {
            Map<String, Object> map = text == null || text.isEmpty() ? null : mapAdapter.fromJson(text);
            return map != null ? map : Collections.<String, Object>emptyMap();
        } catch (IOException | RuntimeException e) {
            return Collections.emptyMap();
        }
    }

    protected Map<String, Object> readJson(RecordedRequest request) {
        return readJson(request.getBody().readUtf8());
    }

    /**
     * An application/x-www-form-urlencoded body as field names to decoded values.
     */
    protected Map<String, String> readForm(RecordedRequest request) {
        Map<String, String> fields = new LinkedHashMap<>();
        HttpUrl url = HttpUrl.parse("http://form/?" + request.getBody().readUtf8());
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                fields.put(name, url.queryParameter(name));
            }
        }
        return fields;
    }

    protected List<String> segments(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        return url != null ? url.pathSegments() : Collections.<String>emptyList();
    }

    protected static String string(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value != null ? value.toString() : null;
    }

    protected static Double number(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    protected static boolean isEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }
}
