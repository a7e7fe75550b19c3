/*
 * Hashes each signing certificate of this app with SHA-1 and returns true on the first match with
 * the expected fingerprint; bad input, no signatures or any exception give false.
 */
package com.telmeno.core.adcore.utils.ap;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Checks that the running APK is signed with the expected certificate.
 */
public class SignatureCheckUtil {

    /**
     * @param sign the certificate's SHA-1, as hex digits (case and colons do not matter)
     */
    public static boolean checkApkSignature(Context context, String sign) {
        if (context == null || sign == null || sign.isEmpty()) {
            return false;
        }
        // Normalises the input to bare lowercase hex, so AB:CD becomes abcd, matching the
        // lowercase %02x output below.
        String expected = sign.replace(":", "").toLowerCase();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return false;
            }
            for (Signature signature : info.signatures) {
                byte[] digest = MessageDigest.getInstance("SHA-1").digest(signature.toByteArray());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    // Two lowercase digits per byte: 0x0a gives 0a, and a negative byte such as -1
                    // gives ff, since Formatter treats a Byte as unsigned.
                    hex.append(String.format("%02x", b));
                }
                if (hex.toString().equals(expected)) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
