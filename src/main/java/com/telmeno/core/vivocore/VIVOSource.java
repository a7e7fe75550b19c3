package com.telmeno.core.vivocore;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.SceneAdParams;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.device.Machine;
import com.telmeno.core.base.utils.log.LogUtils;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.List;

import unnamed.StringDecoder;

public class VIVOSource extends AdSource {
    private Context mContext;

    @Override
    public String getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        String sourceType = StringDecoder.decode("");
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291386L) {
            System.out.println(l + "ms)");
        }
        return sourceType;
    }

    @Override
    public void init(Context context, SceneAdParams sceneAdParams) {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> keysByAdSource;
        String adSourceType = StringDecoder.decode("");
        String vivoAppId = sceneAdParams.getVivoAppId();
        if (TextUtils.isEmpty(vivoAppId) && (keysByAdSource = sceneAdParams.getKeysByAdSource(adSourceType)) != null && keysByAdSource.size() > 0) {
            vivoAppId = keysByAdSource.get(0);
        }
        if (TextUtils.isEmpty(vivoAppId)) {
            LogUtils.loge(null, StringDecoder.decode(""));
            initFailed();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746291386L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        this.mContext = context.getApplicationContext();
        VAdConfig build = new VAdConfig.Builder().setMediaId(vivoAppId).setDebug(false).setCustomController(new VCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746291385L) {
                    System.out.println(l + "ms)");
                }
                return true;
            }

            @Override
            public boolean isCanUsePhoneState() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746291385L) {
                    System.out.println(l + "ms)");
                }
                return false;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746291385L) {
                    System.out.println(l + "ms)");
                }
                return true;
            }

            @Override
            public boolean isCanUseLocation() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746291385L) {
                    System.out.println(l + "ms)");
                }
                return true;
            }

            @Override
            public VLocation getLocation() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746291385L) {
                    System.out.println(l + "ms)");
                }
                return null;
            }

            @Override
            public String getImei() {
                long currentTimeMillis = System.currentTimeMillis();
                String iMEI = Machine.getIMEI(mContext);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746291385L) {
                    System.out.println(l + "ms)");
                }
                return iMEI;
            }
        }).build();
        VivoAdManager.getInstance().init(SceneAdSdk.getApplication(), build, new VInitCallback() {
            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                long currentTimeMillis = System.currentTimeMillis();
                initFailed();
                LogUtils.loge(null, StringDecoder.decode("") + vivoAdError.getCode() + "   " + vivoAdError.getMsg());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746291385L) {
                    System.out.println(l + "ms)");
                }
            }

            @Override
            public void suceess() {
                long currentTimeMillis = System.currentTimeMillis();
                initSucceed();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746291385L) {
                    System.out.println(l + "ms)");
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291386L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public boolean canCache(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291386L) {
            System.out.println(l + "ms)");
        }
        return true;
    }

    @Override
    public boolean isVideoAd(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291386L) {
            System.out.println(l + "ms)");
        }
        return false;
    }
}
