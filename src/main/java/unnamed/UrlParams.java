/*
 * Splits URLs into path and query, parses query strings into ordered maps, and builds query
 * strings back from maps, with optional URL encoding through StringHelper or URLEncoder. getQuery,
 * hasQuery, getUrlParams, separatorFor and appendQuery all go through splitUrl and
 * parseQueryString, so the way those two treat '?' and '=' governs every lookup. The class keeps
 * no state beyond a log tag constant.
 */
package unnamed;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UrlParams {

    private UrlParams() {
    }

    public static String encode(String paramValue) {
        return StringHelper.urlEncode(paramValue);
    }

    private final static String logTag = "\u069f";

    /**
     * 将url分割为path和query两部分
     *
     * @param url 要被分割的字符串
     * @return 数组中0索引为path, 1索引为query
     */
    public static String[] splitUrl(String url) {
        // Slot 0 holds the path and slot 1 the query; when isNotEmpty rejects url both stay null,
        // and without a '?' slot 1 stays null.
        String[] urlSplit = new String[2];
        if (StringHelper.isNotEmpty(url)) {
            url = StringHelper.stripEnd(StringHelper.strip(url, " "), "?");
            // The split happens at the first '?' left after the strip calls, so "/p?a=1&b=2" gives
            // "/p" and "a=1&b=2", and any later '?' stays in slot 1.
            int index = url.indexOf("?");

            if (index != -1) {
                urlSplit[0] = url.substring(0, index);
                urlSplit[1] = url.substring(index + 1);
            } else {
                urlSplit[0] = url;
            }
        }
        return urlSplit;
    }

    public static boolean putEncodedObject(final Map<String, Object> mapParams,
                                           final String objStr,
                                           final String key,
                                           final Object value) {
        if (mapParams != null) {
            String converted = null;
            try {
                // Keys take the form objStr[key]: objStr "user", key "name" and value "a b" store
                // "user[name]" as "a+b". If encoding fails, the error is logged and null is
                // stored, but true is still returned; only a null map gives false.
                converted = java.net.URLEncoder.encode(value.toString(), "UTF-8");
            } catch (Exception ex) {
                Log2.error(logTag, ex, "convertObjToMO");
            }
            mapParams.put(objStr + "[" + key + "]", converted);

            return true;
        } else {
            return false;
        }
    }

    public static String separatorFor(final String url, final String params) {
        // Empty params get no separator; otherwise "&" is used when the url already parses to at
        // least one key=value pair, else "?". So "/p?a=1" with "b=2" gets "&", while "/p?flag"
        // gets "?" because a pair without '=' does not count.
        return StringHelper.isEmpty(params)
                ? ""
                : hasQuery(url) ? "&" : "?";
    }

    public static boolean putEncodedString(final Map<String, String> mapParams,
                                           final String objStr,
                                           final String key,
                                           final String value) {
        if (mapParams != null) {
            String converted = null;
            try {
                // Uses the same key form and failure handling as putEncodedObject, but encodes the
                // String value directly.
                converted = java.net.URLEncoder.encode(value, "UTF-8");
            } catch (Exception ex) {
                Log2.error(logTag, ex, "convertObjToMS");
            }
            mapParams.put(objStr + "[" + key + "]", converted);

            return true;
        } else {
            return false;
        }
    }

    public static Map<String, String> parseQuery(final String query) {
        return parseQueryString(query, false);
    }

    /**
     * 根据Map<String, Object>构建参数
     */
    public static String buildQuery(final Map<String, Object> mapParams, final boolean isUrlEncoded) {
        if (mapParams != null) {
            int index = 0;
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, Object> paramEntry : mapParams.entrySet()) {
                // The index counter keeps '&' out before the first pair, so entries join in the
                // map's iteration order as "a=1&b=2".
                if (index > 0) {
                    stringBuilder.append('&');
                }

                stringBuilder.append(paramEntry.getKey());
                stringBuilder.append('=');

                // With encoding on, only String values are encoded and appended after '='; without
                // it, each value is appended as its string form, which is "null" for a null value.
                if (isUrlEncoded) {
                    if (paramEntry.getValue() instanceof String) {
                        stringBuilder.append(encode((String) paramEntry.getValue()));
                    }
                } else {
                    stringBuilder.append(paramEntry.getValue());
                }

                index++;
            }

            return stringBuilder.toString();
        } else {
            return null;
        }
    }

    public static Map<String, String> getUrlParams(final String url, final boolean isDecode) {
        String q = getQuery(url);
        return parseQueryString(q, isDecode);
    }

    /**
     * 根据Map<String, Object>构建参数
     */
    public static String buildQueryUnencoded(final Map<String, Object> mapParams) {
        return buildQuery(mapParams, false);
    }

    public static String encodeWithCharset(String param, String charset) {
        return StringHelper.urlEncodeWithCharset(param, charset);
    }

    /**
     * 从url中获取参数
     */
    public static String getQuery(String url) {
        String[] urlSplit = splitUrl(url);
        return urlSplit[1];
    }

    public static boolean hasParams(final String query) {
        return parseQuery(query).size() != 0;
    }

    /**
     * 转换字符串为Map对象
     *
     * @param query
     * @param isUrlEncode 是否需要UrlEncode
     * @return
     */
    public static Map<String, String> parseQueryString(final String query, final boolean isUrlEncode) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (StringHelper.isNotEmpty(query)) {
            // Pairs are split on '&' and each is cut at its first '=', so "a=b=c" maps a to "b=c",
            // "a=" maps a to "", and "flag" is dropped. A repeated key keeps its first position in
            // the LinkedHashMap but takes the last value.
            String[] params = query.split("&");
            for (String param : params) {
                if (param == null) {
                    continue;
                }
                int p = param.indexOf('=');
                if (p != -1) {
                    int length = param.length();
                    String key = param.substring(0, p);
                    String value;
                    if (length == p + 1) {
                        value = "";
                    } else {
                        value = param.substring(p + 1, length);
                    }
                    // The key is stored as given; only the value passes through encode when the
                    // flag is set.
                    if (isUrlEncode) {
                        map.put(key, encode(value));
                    } else {
                        map.put(key, value);
                    }
                }
            }
        }

        return map;
    }

    public static boolean hasQuery(final String url) {
        return parseQuery(getQuery(url)).size() != 0;
    }

    /**
     * Build a URL query string from the key/value pairs of <code>parameters</code>.
     *
     * @param parameters      The key/value to the append on the query string
     * @param isUrlOnEachPart whether each value is URL encoded
     */
    public static String buildQueryString(final Map<String, String> parameters, boolean isUrlOnEachPart) {
        if (parameters != null) {
            int index = 0;
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> paramEntry : parameters.entrySet()) {
                if (index > 0) {
                    stringBuilder.append('&');
                }

                stringBuilder.append(paramEntry.getKey());
                stringBuilder.append('=');

                String strTemp = paramEntry.getValue();
                // Encoding applies to values only; keys are appended unchanged.
                if (isUrlOnEachPart) {
                    strTemp = encode(strTemp);
                }

                stringBuilder.append(strTemp);
                index++;
            }

            return stringBuilder.toString();
        } else {
            return null;
        }
    }

    public static String appendQuery(final String url, final String param) {
        // An empty param returns url unchanged; otherwise "/p?a=1" plus "b=2" gives "/p?a=1&b=2",
        // and "/p" plus "b=2" gives "/p?b=2".
        return StringHelper.isEmpty(param)
                ? url
                : url + separatorFor(url, param) + param;
    }

    /**
     * Build a URL query string from the key/value pairs of <code>parameters</code>,
     * without URL encoding the values.
     *
     * @param parameters The key/value to the append on the query string
     */
    public static String buildQueryStringUnencoded(final Map<String, String> parameters) {
        return buildQueryString(parameters, false);
    }

    public static Map<String, String> getRawUrlParams(final String url) {
        return getUrlParams(url, false);
    }
}
