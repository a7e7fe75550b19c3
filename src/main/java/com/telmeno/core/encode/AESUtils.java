package com.telmeno.core.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding, Base64 text) for the values the SDK sends encrypted and the payment
 * parameters it receives. The key is this build's own, shared with the server it talks to.
 */
public class AESUtils {
    /**
     * KEY and IV are 16 UTF-8 bytes each. AES needs a 16, 24 or 32 byte key, and CBC needs a 16
     * byte IV, so a value of another length makes every call fail.
     */
    static final String KEY = "telmeno-core-key";
    static final String IV = "telmeno-core-iv0";

    public static String encrypt(String text) {
        return encrypt(text, KEY);
    }

    public static String decrypt(String text) {
        return decrypt(text, KEY);
    }

    /**
     * Any failure, such as a bad key length, surfaces as IllegalStateException.
     */
    static String encrypt(String text, String key) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Bad Base64, a wrong key or broken padding all surface as IllegalArgumentException.
     */
    static String decrypt(String text, String key) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Creates a fresh Cipher for each call, because a Cipher instance is not thread-safe.
     */
    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
