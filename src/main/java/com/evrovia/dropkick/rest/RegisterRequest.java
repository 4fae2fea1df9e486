/*
 * Registration request body: the chosen nickname and an optional referral code, sent under the
 * JSON key "referal_code".
 */
package com.evrovia.dropkick.rest;

import com.squareup.moshi.Json;

public class RegisterRequest extends DropkickRequest {

    @Json(name = "nickname")
    public final String nickname;

    @Json(name = "referal_code")
    public final String referalCode;

    public RegisterRequest(String uuid, String country, String nickname, String referalCode) {
        super(uuid, country);

        this.nickname = nickname;
        this.referalCode = referalCode;
    }
}
