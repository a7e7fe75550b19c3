package com.telmeno.core.base.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {
    private static void addIndentBlank(StringBuilder sb, int indent) {
        try {
            for (int i = 0; i < indent; i++) {
                sb.append('\t');
            }
        } catch (Exception e) {
        }
    }

    public static String formatJson(String json) {
        String result = "";
        try {
            if (json == null) {
                return result;
            }

            if ("".equals(json)) {
                return result;
            }
            int length = json.length();

            int number = 0;
            char key = 0;
            char last = 0;

            StringBuilder sb = new StringBuilder();

            boolean isInQuotationMarks = false;
            for (int i = 0; i < length; i++) {

                key = json.charAt(i);
                switch (key) {
                    case '{':
                    case '[':
                        sb.append(key);
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            ++number;
                            addIndentBlank(sb, number);
                        }
                        break;
                    case '}':
                    case ']':
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            --number;
                            addIndentBlank(sb, number);
                        }
                        sb.append(key);
                        break;

                    //键值对的分割逗号
                    case ',':
                        sb.append(key);
                        if (last != '\\') {
                            if (!isInQuotationMarks) {
                                sb.append('\n');
                                addIndentBlank(sb, number);
                            }
                        }
                        break;

                    case '"':
                        if (last != '\\') {
                            isInQuotationMarks = !isInQuotationMarks;
                        }
                        sb.append(key);
                        break;
                    default:
                        sb.append(key);
                        break;
                }
                last = key;
            }

            result = sb.toString();

        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    public static String optionalStringKey(JSONObject opts, String key) throws JSONException {
        return (!opts.has(key) || opts.isNull(key)) ? null
                : opts.getString(key);
    }
}
