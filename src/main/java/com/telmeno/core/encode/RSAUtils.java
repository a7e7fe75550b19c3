/*
 * Decrypts RSA ciphertext that may span several blocks: the Base64 text is decoded, cut into
 * modulus-sized blocks, each decrypted separately with PKCS#1 padding, and the plain bytes are
 * joined and read as UTF-8.
 */
package com.telmeno.core.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA decryption with a PKCS#8 private key given as Base64 text.
 */
public class RSAUtils {

    public static String decryptByPrivate(String text, String privateKey) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] data = Base64.decode(text, Base64.DEFAULT);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            // A 1024-bit key gives 128-byte blocks, so 256 bytes of data decrypt as two blocks.
            int keyBytes = ((java.security.interfaces.RSAKey) key).getModulus().bitLength() / 8;
            for (int i = 0; i < data.length; i += keyBytes) {
                // The last block takes whatever is left; a length that is not a multiple of the
                // block size makes doFinal fail, which surfaces as IllegalArgumentException.
                out.write(cipher.doFinal(data, i, Math.min(keyBytes, data.length - i)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
