/*
 * Holds one ad plan as parsed from JSON, with Lombok generating accessors for each field.
 * effectiveDownload tells whether the plan carries enough to download an app. makeDownLoadLaunch
 * turns the plan and its download info into a launch string through LaunchUtils.
 */
package com.telmeno.core.adcore.ad.adsources.zhike_ad.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.launch.LaunchUtils;
import com.telmeno.core.common.CommonAdDownloadInfo;

import java.io.Serializable;

import lombok.Data;
import unnamed.StringDecoder;

/**
 * The Lombok getters are what fastjson reads when makeDownLoadLaunch serializes this object, so
 * the nested download and statistics beans go into the launch string too.
 */
@Data
public class AdPlanDto implements Serializable {

    @JSONField(name = "planId")
    private String planId;//项目投放ID
    @JSONField(name = "prdId")
    private String prdId;//推广产品ID
    @JSONField(name = "adType")
    private int adType;//广告类型
    @JSONField(name = "materialId")
    private String materialId;//素材ID
    @JSONField(name = "creativeId")
    private String creativeId;//创意ID
    @JSONField(name = "appName")
    private String appName;//应用名称
    @JSONField(name = "downloadLink")
    private String downloadLink;//下载网址
    @JSONField(name = "packageName")
    private String packageName;//javaApk包名
    @JSONField(name = "adStyle")
    private int adStyle;//广告样式
    @JSONField(name = "title")
    private String title;//广告文字主标题
    @JSONField(name = "icon")
    private String icon;//logo或者动图链接
    @JSONField(name = "imageUrl")
    private String imageUrl;//图片链接
    @JSONField(name = "remark")
    private String remark;//备注
    @JSONField(name = "adTag")
    private String adTag;
    @JSONField(name = "promotionPrdEcpm")
    private double promotionPrdEcpm;
    @JSONField(name = "commonAdDownloadInfo")
    private CommonAdDownloadInfo commonAdDownloadInfo;
    @JSONField(name = "statisticsAdBean")
    private StatisticsAdBean statisticsAdBean;
    /**
     * True only when both the download URL and the package name are non-null and non-empty, so a
     * link without a package name counts as not downloadable.
     */
    public boolean effectiveDownload() {
        return  !TextUtils.isEmpty(downloadLink) && !TextUtils.isEmpty(packageName);
    }
    // 缺少下载信息时由计划字段补齐，再把整个对象序列化进启动串
    public String makeDownLoadLaunch() {
        // The info is built only when absent. Later calls reuse that instance, and a supplied one
        // keeps its own notify flag. Changes to appName, packageName or downloadLink after the
        // first call are therefore not picked up.
        if (commonAdDownloadInfo == null) {
            commonAdDownloadInfo = new CommonAdDownloadInfo();
            commonAdDownloadInfo.setAppName(appName);
            commonAdDownloadInfo.setPackageName(packageName);
            commonAdDownloadInfo.setNeedNotify(false);
            commonAdDownloadInfo.setDownloadUrl(downloadLink);
        }
        return LaunchUtils.makeLaunch(StringDecoder.decode("QERFQlFaV2pVXFpfWllRUA=="), JSON.toJSONString(this));
    }
}
