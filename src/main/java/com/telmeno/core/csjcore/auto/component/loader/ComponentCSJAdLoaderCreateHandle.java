package com.telmeno.core.csjcore.auto.component.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.csjcore.adloaders.CsjLoader1;
import com.telmeno.core.csjcore.adloaders.CsjLoader12;
import com.telmeno.core.csjcore.adloaders.CsjLoader15;
import com.telmeno.core.csjcore.adloaders.CsjLoader16;
import com.telmeno.core.csjcore.adloaders.CsjLoader17;
import com.telmeno.core.csjcore.adloaders.CsjLoader2;
import com.telmeno.core.csjcore.adloaders.CsjLoader20;
import com.telmeno.core.csjcore.adloaders.CsjLoader21;
import com.telmeno.core.csjcore.adloaders.CsjLoader22;
import com.telmeno.core.csjcore.adloaders.CsjLoader23;
import com.telmeno.core.csjcore.adloaders.CsjLoader25;
import com.telmeno.core.csjcore.adloaders.CsjLoader26;
import com.telmeno.core.csjcore.adloaders.CsjLoader27;
import com.telmeno.core.csjcore.adloaders.CsjLoader4;
import com.telmeno.core.csjcore.adloaders.CsjLoader5;
import com.telmeno.core.csjcore.adloaders.CsjLoader6;
import com.telmeno.core.csjcore.adloaders.CsjLoader7;
import com.telmeno.core.csjcore.adloaders.CsjLoader8;

import unnamed.StringDecoder;

public class ComponentCSJAdLoaderCreateHandle {
    public static AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String scenario) {
        long currentTimeMillis = System.currentTimeMillis();
        String sourceType = adSource != null ? adSource.getSourceType() : "";
        AdLoader adLoader = null;
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        if (sourceType.hashCode() == 67034 && sourceType.equals(StringDecoder.decode("bmJ8"))) {
            switch (adType) {
                case 1:
                    adLoader = new CsjLoader1(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 2:
                    adLoader = new CsjLoader2(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 4:
                    adLoader = new CsjLoader4(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 5:
                    adLoader = new CsjLoader5(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 6:
                    adLoader = new CsjLoader6(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 7:
                    adLoader = new CsjLoader7(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 8:
                    adLoader = new CsjLoader8(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 12:
                    adLoader = new CsjLoader12(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 15:
                    adLoader = new CsjLoader15(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 16:
                    adLoader = new CsjLoader16(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 17:
                    adLoader = new CsjLoader17(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 20:
                    adLoader = new CsjLoader20(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 21:
                    adLoader = new CsjLoader21(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 22:
                    adLoader = new CsjLoader22(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 23:
                    adLoader = new CsjLoader23(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 25:
                    adLoader = new CsjLoader25(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 26:
                    adLoader = new CsjLoader26(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
                case 27:
                    adLoader = new CsjLoader27(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
                    break;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299993L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return adLoader;
    }
}
