package com.telmeno.core.common;

import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.sensorsdata.StatisticsDataApi;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class UploadWorker implements Runnable {
    private final long timestamp;
    private final int activityCreateTimes;

    public UploadWorker(long timestamp, int activityCreateTimes) {
        this.timestamp = timestamp;
        this.activityCreateTimes = activityCreateTimes;
    }

    private void uploadHeartBeat() {
        long nowTime = System.currentTimeMillis();
        // 上报一次心跳日志
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), timestamp);
            jsonObject.put(StringDecoder.decode(""), activityCreateTimes);
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + timestamp + StringDecoder.decode("") + activityCreateTimes);
            StatisticsDataApi.getInstance().track(StringDecoder.decode("") , jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long nowTime2 = System.currentTimeMillis();
        long costTime = nowTime2 - nowTime;
        if (costTime > 1660746299861L) {
            System.out.println(costTime+"ms)");
        }
    }

    @Override
    public void run() {
        long nowTime = System.currentTimeMillis();

        if (timestamp >= 0){
            uploadHeartBeat();
        }

        long nowTime2 = System.currentTimeMillis();
        long costTime = nowTime2 - nowTime;
        if (costTime > 1660746299861L) {
            System.out.println(costTime+"ms)");
        }

    }
}
