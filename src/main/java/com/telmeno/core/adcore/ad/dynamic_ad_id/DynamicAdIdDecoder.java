/*
 * Turns RSA-encrypted ad-source configuration into readable data with an embedded private key.
 * decode decrypts a single string. decodeSourceJson walks a JSON object whose values are each
 * encrypted, decrypts every non-empty value and turns it, through parseDecodeKeyString, into a
 * list of four ids stored under the original key. printDecodeJson runs the same walk only in debug
 * mode, putting each decrypted JSON object in place of its encrypted value and logging the result.
 * All methods are static and share only the key constant.
 */
package com.telmeno.core.adcore.ad.dynamic_ad_id;

import android.text.TextUtils;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.encode.RSAUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class DynamicAdIdDecoder {

    /**
     * Key text passed to RSAUtils.decryptByPrivate on every decode call; it is built once, when
     * the class loads, by StringDecoder.
     */
    private final static String PRIVATE = StringDecoder.decode("YHh/c0Z1eXdwd2x/dFFbRVheWHQURgZ0cWV1c3ByfnJ0fWlDV1JiWmxWc3dxW3l3cGJuY1JCZl91Ul9/b114c2dmVU9eAF50WWBARh8MGkEcVlwGWQxgUwV0elt1fWliXnAFdh0AZ2N0Z1NvR1prVwcGBGZ/dlADVVhSDwJ3aVkeYEtfbHRgTABCaFUaaER4f35IcWFwBlt7X1NtaVhmVQZpWFIARlsNQAtpf28Ce3MIAEsGb0VSB3lmY1RXdHRBYHFAelVRflpoVE9FVX9yAFt3WmJdAwBud2Z4cBppQ2J7bnx0CUJ5Ag4ESA1yBmVGGnRRDx9iQQBlUHl2bG9zAmVYeHQVVm5ZfwJzYUcKagZyRHpOXnpmCmxTdFFpY2hzY30ZXF1xXGAEcEgcFVJXBWpxCQdEC296BGdYVQNDXnp9ZF1GXFFXYEldQ1VffgNuQUAeGFhQRH5xV1Mee0R5VnRXUUB6eXIAQWhkeWcDZwFpXGZ0fFRBU2hfBVFGRXhVVmRUAUNRSEN3UX12cXR0cEpWc3dRDQNFcAJDAQ9kBUBAfn92e1hDcWQDQUAHeGN5bwIJcht4dlledn9RYHB+Q0FlX2ADGVNYRxpyAxseQAVcA3IDBmseQnRTZl0FAVtVeGN0bnJ6XHlYfEFBdwZXeUcGA2VgQANBSnoCWQZyRlNmQH9FW2VdRRpLeWBETlhNZ3YcZnkBRg10b1l6f2EABFFOfk8DeVtSU1RhDXFDcAd1B1hyBl1BbH9YZ2IFc2B/amBLZxVCHVBZdmN5RHp6CVhHZW1jbFpJSVNMAFp7fERfCmRcWV90Tn8DclxedHdeBQBxAmN0W1QdRwEMVXBwUVdXB1MfAURiX2tpZ1AOaXBUYBp+SFMdY3d2AllHXmIEA0djUmVSW2p9SFVPBRtWT1MGSQYFWwJOSWBlVmgCXE9cf0JZZlQdAWEBXgxFRndKFANnUHh7BXJYSxl0e2JIbEkaVVh+S1x4cWV7d1ZiaWhQTkpmcl9rWmRDcAN5VlJMVn5Aawd1dHl7XVhXSkN1fFpuSmNcAnQeBVNAAkdHWFxjVn11RnZcfABbXURcbl0ASVlkQ2Rjc2xlZGVGX1tDZV8HeWJBZnlLbwNXB2ZBUVRJXUl4HWQAUWNAQRgfBQZlZ2xheX5Vd10CbmYDH0R0fnl2U3pEUWhzCFYdREMGYXZADGNYZkV3V2Nwfnl5QWhzBg4AQ2VlcgVaYH10V2VzRnBRaWNVTAZ5GwBCQnR6bgZJX2RbBnZfQ0RjBGF5UmMAGHlXA358ZUxhS0BpQQZ/Qgl3X3UYZAICG051QV1ZZ197bnMNZ2wHGBtUck5WDBsNV0l0UmJ0dmVjQXpWdENGHR8AWm1JUn9jRAdxUmlicEtbf35QZmB4RwUBHH9uZUphX1caZ0V5BAB4dUlNf2BeV39XCQFUQWgLZF8PblFYeQZ4QHsAbmxSRFFCenFKeURaRFV9ckFAXGBEYmIBe11icUtpd3dcWF1DQxhIcnoPQgUIDVtaSXdlQHVcfg1zdx1WAg4DAXgEZ2ZHYABfBk0AB2dDBmNVeGpMf1RIeXsAWFd6VxsNcF9idHdBBxsJeEEGV2YOBmVDBXJ8R3pERltUA35fHnVie2BQel9lRnsGQnZHYWV/B11+S3dcfgUBX2FYZ3lvdH1uR0wHXmAcSGFuTF1kcnlaWFVzd1l3dWNQR35rQFNwVWFUXmVHRnxhYXJtfERXW2dFWER2YXhBZAUdREx6VFZBWmdHWWRRWV5XYwR0R39iZ0R0fmd4fGYcdQNDe115cQkLGHdXQ2EHA1FnBhhDB2F8AHN8VVJgflRlVlVfWlhyGkIFHXR1BVp9V0tFdF98TBtYf1JvYFd+dEZRbEYHSnxwcXNWXg1YRlR4WntYYnhEdVtbSWV0Q1dkdhoHe0FzRHdMfXZWam9YB3hVQh9UU157fQNUcV56emN2GXVUHXl8V0d6V1VcUlNRBUkAe1VheUQPZQdYUEZnAmJ+BAlyRFp1d3VSYgVfcWFTCVB/ZnxsfEQBAgYBWV0BewZGeFh/Wh54f38feXZldhx3QGJ1d1lScghGd2d7ZQcBH190fx9mV1F1XhtHYnlad0VgBwRFc3cEa3JycHNWcWx0A19ADgRTAQIFZklJc3RFUXFEVF9Xe3ALCw==");

    /**
     * 解密的方法
     */
    public static String decode(String txt) {
        // Returns the decrypted plain text of one encrypted string, or whatever the decryption
        // call returns.
        long startTime = System.currentTimeMillis();
        String decodeStr = null;
        try {
            // With no catch here, any exception from the decryption passes straight to the caller.
            decodeStr = RSAUtils.decryptByPrivate(txt, PRIVATE);
        } finally {
            long timeCost = (System.currentTimeMillis() - startTime);
            if (timeCost > 1660746299689L) System.out.println(timeCost + "ms)");
        }
        return decodeStr;
    }


    /**
     * 获取解码过的 对应所有的  广告平台广告id集合
     */
    public static Map<String, List<String>> decodeSourceJson(String str) {
        // Maps each top-level key of the input to the list of ids found in its decrypted value.
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> allSourceIds = new HashMap<>();
        try {
            // Null or empty input gives an empty map, never null.
            if (TextUtils.isEmpty(str)) {
                return allSourceIds;
            }

            JSONObject allencodeSourceids;
            // If the outer text is not valid JSON this constructor throws, the catch below takes
            // the JSONException, and the still empty map is returned.
            allencodeSourceids = new JSONObject(str);
            Iterator<String> keys = allencodeSourceids.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns a missing or null value into an empty string, so such keys still
                // reach the put below.
                String encodeStr = allencodeSourceids.optString(key);
                // Every key gets a list even when its value is empty or decrypts to nothing.
                // Example: {"a":"", "b":<cipher>} gives a→[] and b→the four ids read from that
                // cipher.
                List<String> sourceIds = new ArrayList<>();
                if (!TextUtils.isEmpty(encodeStr)) {
                    // An exception other than JSONException raised while decrypting is not caught
                    // in this method, so it ends the loop and leaves the method.
                    String decodeSourceStr = decode(encodeStr);
                    if (!TextUtils.isEmpty(decodeSourceStr)) {
                        // If the decrypted text is not a JSON object this is an empty list, and
                        // nothing is added.
                        List<String> encodeSources = parseDecodeKeyString(decodeSourceStr);
                        sourceIds.addAll(encodeSources);
                    }
                }
                allSourceIds.put(key, sourceIds);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            long timeCost = (System.currentTimeMillis() - startTime);
            if (timeCost > 1660746299689L) System.out.println(timeCost + "ms)");
        }
        return allSourceIds;
    }

    /**
     * Reads four fixed fields from a decrypted JSON object and returns them in a fixed order. The
     * result is either empty, when the text cannot be parsed, or holds exactly four entries.
     */
    private static List<String> parseDecodeKeyString(String decodeStr) {
        long startTime = System.currentTimeMillis();
        List<String> getSourceStrs = new ArrayList<>();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(decodeStr);
            // optString with an empty default never throws, so a missing field becomes "". An
            // object holding only the first field yields [value, "", "", ""].
            String firstIdStr = jsonObject.optString(StringDecoder.decode("TEFGf1Q="), "");
            String secondIdStr = jsonObject.optString(StringDecoder.decode("TEFGfVVN"), "");
            String thirdIdStr = jsonObject.optString(StringDecoder.decode("TEFGZVVXQlBF"), "");
            String fourthIdStr = jsonObject.optString(StringDecoder.decode("TEFGYVVWe1BI"), "");
            getSourceStrs.add(firstIdStr);
            getSourceStrs.add(secondIdStr);
            getSourceStrs.add(thirdIdStr);
            getSourceStrs.add(fourthIdStr);

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            long timeCost = (System.currentTimeMillis() - startTime);
            if (timeCost > 1660746299689L) System.out.println(timeCost + "ms)");
        }
        return getSourceStrs;
    }


    /**
     * Logs the decrypted form of the whole source JSON, for debugging only. Outside debug mode it
     * returns at once, and empty input logs a warning instead.
     */
    public static void printDecodeJson(String str) {
        long startTime = System.currentTimeMillis();
        try {
            if (!SceneAdSdk.isDebug()) return;
            if (TextUtils.isEmpty(str)) {
                LogUtils.logw(null, StringDecoder.decode("SUhYV11dUxVDVl5BWVhDURBcQhNDRFpa"));
                return;
            }
            JSONObject allSourceids;
            try {
                allSourceids = new JSONObject(str);
                Iterator<String> keys = allSourceids.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String encodeStr = allSourceids.optString(key);
                    if (!TextUtils.isEmpty(encodeStr)) {
                        String decodeSourceStr = decode(encodeStr);
                        // The decrypted JSON object is put under the same key in the same object,
                        // so the logged text shows nested objects in place of encrypted text. Keys
                        // whose values are empty keep them.
                        allSourceids.put(key, new JSONObject(decodeSourceStr));
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // On a parse failure the partly rewritten object is dropped and an empty object is
                // logged.
                allSourceids = new JSONObject();
            }
            String allSouceinfo = allSourceids.toString();
            LogUtils.logi(null, StringDecoder.decode("XUNfWERwVVZeV0h7RVleFA==") + allSouceinfo);

        } finally {
            long timeCost = (System.currentTimeMillis() - startTime);
            if (timeCost > 1660746299689L) System.out.println(timeCost + "ms)");
        }
    }
}
