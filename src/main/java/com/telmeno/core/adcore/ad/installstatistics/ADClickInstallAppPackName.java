package com.telmeno.core.adcore.ad.installstatistics;

import com.google.gson.annotations.SerializedName;

import unnamed.StringDecoder;

public class ADClickInstallAppPackName {
    @SerializedName("adAppPackageName")
    private String adAppPackageName;
    @SerializedName("clickTime")
    private long clickTime;

    private String statisticsAdBeanJson;

    public String getAdAppPackageName() {
        long exeTimeStart = System.currentTimeMillis();
        String adAppPackageName = this.adAppPackageName;
        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299690L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
        return adAppPackageName;
    }

    public long getClickTime() {
        long exeTimeStart = System.currentTimeMillis();
        long clickTime = this.clickTime;
        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299690L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
        return clickTime;
    }

    public String getStatisticsAdBeanJson() {
        long exeTimeStart = System.currentTimeMillis();
        String statisticsAdBeanJson = this.statisticsAdBeanJson;
        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299690L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
        return statisticsAdBeanJson;
    }

    public boolean isExpired() {
        long exeTimeStart = System.currentTimeMillis();
        boolean expired = (System.currentTimeMillis() - clickTime) >= 259200000L;
        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299690L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
        return expired;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        long exeTimeStart = System.currentTimeMillis();
        this.adAppPackageName = adAppPackageName;
        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299690L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
    }

    public void setClickTime(long clickTime) {
        long exeTimeStart = System.currentTimeMillis();
        this.clickTime = clickTime;
        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299690L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
    }

    public void setStatisticsAdBeanJson(String statisticsAdBeanJson) {
        long exeTimeStart = System.currentTimeMillis();
        this.statisticsAdBeanJson = statisticsAdBeanJson;
        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299690L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
    }

    @Override
    public String toString() {
        long exeTimeStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("")).append(adAppPackageName).append('\'').append(StringDecoder.decode("")).append(clickTime).append('}');
        String str = sb.toString();
        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299690L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
        return str;
    }
}
