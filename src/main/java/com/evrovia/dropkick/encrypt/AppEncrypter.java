/*
 * Encrypts text with the lottery key and IV read from AppConfiguration, then Base64-encodes the
 * cipher bytes and returns them as a UTF-8 string.
 */
package com.evrovia.dropkick.encrypt;

import android.util.Base64;

import com.evrovia.dropkick.AppConfiguration;

import java.io.UnsupportedEncodingException;

public class AppEncrypter {

    private final AES256Encrypter encrypter;
    private final AppConfiguration configuration;

    public AppEncrypter(AppConfiguration configuration, AES256Encrypter encrypter) {
        this.configuration = configuration;
        this.encrypter = encrypter;
    }

    public String encrypt(String text) {
        String encryptionKey = configuration.getLotteryEncryptionKey();
        String encryptionIv = configuration.getLotteryEncryptionIv();
        byte[] encrypted = encrypter.encrypt(text, encryptionKey, encryptionIv);
        // Base64.DEFAULT wraps its output into lines and ends with a newline, so the returned
        // string can contain line breaks.
        byte[] encoded = Base64.encode(encrypted, Base64.DEFAULT);
        try {
            return new String(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
