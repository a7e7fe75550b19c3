package com.telmeno.core.statistics.cache;

import org.json.JSONObject;

public interface StatNetPlugin {

    void request(JSONObject accumulateStatData);
}
