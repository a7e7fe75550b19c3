package com.telmeno.core.statistics.third_party;

import android.content.Context;

import com.telmeno.core.base.utils.log.LogUtils;

import org.json.JSONObject;

/**
 * The third-party statistics the SDK's events are copied to. This app has none configured, so the
 * events are only logged.
 */
public class ThirdPartyFactory {

    public interface IThirdPartyStatistics {
        void execUpload(Context context, String eventName, JSONObject data);
    }

    private static final IThirdPartyStatistics LOG_ONLY = (context, eventName, data) ->
            LogUtils.logd("ThirdPartyStatistics", eventName + " " + data);

    public static IThirdPartyStatistics getStatistics() {
        return LOG_ONLY;
    }
}
