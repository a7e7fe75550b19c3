package com.telmeno.core.adcore.core.launch.strategy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.controller.ZhikeDownloadManager;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.download.SelfDownloadHandle;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.view.ConfirmDownloadActivity;
import com.telmeno.core.base.utils.device.AppUtils;
import com.telmeno.core.common.CommonAdDownloadInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class LaunchCommonAdDownloadHandle extends BaseLaunchHandle {

    @Override
    public boolean doLaunchSelf(Context context, String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            String launchType = jsonObject.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(launchType) &&
                    launchType.equals(StringDecoder.decode(""))) {
                CommonAdDownloadInfo downloadInfo = JSON.parseObject(jsonObject.optString(StringDecoder.decode("")), CommonAdDownloadInfo.class);
                if (downloadInfo != null) {
                    if (AppUtils.isAppInstall(context, downloadInfo.getPackageName())) {//已经安装
                        //直接打开
                        AppUtils.launchApp(context, downloadInfo.getPackageName());
                        ZhikeDownloadManager.getInstance(context).downloadStatistics(StringDecoder.decode(""), downloadInfo.getPackageName());
                        return true;
                    } else if (downloadInfo.isJumpMarket()) {
                        try {
                            Uri uri = Uri.parse(StringDecoder.decode("") + downloadInfo.getPackageName());
                            Intent intent = new Intent(StringDecoder.decode(""), uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        downloadApk(context, downloadInfo);
                        return true;
                    } else {
                        downloadApk(context, downloadInfo);
                        return true;
                    }
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void downloadApk(Context context, CommonAdDownloadInfo downloadInfo) {
        if (!SelfDownloadHandle.isDownloadFinish(downloadInfo.getDownloadUrl()) && downloadInfo.isNeedNotify()) {
            if (!SelfDownloadHandle.isDownloadIng(downloadInfo.getDownloadUrl())) {
                //需要弹窗
                Intent intent = new Intent();
                intent.setClass(context, ConfirmDownloadActivity.class);
                intent.putExtra(StringDecoder.decode(""), downloadInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppUtils.startActivitySafely(context, intent);
            }
        } else {
            //不需要弹窗
            ZhikeDownloadManager.getInstance(context).download(downloadInfo.getDownloadUrl(),
                    downloadInfo.getAppName(),
                    downloadInfo.getPackageName(), downloadInfo.isNeedNotify());
        }
    }

}
