/*
 * Signs a fixed sentence with the key "key" through HmacEncrypter and compares the result, written
 * as lowercase hex, to a fixed 40-digit string, so the signature must be exactly 20 bytes.
 */
package com.evrovia.dropkick.encrypt;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HmacEncrypterTest {

    @Test
    public void signsWithHmacSha1() {
        byte[] signature = new HmacEncrypter().encrypt("The quick brown fox jumps over the lazy dog", "key");

        StringBuilder hex = new StringBuilder();
        // %02x keeps leading zeros and prints a negative byte as two digits, so 10 gives 0a and -1
        // gives ff.
        for (byte b : signature) hex.append(String.format("%02x", b));
        assertEquals("de7c9b85b8b78aa6bc8a7a36f70a90701c9db4d9", hex.toString());
    }
}
