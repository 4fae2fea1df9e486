/*
 * Maps the error identifiers returned by the server to enum constants. Each constant carries a
 * string resource and also acts as a GameMessage, so ApiException can show it directly in the
 * menu. Lookup goes through get, which never returns null.
 */
package com.evrovia.dropkick.rest;

import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.game.message.GameMessage;

import java.util.Objects;

public enum DropkickApiError implements ApiError, GameMessage {

    EMAIL_INVALID("EMAIL_INVALID",
                  R.string.error_email),

    NICKNAME_TAKEN("NICKNAME_TAKEN",
                   R.string.error_nickname_taken),

    NICKNAME_LENGTH("NICKNAME_LENGTH",
                    R.string.error_nickname_length),

    NICKNAME_SYMBOL("NICKNAME_SYMBOL",
                    R.string.error_nickname_symbol),

    NICKNAME_INVALID("NICKNAME_INVALID",
                     R.string.error_nickname_invalid),

    REFERAL_CODE_ALREADY_USED("REFERAL_CODE_ALREADY_USED",
                              R.string.error_referal_code_already_used),

    REFERAL_CODE_INVALID("REFERAL_CODE_INVALID",
                         R.string.error_referal_code_invalid),

    /**
     * The server identifier differs from the constant name: get("REFERAL_LIMIT_REACHED") returns
     * this constant, but get("REFERAL_CODE_LIMIT_REACHED") returns UNKNOWN.
     */
    REFERAL_CODE_LIMIT_REACHED("REFERAL_LIMIT_REACHED",
                               R.string.error_referal_code_limit_reached),

    /**
     * Several constants share error_general, so the user sees one generic text for them.
     * LOCATION_INVALID and INVALID_LOCATION_CHANGE also share a message.
     */
    COUNTRY_INVALID("COUNTRY_INVALID",
                    R.string.error_general),

    LOCATION_INVALID("LOCATION_INVALID",
                     R.string.error_invalid_location_change),

    MAX_BALLS_REACHED("MAX_BALLS_REACHED",
                      R.string.error_max_balls_reached),

    MAX_DAILY_POINTS_REACHED("MAX_DAILY_POINTS_REACHED",
                             R.string.error_max_daily_points_reached),

    MAX_SHOTS_REACHED("MAX_SHOTS_REACHED",
                      R.string.error_max_shots_reached),

    INVALID_LOCATION_CHANGE("INVALID_LOCATION_CHANGE",
                            R.string.error_invalid_location_change),

    INVALID_DISTANCE("INVALID_DISTANCE",
                     R.string.error_general),

    INVALID_BALL("INVALID_BALL",
                 R.string.error_general),

    INVALID_SHOT("INVALID_SHOT",
                 R.string.error_general),

    INVALID_PRIZE("INVALID_PRIZE",
                  R.string.error_general),

    PRIZE_EXPIRED("PRIZE_EXPIRED",
                  R.string.error_prize_expired),

    NOT_ENOUGH_POINTS("NOT_ENOUGH_POINTS",
                      R.string.error_not_enough_points),

    INVALID_REWARD("INVALID_REWARD",
                   R.string.error_general),

    INVALID_TYPE("INVALID_TYPE",
                 R.string.error_general),

    /**
     * ApiException.isUserBlockedError and DropkickApiHandler both test for this exact constant.
     */
    USER_BLOCKED("USER_BLOCKED",
                 R.string.error_user_blocked),

    /**
     * A null identifier never matches in get's loop, because a null argument returns early and
     * Objects.equals(null, nonNull) is false. UNKNOWN is therefore reached only as the fallback.
     */
    UNKNOWN(null, R.string.error_general);

    @StringRes
    public final int messageId;

    public final String identifier;

    DropkickApiError(String identifier, @StringRes int messageId) {
        this.identifier = identifier;
        this.messageId = messageId;
    }

    /**
     * Linear scan over values() in declaration order; the first identifier that matches wins. A
     * null or unrecognised identifier, including a different letter case, yields UNKNOWN.
     */
    public static DropkickApiError get(String identifier) {
        if (identifier == null) {
            return UNKNOWN;
        }

        DropkickApiError[] values = DropkickApiError.values();

        for (DropkickApiError value : values) {
            if (Objects.equals(value.identifier, identifier)) {
                return value;
            }
        }

        return UNKNOWN;
    }

    @Override
    public int getMessageId() {
        return messageId;
    }

    /**
     * Every constant gives the same GameMessage flags: important true, unique false, ArCore-only
     * false.
     */
    @Override
    public boolean isImportant() {
        return true;
    }

    @Override
    public boolean isUnique() {
        return false;
    }

    @Override
    public boolean isArCoreOnly() {
        return false;
    }
}
