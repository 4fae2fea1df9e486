/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding. The UTF-8 bytes of the given key and
 * IV strings are used directly as key material. Any failure yields null instead of an exception.
 */
package com.evrovia.dropkick.encrypt;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES256Encrypter {

    public byte[] encrypt(String plainText, String encryptionKey, String encryptionIv) {
        Cipher cipher;
        try {
            // The IV's UTF-8 bytes must be 16 long and the key's 16, 24 or 32 long. Otherwise init
            // throws and the method returns null.
            IvParameterSpec iv = new IvParameterSpec(encryptionIv.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(encryptionKey.getBytes("UTF-8"), "AES");

            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            return cipher.doFinal(plainText.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException e) {
            return null;
        }
    }
}
