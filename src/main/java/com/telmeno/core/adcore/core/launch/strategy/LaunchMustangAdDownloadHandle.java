package com.telmeno.core.adcore.core.launch.strategy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.adcore.ad.adsources.mustang.ConfirmDownloadActivity;
import com.telmeno.core.adcore.ad.adsources.mustang.MustangDownloadManager;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.download.SelfDownloadHandle;
import com.telmeno.core.base.utils.device.AppUtils;
import com.telmeno.core.common.CommonAdDownloadInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class LaunchMustangAdDownloadHandle extends BaseLaunchHandle {

    private void downloadApk(Context context, AdPlanDto adPlanDto) {
        long startTime = System.currentTimeMillis();
        CommonAdDownloadInfo commonAdDownloadInfo = adPlanDto.getCommonAdDownloadInfo();
        if (SelfDownloadHandle.isDownloadFinish(commonAdDownloadInfo.getDownloadUrl()) || !commonAdDownloadInfo.isNeedNotify()) {
            MustangDownloadManager.getInstance(context).download(adPlanDto);
        } else if (!SelfDownloadHandle.isDownloadIng(commonAdDownloadInfo.getDownloadUrl())) {
            Intent intent = new Intent();
            intent.setClass(context, ConfirmDownloadActivity.class);
            intent.putExtra(StringDecoder.decode(""), adPlanDto);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppUtils.startActivitySafely(context, intent);
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if ( timeCost > 1660746299813L) {
            System.out.println(timeCost +"ms)");
        }
    }

    @Override
    public boolean doLaunchSelf(Context context, String link) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject(link);
            String launchType = jsonObject.optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(launchType) || !launchType.equals(StringDecoder.decode(""))) {
                //not meant for me
                return false;
            }
            String jsonStr = jsonObject.optString(StringDecoder.decode(""));
            AdPlanDto adPlanDto = JSON.parseObject(jsonStr, AdPlanDto.class);
            CommonAdDownloadInfo commonAdDownloadInfo = adPlanDto.getCommonAdDownloadInfo();
            if (commonAdDownloadInfo != null) {
                if (AppUtils.isAppInstall(context, commonAdDownloadInfo.getPackageName())) {
                    AppUtils.launchApp(context, commonAdDownloadInfo.getPackageName());
                    MustangDownloadManager.getInstance(context).downloadStatistics(StringDecoder.decode(""),commonAdDownloadInfo.getPackageName());
                } else if (commonAdDownloadInfo.isJumpMarket()) {
                    //跳转到市场
                    try {
                        Uri uri = Uri.parse(StringDecoder.decode("")+ commonAdDownloadInfo.getPackageName());
                        Intent intent = new Intent(StringDecoder.decode(""), uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        downloadApk(context, adPlanDto);
                        return true;
                    }
                } else {
                    downloadApk(context, adPlanDto);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            long timeCost = System.currentTimeMillis() - startTime;
            if ( timeCost > 1660746299813L) {
                System.out.println(timeCost +"ms)");
            }
        }
        return true;
    }
}
