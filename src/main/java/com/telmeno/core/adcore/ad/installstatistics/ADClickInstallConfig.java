package com.telmeno.core.adcore.ad.installstatistics;

import android.text.TextUtils;

import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;

public class ADClickInstallConfig {
    /**
     * 广告点击时间
     */
    private final long clickTime;
    /**
     * 广告app包名
     */
    private final String adAppPackageName;

    public final StatisticsAdBean statisticsAdBean;

    private ADClickInstallConfig(StatisticsAdBean statisticsAdBean,long clickTime) {
        this.clickTime = clickTime;
        this.adAppPackageName = statisticsAdBean.getAdAppPackageName();
        this.statisticsAdBean = statisticsAdBean;
    }

    public static ADClickInstallConfig newADClickInstallConfig(StatisticsAdBean statisticsAdBean) {
        long exeTimeStart = System.currentTimeMillis();
        if (statisticsAdBean == null) {
            long exeTimeEnd = System.currentTimeMillis();
            if (exeTimeEnd - exeTimeStart > 1660746299690L) {
                System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
            }
            return null;
        }
        if (TextUtils.isEmpty(statisticsAdBean.getAdAppPackageName())){
            long exeTimeEnd = System.currentTimeMillis();
            if (exeTimeEnd - exeTimeStart > 1660746299690L) {
                System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
            }
            return null;
        }
        ADClickInstallConfig ADClickInstallConfig = new ADClickInstallConfig(statisticsAdBean,System.currentTimeMillis());
        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299690L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
        return ADClickInstallConfig;
    }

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
}
