package com.telmeno.core.adcore.ad.loader.cache;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;

public class AdShowedCache {

    private static volatile AdShowedCache sIns = null;

    public static AdShowedCache getInstance() {
        long start = System.currentTimeMillis();
        if (sIns == null) {
            synchronized (AdShowedCache.class) {
                if (sIns == null) {
                    sIns = new AdShowedCache();
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299726L) {
            System.out.println(cost + "ms)");
        }
        return sIns;
    }

    private LinkedTreeMap<String, StatisticsAdBean> mAdShowMap = new LinkedTreeMap<>();

    public StatisticsAdBean getStatisticsAdBean(String requestId) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(requestId)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299726L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }

        StatisticsAdBean bean = mAdShowMap.get(requestId);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299726L) {
            System.out.println(cost + "ms)");
        }
        return bean;
    }

    public void saveAdShowRecord(String reequestId, StatisticsAdBean adBean) {
        long start = System.currentTimeMillis();
        mAdShowMap.put(reequestId, adBean);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299726L) {
            System.out.println(cost + "ms)");
        }
    }
}
