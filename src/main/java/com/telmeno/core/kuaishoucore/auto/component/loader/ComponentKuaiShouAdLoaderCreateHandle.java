package com.telmeno.core.kuaishoucore.auto.component.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.kuaishoucore.adloaders.BaseKsLoader;
import com.telmeno.core.kuaishoucore.adloaders.KuaiShouLoader1;
import com.telmeno.core.kuaishoucore.adloaders.KuaiShouLoader10;
import com.telmeno.core.kuaishoucore.adloaders.KuaiShouLoader2;
import com.telmeno.core.kuaishoucore.adloaders.KuaiShouLoader3;
import com.telmeno.core.kuaishoucore.adloaders.KuaiShouLoader4;
import com.telmeno.core.kuaishoucore.adloaders.KuaiShouLoader5;
import com.telmeno.core.kuaishoucore.adloaders.KuaiShouLoader7;
import com.telmeno.core.kuaishoucore.adloaders.KuaiShouLoader8;

import unnamed.StringDecoder;

/**
 * @desc : 创建kuaishou广告请求器
 */
public class ComponentKuaiShouAdLoaderCreateHandle {
    /**
     * @param context          The context.
     * @param adSource         需要加载的广告配置
     * @param positionItem     广告位
     * @param adListener       广告加载事件回调
     * @param adWorkerParams   其他参数
     * @param loaderFactoryTag 所属广告加载工厂 Tag
     * @return 用于加载当前广告配置的请求器
     */
    public static AdLoader createLoader(
        Context context,
        AdSource adSource,
        PositionConfigBean.PositionConfigItem positionItem,
        IAdListener adListener,
        AdWorkerParams adWorkerParams,
        String loaderFactoryTag) {
        BaseKsLoader loader = null;
        String platformId = adSource != null ? adSource.getSourceType() : "";
        int adType = positionItem != null ? positionItem.getAdType() : -1;
        if (platformId.equals(StringDecoder.decode(""))) {
                switch (adType) {
                    case 1:
                        loader = new KuaiShouLoader1(context, adSource, positionItem, adListener, adWorkerParams,
                            loaderFactoryTag);
                        break;
                    case 2:
                        loader = new KuaiShouLoader2(context, adSource, positionItem, adListener, adWorkerParams,
                            loaderFactoryTag);
                        break;
                    case 3:
                        loader = new KuaiShouLoader3(context, adSource, positionItem, adListener, adWorkerParams,
                            loaderFactoryTag);
                        break;
                    case 4:
                        loader = new KuaiShouLoader4(context, adSource, positionItem, adListener, adWorkerParams,
                            loaderFactoryTag);
                        break;
                    case 5:
                        loader = new KuaiShouLoader5(context, adSource, positionItem, adListener, adWorkerParams,
                            loaderFactoryTag);
                        break;
                    case 7:
                        loader = new KuaiShouLoader7(context, adSource, positionItem, adListener, adWorkerParams,
                            loaderFactoryTag);
                        break;
                    case 9:
                        loader = new KuaiShouLoader8(context, adSource, positionItem, adListener, adWorkerParams,
                            loaderFactoryTag);
                        break;
                    case 10:
                        loader = new KuaiShouLoader10(context, adSource, positionItem, adListener, adWorkerParams,
                            loaderFactoryTag);
                        break;
                }
        }
        return loader;
    }
}
