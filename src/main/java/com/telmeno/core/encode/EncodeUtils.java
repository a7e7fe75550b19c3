/*
 * Signs text by appending a fixed key and taking its MD5 as 32 lower-case hex characters; header,
 * open and body signatures differ only in the key appended, and web text is AES-encrypted with its
 * own key.
 */
package com.telmeno.core.encode;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Signs request headers and bodies (MD5 over the content and this build's own key) and
 * encrypts/decrypts request bodies with {@link AESUtils}.
 */
public class EncodeUtils {
    static final String SIGN_KEY = "telmeno-core-sign";
    static final String OPEN_SIGN_KEY = "telmeno-core-open-sign";
    static final String WEB_KEY = "telmeno-core-web";

    public static String generateSign(JSONObject header) {
        // The sign covers header.toString(), so any change to the header's fields or their order
        // after signing gives a different value.
        return getMD5(header.toString() + SIGN_KEY);
    }

    public static String generateOpenSign(JSONObject header) {
        return getMD5(header.toString() + OPEN_SIGN_KEY);
    }

    public static String signRequestBody(String body) {
        return getMD5(body + SIGN_KEY);
    }

    public static String encryptAesBody(String body) {
        return AESUtils.encrypt(body);
    }

    public static String decryptAesBody(String body) {
        return AESUtils.decrypt(body);
    }

    public static String encryptAesWeb(String text) {
        return AESUtils.encrypt(text, WEB_KEY);
    }

    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, so a byte 0x0a becomes "0a" and each of the 16 digest
                // bytes gives exactly two hex digits.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Every Java platform must provide MD5, and UTF-8 is always available; any failure is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
