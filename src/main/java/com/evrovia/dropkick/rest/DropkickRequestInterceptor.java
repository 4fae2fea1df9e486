/*
 * OkHttp interceptor that signs each request that has a body, when signing is enabled. It hashes
 * the body with MD5 and joins method, content type, hash, full URL and a UTC timestamp into one
 * string. It then computes a value from that string with a key made of the app key and the device
 * uuid, and attaches the pieces as headers. Requests without a body, or with signing off, go out
 * unchanged.
 */
package com.evrovia.dropkick.rest;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.google.common.hash.Hashing;
import com.evrovia.dropkick.AppConfiguration;
import com.evrovia.dropkick.encrypt.HmacEncrypter;
import com.evrovia.dropkick.utils.DateManager;
import com.evrovia.dropkick.uuid.UuidManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class DropkickRequestInterceptor implements Interceptor {

    private static final String CONTENT_TYPE = "application/json; charset=UTF-8";

    private final AppConfiguration configuration;

    private final UuidManager uuidManager;
    private final DateManager manager;
    private final HmacEncrypter encrypter;

    public DropkickRequestInterceptor(AppConfiguration configuration,
                                      UuidManager uuidManager, DateManager manager, HmacEncrypter encrypter) {
        this.configuration = configuration;

        this.uuidManager = uuidManager;
        this.manager = manager;
        this.encrypter = encrypter;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        try {
            if (configuration.isSigningEnabled()) {
                RequestBody requestBody = request.body();

                if (requestBody != null) {
                    Buffer buffer = new Buffer();
                    // The body is serialised into a local buffer only to hash it; the body itself
                    // is written again when the request proceeds.
                    requestBody.writeTo(buffer);

                    byte[] bodyBytes = buffer.readByteArray();
                    byte[] bodyMd5 = Hashing.md5().hashBytes(bodyBytes).asBytes();
                    String dateTimeString = manager.getUtcRfcDateTimeString();
                    // NO_WRAP keeps the Base64 output on one line, so it is a valid header value.
                    String bodyMd5String = Base64.encodeToString(bodyMd5, Base64.NO_WRAP);

                    // The order of the elements is part of the signed format. Example:
                    // "POST,application/json; charset=UTF-8,<md5>,<url>,<timestamp>". Reordering
                    // or changing any piece changes the signature.
                    List<String> elements = new ArrayList<>();
                    elements.add(request.method());
                    elements.add(CONTENT_TYPE);
                    elements.add(bodyMd5String);
                    elements.add(request.url().toString());
                    elements.add(dateTimeString);

                    String toSign = TextUtils.join(",", elements);
                    // The key depends on the current uuid, so requests from different devices
                    // produce different signatures for the same body.
                    String keyBase = configuration.getAppKey() + ":" + uuidManager.getUuid();
                    byte[] signedData = encrypter.encrypt(toSign, keyBase);
                    String signedDataString = Base64.encodeToString(signedData, Base64.NO_WRAP);

                    // The content type, timestamp and MD5 headers repeat the exact values that
                    // were signed, and the content-type header is forced to the same constant used
                    // in the string.
                    Request newRequest = request.newBuilder()
                            .header("content-type", CONTENT_TYPE)
                            .header("timestamp", dateTimeString)
                            .header("content-md5", bodyMd5String)
                            .header("authorization", signedDataString)
                            .build();

                    return chain.proceed(newRequest);
                }
            }
        } catch (ApiException e) {
            return chain.proceed(request);
        }

        return chain.proceed(request);
    }
}
