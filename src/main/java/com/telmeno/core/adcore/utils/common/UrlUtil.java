package com.telmeno.core.adcore.utils.common;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

import unnamed.StringDecoder;

public class UrlUtil {

    /**
     * 替换url中的参数,并添加新的参数
     */
    public static String buildUrl(String urlBase, Map<String, String> params) {
        long startTime = System.currentTimeMillis();

        String result = null;
        result = urlBase;
        Uri base = Uri.parse(urlBase);
        Map<String, String> toAdds = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            final String oldValue = base.getQueryParameter(key);
            if (TextUtils.isEmpty(oldValue)) {
                toAdds.put(key, entry.getValue());
            } else {
                result = replace(result, key, entry.getValue());
            }
        }

        if (toAdds.size() > 0) {
            Uri.Builder builder = Uri.parse(result).buildUpon();
            for (Map.Entry<String, String> entry : toAdds.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            result = builder.toString();
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299828L) {
            System.out.println(time + "ms)");
        }
        return result;
    }

    private static String replace(String url, String key, String value) {
        long startTime = System.currentTimeMillis();

        String result = null;
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            result = url;
        } else {
            String regexKey = StringDecoder.decode("") + key + StringDecoder.decode("");
            String replaceValue = key + StringDecoder.decode("") + Matcher.quoteReplacement(String.valueOf(value));
            result = url.replaceAll(regexKey, replaceValue);
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299828L) {
            System.out.println(time + "ms)");
        }
        return result;
    }
}
