package com.evrovia.dropkick.ball.nearby;

import android.location.Location;

import com.evrovia.dropkick.AppConfiguration;
import com.evrovia.dropkick.ball.setting.BallsSettings;
import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.game.message.FlowGameMessage;
import com.evrovia.dropkick.game.message.GameMessage;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.location.LocationValidator;
import com.evrovia.dropkick.location.Locator;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.DropkickApiError;
import com.evrovia.dropkick.rest.SettingsActionResponse;
import com.evrovia.dropkick.uuid.UuidManager;
import com.evrovia.support.helper.Logger;
import com.evrovia.support.helper.Networker;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A handler for retrieving balls within the current vicinity.
 * <p>
 * As soon a listener is set using {@link #setListener(Listener)}, a WebSocket connection is
 * established. Once the connection is open, a nearby balls request will be sent using the
 * last known location.
 * <p>
 * Whenever the location changes and is valid, another nearby balls request is sent. If the
 * location is invalid or not obtainable, an error is reported to the listener.
 * <p>
 * As soon as the listener is removed, the WebSocket connection is closed.
 * <p>
 * The {@link AppConfiguration#getDropkickApiHost()} and {@link AppConfiguration#getDropkickApiScheme()}
 * methods are used to create the WebSocket endpoint URL.
 */
public class NearbyBallsHandler extends WebSocketListener implements Locator.Listener, LocationValidator.Listener {
    private static final String TAG = "NearbyBallsHandler";

    private final Networker networker;
    private final OkHttpClient client;
    private final AppConfiguration configuration;
    private final UuidManager uuidManager;
    private final LocaleManager manager;
    private final Locator locator;
    private final LocationValidator validator;
    private final Moshi moshi;
    private final Logger logger;

    /**
     * Non-null from the moment a connection is requested until it is stopped, closed or fails.
     * Requests are only sent while it is set.
     */
    private WebSocket socket;
    /**
     * Built once, so the uuid and country read on the first connect are reused by every later
     * connection.
     */
    private Request request;
    /**
     * A null listener means the connection should be stopped.
     */
    private Listener listener;

    /**
     * Indicates that this is not the first location failure while the location provider is
     * enabled. The listener is only notified of such failures after the first one.
     */
    private boolean isSubsequentLocationFailure;

    /**
     * Constructs a {@link NearbyBallsHandler}. Nearby balls requests will be sent only if the last
     * location of the specified {@link Locator} is considered to be valid by the provided
     * {@link LocationValidator}, at the time a request is attempted.
     *
     * @param networker the {@link Networker} to use for tracking the application's connectivity status
     * @param client the {@link OkHttpClient} to use for creating web socket connections
     * @param configuration the {@link AppConfiguration} to obtain various application configuration values
     * @param uuidManager the {@link UuidManager} to use for obtaining the user's identifier
     * @param manager the {@link LocaleManager} to use for getting the country preference
     * @param locator the {@link Locator} that should be used for tracking location
     * @param validator the {@link LocationValidator} to use for determining if nearby balls
     *                  requests can be sent
     * @param moshi the {@link Moshi} to use for serialization and de-serialization of messages
     * @param logger the {@link Logger} to use for logging messages
     */
    public NearbyBallsHandler(Networker networker, OkHttpClient client, AppConfiguration configuration, UuidManager uuidManager, LocaleManager manager, Locator locator, LocationValidator validator, Moshi moshi, Logger logger) {
        this.networker = networker;
        this.client = client;
        this.configuration = configuration;
        this.uuidManager = uuidManager;
        this.manager = manager;
        this.locator = locator;
        this.validator = validator;
        this.moshi = moshi;
        this.logger = logger;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);

        // The first nearby balls request goes out as soon as the connection opens, using the last
        // known location.
        sendNearbyBallsActionRequest();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);

        // Every message is an envelope of an action and a payload. The payload is turned back into
        // text and parsed again by the matching action handler.
        JsonAdapter<NearbyBallsActionResponse> adapter = moshi.adapter(NearbyBallsActionResponse.class);

        try {
            NearbyBallsActionResponse actionResponse = adapter.fromJson(text);

            if (actionResponse != null) {
                String action = actionResponse.getAction();
                Object object = actionResponse.getPayload();

                // Messages missing an action or payload, unparseable messages and unknown actions
                // are all dropped without notice.
                if (action != null && object != null) {
                    String payload = object instanceof String
                            ? (String) object
                            : moshi.adapter(Object.class).toJson(object);
                    onActionMessage(action, payload);
                }
            }
        } catch (IOException e) {
            // Ignore exception
        }
    }

    private void onActionMessage(String action, String payload) {
        logger.d(TAG, "action: " + action);
        logger.d(TAG, "payload: " + payload);
        switch (action) {
            case "settings":
                onSettingsActionMessage(payload);
                break;
            case "nearby_balls":
                onNearbyBallsActionMessage(payload);
                break;
            case "ball_collected":
                onBallCollectedActionMessage(payload);
                break;
            case "new_balls":
                onNewBallsActionMessage(payload);
                break;
            case "error":
                onErrorActionMessage(payload);
                break;
            default:
                break;
        }
    }

    private void onSettingsActionMessage(String payload) {
        // Lenient parsing, matching the balls parse.
        JsonAdapter<SettingsActionResponse> adapter = moshi.adapter(SettingsActionResponse.class).lenient();

        try {
            SettingsActionResponse actionResponse = adapter.fromJson(payload);

            BallsSettings ballsSettings = null;
            if (actionResponse != null) {
                ballsSettings = actionResponse.getBallsSettings();
            }

            // Settings are reported only when present; a reply without them is dropped.
            if (ballsSettings != null && listener != null) {
                listener.onSettingsReceived(this, ballsSettings);
            }
        } catch (IOException e) {
            // Ignore exception
        }
    }

    private void onNearbyBallsActionMessage(String payload) {
        try {
            List<Ball> balls = parseBalls(payload);

            if (balls != null && listener != null) {
                listener.onBallsReceived(this, balls);
            }
        } catch (IOException e) {
            // Ignore exception
        }
    }

    private void onBallCollectedActionMessage(String payload) {
        try {
            // The ID is parsed as a double and truncated to an int.
            double collectedBallId = Double.parseDouble(payload);

            if (listener != null) {
                // A removal is reported even when no ball with this ID is known.
                listener.onBallRemoved(this, (int) collectedBallId);
            }
        } catch (NumberFormatException e) {
            // Ignore exception
        }
    }

    private void onNewBallsActionMessage(String payload) {
        try {
            List<Ball> balls = parseBalls(payload);

            if (balls != null && listener != null) {
                listener.onBallsAdded(this, balls);
            }
        } catch (IOException e) {
            // Ignore exception
        }
    }

    private void onErrorActionMessage(String payload) {
        if (listener != null) {
            // The payload text is passed to DropkickApiError.get as it stands.
            DropkickApiError error = DropkickApiError.get(payload);
            ApiException exception = new ApiException(error);
            listener.onError(this, exception);
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        // Clearing the socket lets the next setListener with a non-null listener connect again.
        if (socket == webSocket) {
            socket = null;
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        // Which error is reported depends only on whether the network is available at the time of
        // the failure.
        if (socket == webSocket) {
            socket = null;
        }

        logger.d(TAG, "onFailure: " + t.toString());

        if (networker.isNetworkAvailable()) {
            notifyError(new ApiException(ApiException.ERROR_SERVER));
        } else {
            notifyError(new ApiException(ApiException.ERROR_NETWORK));
        }
    }

    @Override
    public void onLocationChange(Locator locator) {
        // Each location change either sends a new request or reports an error to the listener.
        if (validator.isValidLocation()) {
            sendNearbyBallsActionRequest();
        } else {
            notifyError(new ApiException(DropkickApiError.LOCATION_INVALID));
        }
    }

    @Override
    public void onValidation(LocationValidator validator) {
        // No message intentionally. Validation state is checked in onLocationChange: when an
        // invalid state occurs, the listener will be notified; when a valid state occurs, a balls
        // request will be sent.
    }

    /**
     * Sets the listener for this handler. This will automatically start or stop the web socket
     * connection, depending on the value of {@code listener}.
     *
     * @param listener the listener to use
     */
    public void setListener(Listener listener) {
        this.listener = listener;
        updateWebSocket();
    }

    private void updateWebSocket() {
        if (listener != null) {
            startWebSocket();
        } else {
            stopWebSocket();
        }
    }

    private void startWebSocket() {
        try {
            // The null check keeps repeated setListener calls with a listener from opening a
            // second connection or registering twice.
            if (socket == null) {
                Request request = getRequest();

                socket = client.newWebSocket(request, this);

                // The validator is registered first, so it has seen each fix before
                // onLocationChange reads its state.
                validator.setListener(this);
                locator.addListener(this);
            }
        } catch (ApiException e) {
            // The listener is non-null here, since this is only reached from updateWebSocket when
            // a listener is set.
            listener.onError(this, e);
        }
    }

    private void stopWebSocket() {
        if (socket != null) {
            // 1000 is the normal closure code of the WebSocket protocol.
            final int code = 1000;
            final String reason = null;

            socket.close(code, reason);
            // Cleared at once rather than waiting for onClosed, so a new connection can be started
            // right away.
            socket = null;
        }

        locator.removeListener(this);
        validator.setListener(null);
    }

    /**
     * Throws ApiException, which startWebSocket reports to the listener without opening a socket.
     */
    private Request getRequest() throws ApiException {
        if (request == null) {
            String uuid = uuidManager.getUuid();
            String country = manager.getCountry();

            HttpUrl url = new HttpUrl.Builder()
                    .scheme(configuration.getDropkickApiScheme())
                    .host(configuration.getDropkickApiHost())
                    .port(configuration.getDropkickApiPort())
                    .addPathSegment("nearby-balls")
                    .addQueryParameter("uuid", uuid)
                    .addQueryParameter("country", country)
                    .build();

            request = new Request.Builder()
                    .url(url)
                    .build();
        }

        return request;
    }

    /**
     * Sends a nearby balls action request to the server using the last known location.
     */
    public void sendNearbyBallsActionRequest() {
        // Does nothing before the connection is requested or after it is stopped.
        if (socket == null) {
            return;
        }

        Location location = locator.getLastLocation();
        // A missing location gives a location error, while a present but invalid location gives an
        // API error.
        if (location != null) {
            if (validator.isValidLocation()) {
                NearbyBallsActionRequestPayload payload = new NearbyBallsActionRequestPayload();

                payload.setLat(location.getLatitude());
                payload.setLng(location.getLongitude());

                ActionRequest<NearbyBallsActionRequestPayload> actionRequest = new ActionRequest<>();
                actionRequest.setAction("nearby_balls");
                actionRequest.setPayload(payload);

                ParameterizedType type = Types.newParameterizedType(ActionRequest.class, NearbyBallsActionRequestPayload.class);
                JsonAdapter<ActionRequest<NearbyBallsActionRequestPayload>> adapter = moshi.adapter(type);
                // Serialized as an envelope with action "nearby_balls" and a lat/lng payload.
                String text = adapter.toJson(actionRequest);

                socket.send(text);
            } else {
                notifyError(new ApiException(DropkickApiError.INVALID_LOCATION_CHANGE));
            }
        } else {
            notifyLocationError();
        }
    }

    private List<Ball> parseBalls(String json) throws IOException {
        ParameterizedType type = Types.newParameterizedType(List.class, Ball.class);
        // Lenient, matching the settings parse. The result can be null, which callers treat as
        // nothing to report.
        JsonAdapter<List<Ball>> adapter = moshi.<List<Ball>>adapter(type).lenient();
        return adapter.fromJson(json);
    }

    private void notifyError(ApiException exception) {
        if (listener != null) {
            listener.onError(this, exception);
        }
    }

    /**
     * While the provider is enabled, the first failure is not reported. The flag is only ever set
     * here, so every later failure is reported. With the provider disabled, each failure is
     * reported.
     */
    private void notifyLocationError() {
        final FlowGameMessage message;
        if (locator.isProviderEnabled()) {
            message = FlowGameMessage.GPS;
        } else {
            message = FlowGameMessage.GPS_DISABLED;
        }

        if (locator.isProviderEnabled()) {
            if (isSubsequentLocationFailure) {
                if (listener != null) {
                    listener.onLocationError(this, message);
                }
            } else {
                isSubsequentLocationFailure = true;
            }
        } else {
            if (listener != null) {
                listener.onLocationError(this, message);
            }
        }
    }

    /**
     * A listener for observing {@link NearbyBallsHandler} events.
     */
    public interface Listener {
        /**
         * Called when balls are successfully retrieved from the server.
         *
         * @param handler the sender of the balls
         * @param balls the balls that were received
         */
        void onBallsReceived(NearbyBallsHandler handler, List<Ball> balls);

        /**
         * Called when one or more balls are added from the server.
         *
         * @param handler the sender of the balls
         * @param balls the balls that were added
         */
        void onBallsAdded(NearbyBallsHandler handler, List<Ball> balls);

        /**
         * Called when a ball is successfully removed by the server.
         *
         * @param handler the sender of the ball collect command
         * @param ballId the ID of the ball that was removed
         */
        void onBallRemoved(NearbyBallsHandler handler, int ballId);

        /**
         * The game settings were received from the server.
         *
         * @param handler the sender of the settings
         * @param ballsSettings the settings that were received
         */
        void onSettingsReceived(NearbyBallsHandler handler, BallsSettings ballsSettings);

        /**
         * Called when a location error occurs.
         *
         * @param handler the sender of the error
         * @param message the {@link FlowGameMessage} to display to the user
         */
        void onLocationError(NearbyBallsHandler handler, GameMessage message);

        /**
         * Called when an API error occurs.
         *
         * @param handler the sender of the event
         * @param exception the {@link ApiException} describing the error
         */
        void onError(NearbyBallsHandler handler, ApiException exception);
    }
}
