package com.telmeno.core.statistics.cache;

import org.json.JSONObject;

public interface StatCachePlugin {

    void doStatistics(String eventName, JSONObject content);

    void flush();
}
