/*
 * Computes HMAC-SHA1 over the text's UTF-8 bytes, keyed by the key's UTF-8 bytes. It returns the
 * raw 20-byte digest, or null when the key or algorithm can't be used.
 */
package com.evrovia.dropkick.encrypt;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacEncrypter {

    public byte[] encrypt(String text, String key) {
        final String type = "HmacSHA1";
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"), type);
            Mac mac = Mac.getInstance(type);
            mac.init(keySpec);
            return mac.doFinal(text.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException e) {
            return null;
        }
    }
}
