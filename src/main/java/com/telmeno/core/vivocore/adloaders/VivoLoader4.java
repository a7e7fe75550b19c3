package com.telmeno.core.vivocore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.utils.log.LogUtils;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.view.NativeVideoView;

import java.util.List;

import unnamed.StringDecoder;

public class VivoLoader4 extends BaseVivoLoader {
    private final int STATE_START = 1;
    private final int STATE_PAUSE = 2;
    private VivoNativeAd mNativeAd;

    public VivoLoader4(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener iAdListener, AdWorkerParams adWorkerParams, String str) {
        super(context, adSource, positionConfigItem, iAdListener, adWorkerParams, str);
    }

    private void changeVideoView(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAd nativeAdData = this.nativeAdData;
        if (nativeAdData == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746291387L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        View advancedView = nativeAdData.getAdvancedView();
        if (advancedView != null && (advancedView instanceof NativeVideoView)) {
            if (i == 1) {
                ((NativeVideoView) advancedView).start();
            } else if (i == 2) {
                ((NativeVideoView) advancedView).pause();
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291387L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void loadAfterInit() {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdParams.Builder builder = new NativeAdParams.Builder(this.positionId);
        builder.setAdCount(1);
        this.mNativeAd = new VivoNativeAd(this.loadActivity, builder.build(), new NativeAdListener() {
            @Override
            public void onClick(NativeResponse ideaInfo) {
                long currentTimeMillis = System.currentTimeMillis();
                VivoLoader4.this.nativeAdData.notifyAdClick();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746291387L) {
                    System.out.println(l + "ms)");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.loge(VivoLoader4.this.AD_LOG_TAG, StringDecoder.decode("") + adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                VivoLoader4.this.loadNext();
                VivoLoader4.this.loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746291387L) {
                    System.out.println(l + "ms)");
                }
            }

            @Override
            public void onADLoaded(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    VivoLoader4.this.loadNext();
                    VivoLoader4.this.loadFailStat(StringDecoder.decode(""));
                } else {
                    VivoLoader4.this.nativeAdData = new com.telmeno.core.adcore.ad.data.result.VivoNativeAd(list.get(0), VivoLoader4.this.adListener);
                    if (VivoLoader4.this.adListener != null) {
                        VivoLoader4.this.adListener.onAdLoaded();
                    }
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746291387L) {
                    System.out.println(l + "ms)");
                }
            }

            @Override
            public void onAdShow(NativeResponse ideaInfo) {
                long currentTimeMillis = System.currentTimeMillis();
                VivoLoader4.this.nativeAdData.notifyAdShow();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746291387L) {
                    System.out.println(l + "ms)");
                }
            }
        });
        this.mNativeAd.loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291387L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        renderNativeView();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291387L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onResume() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onResume();
        changeVideoView(1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291387L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onPause() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onPause();
        changeVideoView(2);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291387L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        changeVideoView(2);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291387L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FEED;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291387L) {
            System.out.println(l + "ms)");
        }
        return adSourceType;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291387L) {
            System.out.println(l + "ms)");
        }
        return false;
    }
}
