// Stand-in for the game's server: the REST API of rest/DropkickApi (every call a signed-when-enabled
// POST with uuid and country) and the WebSocket nearby-balls?uuid&country that
// ball/nearby/NearbyBallsHandler opens. Rules and data live in DropkickStubState.
package com.evrovia.dropkick.stub;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class DropkickStubServer extends StubServer {

    private static final String CONTENT_TYPE = "application/json; charset=UTF-8";

    private final DropkickStubState state = new DropkickStubState();
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final String appKey;

    /**
     * @param appKey the app key that signed requests are checked with, as the app's
     *               DropkickRequestInterceptor signs them; null checks only the body's md5
     */
    public DropkickStubServer(String appKey) {
        this.appKey = appKey;
    }

    public DropkickStubState getState() {
        return state;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        List<String> path = segments(request);
        if ("GET".equals(request.getMethod()) && path.size() == 1 && "nearby-balls".equals(path.get(0))) {
            return webSocket(request);
        }
        if (!"POST".equals(request.getMethod())) {
            return status(405);
        }
        byte[] body = request.getBody().readByteArray();
        Map<String, Object> json = readJson(new String(body, StandardCharsets.UTF_8));
        String uuid = string(json, "uuid");
        if (uuid == null || uuid.isEmpty()) {
            return status(400);
        }
        if (!isSignatureValid(request, body, uuid)) {
            return status(401);
        }
        try {
            DropkickStubState.User user = state.user(uuid, string(json, "country"));
            String first = path.isEmpty() ? "" : path.get(0);
            if (path.size() == 1) {
                switch (first) {
                    case "user":
                        return user(user);
                    case "register":
                        return user(state.register(uuid, string(json, "country"), string(json, "nickname"), string(json, "referal_code")));
                    case "branches":
                        return branches(json);
                    case "balls":
                        return balls(state.balls(user));
                    case "leaderboard":
                        return leaderboard(user, json);
                    case "vouchers":
                        return vouchers(user);
                    case "prize-categories":
                        return categories(user);
                    default:
                        return status(404);
                }
            } else if (path.size() == 3) {
                int id = Integer.parseInt(path.get(1));
                String action = first + "/" + path.get(2);
                switch (action) {
                    case "balls/collect":
                        return collect(user, id, json);
                    case "balls/shot":
                        return shot(user, id, json);
                    case "prizes/check":
                        state.check(user, id);
                        return json(200, DropkickStubJson.success());
                    case "prizes/redeem":
                        state.redeem(user, id);
                        return user(user);
                    default:
                        return status(404);
                }
            }
            return status(404);
        } catch (DropkickStubState.RuleException e) {
            // The app reads the error identifier only from a 2xx body.
            return json(200, DropkickStubJson.failure(e.error));
        } catch (NumberFormatException e) {
            return status(404);
        }
    }

    // region REST

    private MockResponse user(DropkickStubState.User user) {
        Map<String, Object> response = DropkickStubJson.success();
        response.put("user", DropkickStubJson.user(user));
        return json(200, response);
    }

    private MockResponse balls(List<DropkickStubState.Ball> balls) {
        Map<String, Object> response = DropkickStubJson.success();
        response.put("balls", DropkickStubJson.balls(balls));
        return json(200, response);
    }

    private MockResponse branches(Map<String, Object> json) throws DropkickStubState.RuleException {
        List<Map<String, Object>> branches = new ArrayList<>();
        for (double[] position : state.branches(lat(json), lng(json))) {
            branches.add(DropkickStubJson.branch(position));
        }
        Map<String, Object> response = DropkickStubJson.success();
        response.put("branches", branches);
        return json(200, response);
    }

    private MockResponse leaderboard(DropkickStubState.User user, Map<String, Object> json) throws DropkickStubState.RuleException {
        Double page = number(json, "page");
        Map<String, Object> response = DropkickStubJson.success();
        response.putAll(state.leaderboard(user, string(json, "type"), page != null ? page.intValue() : 1));
        return json(200, response);
    }

    private MockResponse vouchers(DropkickStubState.User user) {
        List<Map<String, Object>> vouchers = new ArrayList<>();
        for (DropkickStubState.Voucher voucher : state.vouchers(user)) {
            vouchers.add(DropkickStubJson.voucher(voucher));
        }
        Map<String, Object> response = DropkickStubJson.success();
        response.put("vouchers", vouchers);
        return json(200, response);
    }

    private MockResponse categories(DropkickStubState.User user) {
        Map<String, Object> response = DropkickStubJson.success();
        response.put("categories", state.categories(user));
        return json(200, response);
    }

    private MockResponse collect(DropkickStubState.User user, int id, Map<String, Object> json) throws DropkickStubState.RuleException {
        List<DropkickStubState.Ball> balls = state.collect(user, id, lat(json), lng(json));
        // Every open socket learns the ball is gone; the field is topped up around the collector.
        broadcast("ball_collected", id);
        List<DropkickStubState.Ball> added = state.placeBalls(user, lat(json), lng(json));
        if (!added.isEmpty()) {
            broadcast("new_balls", DropkickStubJson.balls(added));
        }
        return balls(balls);
    }

    private MockResponse shot(DropkickStubState.User user, int id, Map<String, Object> json) throws DropkickStubState.RuleException {
        Object scored = json.get("scored");
        Double distance = number(json, "distance");
        DropkickStubState.ShotResult result = state.shoot(user, id, Boolean.TRUE.equals(scored),
                distance != null ? distance : Double.NaN, lat(json), lng(json));
        Map<String, Object> response = DropkickStubJson.success();
        response.put("points", result.points);
        response.put("remaining_shots", result.remainingShots);
        response.put("user", DropkickStubJson.user(user));
        response.put("balls", DropkickStubJson.balls(result.balls));
        return json(200, response);
    }

    private static double lat(Map<String, Object> json) {
        Double lat = number(json, "lat");
        return lat != null ? lat : Double.NaN;
    }

    private static double lng(Map<String, Object> json) {
        Double lng = number(json, "lng");
        return lng != null ? lng : Double.NaN;
    }

    /**
     * Unsigned requests pass (signing is a setting of the app). A signed one must carry the md5 of
     * its body and, when the app key is known, the HMAC-SHA1 that DropkickRequestInterceptor makes
     * of "method,content-type,md5,url,timestamp" with the key "appKey:uuid".
     */
    private boolean isSignatureValid(RecordedRequest request, byte[] body, String uuid) {
        String authorization = request.getHeader("authorization");
        if (authorization == null) {
            return true;
        }
        try {
            String md5 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(body));
            if (!md5.equals(request.getHeader("content-md5"))) {
                return false;
            }
            if (appKey == null) {
                return true;
            }
            String url = "http://" + request.getHeader("Host") + request.getPath();
            String toSign = request.getMethod() + "," + CONTENT_TYPE + "," + md5 + "," + url + "," + request.getHeader("timestamp");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((appKey + ":" + uuid).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
            return expected.equals(authorization);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            return false;
        }
    }

    // endregion

    // region WebSocket

    private MockResponse webSocket(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String uuid = url != null ? url.queryParameter("uuid") : null;
        String country = url != null ? url.queryParameter("country") : null;
        if (uuid == null || uuid.isEmpty()) {
            return status(400);
        }
        return new MockResponse().withWebSocketUpgrade(new Connection(uuid, country));
    }

    private void broadcast(String action, Object payload) {
        for (Connection connection : connections) {
            connection.send(action, payload);
        }
    }

    /**
     * One app's socket: settings on open, then the balls around each position it sends.
     */
    private class Connection extends WebSocketListener {
        private final String uuid;
        private final String country;
        private WebSocket socket;

        Connection(String uuid, String country) {
            this.uuid = uuid;
            this.country = country;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            connections.add(this);
            Map<String, Object> balls = new LinkedHashMap<>();
            balls.put("max_visible_distance", DropkickStubState.MAX_VISIBLE_DISTANCE);
            balls.put("max_collected", DropkickStubState.MAX_COLLECTED);
            balls.put("min_collected_regenerate_trigger", DropkickStubState.MIN_COLLECTED_REGENERATE_TRIGGER);
            Map<String, Object> settings = new LinkedHashMap<>();
            settings.put("balls", balls);
            send("settings", settings);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Map<String, Object> message = readJson(text);
            Object payload = message.get("payload");
            if (!"nearby_balls".equals(message.get("action")) || !(payload instanceof Map)) {
                return;
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> position = (Map<String, Object>) payload;
            try {
                DropkickStubState.User user = state.user(uuid, country);
                double lat = lat(position);
                double lng = lng(position);
                List<DropkickStubState.Ball> added = state.placeBalls(user, lat, lng);
                send("nearby_balls", DropkickStubJson.balls(state.ballsAround(lat, lng)));
                // Other players near the spot see the new balls too.
                if (!added.isEmpty()) {
                    for (Connection connection : connections) {
                        if (connection != this) {
                            connection.send("new_balls", DropkickStubJson.balls(added));
                        }
                    }
                }
            } catch (DropkickStubState.RuleException e) {
                send("error", e.error);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            connections.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            connections.remove(this);
        }

        void send(String action, Object payload) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("action", action);
            message.put("payload", payload);
            if (socket != null) {
                socket.send(toJson(message));
            }
        }
    }

    // endregion
}
