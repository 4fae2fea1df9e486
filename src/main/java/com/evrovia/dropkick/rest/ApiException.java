/*
 * Holds a failed call's outcome as a numeric code, an ApiError, or both, and turns it into a
 * string resource or a menu message. A set error always wins over the code; the code decides only
 * when no error was given.
 */
package com.evrovia.dropkick.rest;

import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.game.message.FlowGameMessage;
import com.evrovia.dropkick.game.message.GameMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApiException extends Exception {

    /**
     * Local categories; any other code, such as an HTTP status from DropkickApiHandler, gets the
     * general message.
     */
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_PARSE = -1;
    public static final int ERROR_SERVER = -2;
    public static final int ERROR_NETWORK = -3;

    private final int code;
    private final ApiError error;

    public ApiException(int code) {
        this.code = code;
        this.error = null;
    }

    /**
     * The code becomes zero, the same as ERROR_UNKNOWN.
     */
    public ApiException(ApiError error) {
        this.code = 0;
        this.error = error;
    }

    public ApiException(int code, ApiError error) {
        this.code = code;
        this.error = error;
    }

    public ApiException(Throwable cause, int code) {
        super(cause);

        this.code = code;
        this.error = null;
    }

    public ApiException(Throwable cause, int code, ApiError error) {
        super(cause);

        this.code = code;
        this.error = error;
    }

    public boolean isNetworkError() {
        return code == ERROR_NETWORK;
    }

    public boolean isApiError() {
        return error != null;
    }

    public boolean isUserBlockedError() {
        return DropkickApiError.USER_BLOCKED.equals(error);
    }

    @StringRes
    public int getMessageId() {
        // Example: code ERROR_NETWORK with no error gives error_network, while code 500 with
        // USER_BLOCKED gives error_user_blocked.
        return error != null ? error.getMessageId() : getMessageId(code);
    }

    public GameMessage getMenuMessage() {
        if (error != null) {
            // Each DropkickApiError is itself a GameMessage and is returned as is; ERROR_PARSE and
            // unknown codes fall back to FlowGameMessage.ERROR.
            return (error instanceof GameMessage) ? (GameMessage) error : FlowGameMessage.ERROR;
        } else {
            switch (code) {
                case ERROR_NETWORK: return FlowGameMessage.NETWORK;
                case ERROR_SERVER: return FlowGameMessage.SERVER;
                default: return FlowGameMessage.ERROR;
            }
        }
    }

    public ApiError getError() {
        return error;
    }

    /**
     * Returns a new one-element list when an error is set, else the shared immutable empty list,
     * so callers must not add to an empty result.
     */
    public List<ApiError> getErrors() {
        if (error != null) {
            List<ApiError> list = new ArrayList<>(1);
            list.add(error);
            return list;
        }

        return Collections.emptyList();
    }

    @StringRes
    private int getMessageId(int errorCode) {
        switch (errorCode) {
            case ERROR_NETWORK: return R.string.error_network;
            case ERROR_SERVER: return R.string.error_server;
            default: return R.string.error_general;
        }
    }
}
