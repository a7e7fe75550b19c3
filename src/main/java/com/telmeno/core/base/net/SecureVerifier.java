package com.telmeno.core.base.net;

import android.text.TextUtils;

import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.encode.AESUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class SecureVerifier {
    private static final String KEY_AK = StringDecoder.decode("");
    private static final String KEY_SK = StringDecoder.decode("");
    private static final String MAC_NAME = StringDecoder.decode("");
    private static final String ENCODING = StringDecoder.decode("");
    private static volatile String aesAk;
    private static String HmacSHA1Encrypt(String encryptKey, String encryptText)
            throws Exception {
        byte[] data = encryptKey.getBytes(ENCODING);

        SecretKeySpec secretKey = new SecretKeySpec(data, MAC_NAME);

        Mac mac = Mac.getInstance(MAC_NAME);

        mac.init(secretKey);

        byte[] text = encryptText.getBytes(ENCODING);

        byte[] digest = mac.doFinal(text);
        StringBuilder sBuilder = new StringBuilder();
        for (byte b : digest) {
            // two hex digits are appended for each byte
            sBuilder.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
        }

        return sBuilder.toString().toUpperCase();
    }

    public static void SecureVerifyAdHead(JSONObject json) {
        String aesKey = getAesAk();
        String encryptText = getEncryptData(json);
        if (TextUtils.isEmpty(aesKey) || TextUtils.isEmpty(encryptText)) {
            return;
        }
        try {
            json.put(KEY_AK, aesKey);
            json.put(KEY_SK, encryptText);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private static String getAesAk() {
        if (aesAk == null) {
            synchronized (SecureVerifier.class) {
                String ak = getAk();
                try {
                    aesAk = TextUtils.isEmpty(ak) ? null : AESUtils.encrypt(ak);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return aesAk;
    }

    private static String getAk() {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        return service.getAk();
    }

    private static String getEncryptData(JSONObject json) {
        String sk = getSk();
        if (!TextUtils.isEmpty(sk)) {
            String encryptedData = null;
            String signData = getSignData(json);
            try {
                encryptedData = HmacSHA1Encrypt(sk, signData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return encryptedData;
        }
        return null;
    }

    private static String getSignData(JSONObject json) {
        String fileMd5 = json.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(fileMd5) && json.has(StringDecoder.decode(""))) {
            fileMd5 = json.optString(StringDecoder.decode(""));
            try {
                fileMd5 = AESUtils.decrypt(fileMd5);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String signData = StringDecoder.decode("") + json.optString(StringDecoder.decode(""))
                + StringDecoder.decode("") + fileMd5 + StringDecoder.decode("")
                + json.optLong(StringDecoder.decode(""));
        return signData;

    }

    private static String getSk() {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        return service.getSk();
    }
}
