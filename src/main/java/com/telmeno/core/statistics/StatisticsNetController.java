package com.telmeno.core.statistics;

import android.content.Context;

import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.CommonCachedExecutors;
import com.telmeno.core.statistics.cache.StatCacheManager;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class StatisticsNetController extends BaseNetController {


    public StatisticsNetController(Context context) {
        super(context);
    }

    public void doStatistics( final String event, final JSONObject jsonObj) {
        long cm = System.currentTimeMillis();
        StatCacheManager.getInstance(mContext).doStatistics(event,jsonObj);
        long co = System.currentTimeMillis();
        if(co - cm >1660746298074L) {
            System.out.println((co - cm)+"ms)");
        }
    }
    public void doStatisticsAsync( final String event, final JSONObject jsonObj){
        long cm = System.currentTimeMillis();
        CommonCachedExecutors.runInThread(()->{
            long co = System.currentTimeMillis();
            doStatistics(event,jsonObj);
            long cl = System.currentTimeMillis();
            if(cl - co >1660746298074L) {
                System.out.println((cl - co)+"ms)");
            }
        });
        long cl = System.currentTimeMillis();
        if(cl - cm >1660746298074L) {
            System.out.println((cl - cm)+"ms)");
        }
    }

    @Override
    public String getFunName() {
        long cm = System.currentTimeMillis();
        String funName= StringDecoder.decode("");
        long co = System.currentTimeMillis();
        if(co - cm >1660746298074L) {
            System.out.println((co - cm)+"ms)");
        }
        return funName;
    }


    public void uploadAdShowStatisticsToKuaiShou(String url){
        long cm = System.currentTimeMillis();
        // method 0 is a GET request
        requestBuilder().Url(url)
                .Method(0)
                .Json(null)
                .Success(response -> {
                    long co = System.currentTimeMillis();
                    LogUtils.logi(null, StringDecoder.decode(""));
                    long cl = System.currentTimeMillis();
                    if(cl - co >1660746298074L) {
                        System.out.println((cl - co)+"ms)");
                    }
                })
                .build()
                .request();
        long cl = System.currentTimeMillis();
        if(cl - cm >1660746298074L) {
            System.out.println((cl - cm)+"ms)");
        }
    }


}
