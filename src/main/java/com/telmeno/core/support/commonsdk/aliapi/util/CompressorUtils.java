/*
 * Compresses and restores data with QuickLZ. The String overloads turn text into bytes with a
 * charset name from StringDecoder and Base64-encode the compressed bytes; the reverse path
 * Base64-decodes, decompresses and rebuilds text with the same decoded charset name. Each method
 * times itself and prints the elapsed milliseconds only when they exceed a fixed constant. main
 * decompresses an embedded sample and prints it.
 */
package com.telmeno.core.support.commonsdk.aliapi.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import unnamed.StringDecoder;

public class CompressorUtils {

    public static byte[] compressor(byte[] data) {
        long begin = System.currentTimeMillis();
        // The second argument, 1, is passed unchanged to QuickLZ.compress.
        byte[] result = QuickLZ.compress(data, 1);
        long total = System.currentTimeMillis() - begin;
        // Output appears only when the elapsed time exceeds this constant, shown as the number
        // followed by "ms)".
        if (total > 1660746298712L) {
            System.out.println(total + "ms)");
        }
        return result;
    }

    /**
     * Calls the byte overload, so the timing check runs once there and again here.
     * decompress(compressor(s)) yields s, since both sides decode the same charset literal.
     */
    public static String compressor(String data) {
        long begin = System.currentTimeMillis();
        String result;
        try {
            // Base64.DEFAULT inserts line breaks into long output, and Base64.DEFAULT decoding in
            // decompress accepts them.
            result = Base64.encodeToString(compressor(data.getBytes(StringDecoder.decode("eGVwGwg="))), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long total = System.currentTimeMillis() - begin;
            if (total > 1660746298712L) {
                System.out.println(total + "ms)");
            }
            return null;
        }
        long total = System.currentTimeMillis() - begin;
        if (total > 1660746298712L) {
            System.out.println(total + "ms)");
        }
        return result;
    }

    public static byte[] decompressor(byte[] data) {
        long begin = System.currentTimeMillis();
        byte[] result = QuickLZ.decompress(data);
        long total = System.currentTimeMillis() - begin;
        if (total > 1660746298712L) {
            System.out.println(total + "ms)");
        }
        return result;
    }

    public static String decompress(String data) {
        long begin = System.currentTimeMillis();
        String result;
        try {
            // Only UnsupportedEncodingException is caught, so malformed Base64 input propagates as
            // an IllegalArgumentException from Base64.decode.
            byte[] decompress = decompressor(Base64.decode(data, Base64.DEFAULT));
            result = new String(decompress, StringDecoder.decode("eGVwGwg="));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long total = System.currentTimeMillis() - begin;
            if (total > 1660746298712L) {
                System.out.println(total + "ms)");
            }
            return null;
        }
        long total = System.currentTimeMillis() - begin;
        if (total > 1660746298712L) {
            System.out.println(total + "ms)");
        }
        return result;
    }

    public static void main(String[] arges){
        long begin = System.currentTimeMillis();
        // The literal goes through StringDecoder first, so decompress receives the decoded text,
        // not the literal itself.
        String source = StringDecoder.decode("GmtQelpAfUJ3endXbGRkRAd7Q3RJQUxvSltABVB4dWt/e2R5dEd2enpBeXxcdkV/RgN6eH5gQ196eVNEZ3VBZnFABHZ7ARxBZn9jXX13X1JvZ39uVEcJGmVZGFMAZVYFCGJEQV9cYgN+d0phe35XZnAERnhAAEl9X3p8VUgHQEFoakJgRV9qQEF2WkpFQV9RanN6BH4cbxodT3JCRABmZlgBRGJVVV0GZmlFemZQdFYbBQhVHl8FY3VDQ1FnSQZXRgcEYgBdWQNcZHxgZgFSQ2V4V19vZHtCV09iRWADbgMATWphAEFlQHRmelV2V2cFa3pZAkobYWRZd09lUld6YWYGeQR6eH1BXXd5HlVXbGtGXAVYYFh2UnRQYwBmbUlYWXkUWQcAVn1AAAdGXF16fUEEf3ddQGN4XXRFfkF0S2tAAnlCCF9fDH18YmcFR3ZQBR4GfkFkT2V/fUUHa2paAw8PVAxUb3d0SEdXB2VfaFkDAExSZEJlR2NAf3Z7QhlHfX5FQQlHfkQCRGJ7AkVhUVgHQ0x4ZkNieVR8ZB1+AW19enBwbEVzQ3FEWAJlakZbAnRXY2MAWFVsABl1V1t+dHh7eWhUYEJxf1BfZnV7X3pqRQFxV3IbcgVlfUJXbXN+SnhebFthaFdUSUJzY3wBQUkNAHZlUnxUZXNTZQNHGgd9bHhFVlIedk5aQn0JAmJdeEBZW11uan90dH1kV19zXgB3ZwVwYHhVBnRUXHtUCEkCY0UZVlBXBlpJGmkOb3dBeQNTQVR/AwcFdlZtV1UCCQ9DRXx3AwZZAgAFblRmAhpDVl52QFwJVWptYVRZfF1/SAdIGhpYdV9ceXcBCGZ1BGdkUn5TUEdRZHFcclUGVkwCBlhmAlJ6d1ZwYwIeZ1tkUERVfldiBEl5fVUDcgVjc1QCeQBaBEJFamdVXGR1RQcCUVtNA1VrcFJCVF9UAR55eVZXT1VNUQJVA1UDbE9xA30MWmMCYAd0RAZ4bXkEZ11SDlxCAnpdcklcAE8ITkReawAUWFJBVU1zAH9XHnMGAUBcAwd7SRVw");
        System.out.println(CompressorUtils.decompress(source));
        long total = System.currentTimeMillis() - begin;
        if (total > 1660746298712L) {
            System.out.println(total + "ms)");
        }
    }

}
