package com.telmeno.core.gdtcore.auto.component.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.gdtcore.adloaders.BaseGdtLoader;
import com.telmeno.core.gdtcore.adloaders.GdtLoader10;
import com.telmeno.core.gdtcore.adloaders.GdtLoader11;
import com.telmeno.core.gdtcore.adloaders.GdtLoader12;
import com.telmeno.core.gdtcore.adloaders.GdtLoader13;
import com.telmeno.core.gdtcore.adloaders.GdtLoader22;
import com.telmeno.core.gdtcore.adloaders.GdtLoader23;
import com.telmeno.core.gdtcore.adloaders.GdtLoader3;
import com.telmeno.core.gdtcore.adloaders.GdtLoader6;
import com.telmeno.core.gdtcore.adloaders.GdtLoader7;
import com.telmeno.core.gdtcore.adloaders.GdtLoader8;
import com.telmeno.core.gdtcore.adloaders.GdtLoader9;

import unnamed.StringDecoder;

public class ComponentGDTAdLoaderCreateHandle {
    
    public static AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String platformPositionId) {
        long start = System.currentTimeMillis();
        BaseGdtLoader loader = null;
        String sourceType = adSource != null ? adSource.getSourceType() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        if (sourceType.equals(StringDecoder.decode("anVi"))) {
            switch (adType) {
                case 6:
                    loader = new GdtLoader6(context, adSource, positionConfigItem, adListener, adWorkerParams, platformPositionId);
                    break;
                case 7:
                    loader = new GdtLoader7(context, adSource, positionConfigItem, adListener, adWorkerParams, platformPositionId);
                    break;
                case 8:
                    loader = new GdtLoader8(context, adSource, positionConfigItem, adListener, adWorkerParams, platformPositionId);
                    break;
                case 9:
                    loader = new GdtLoader9(context, adSource, positionConfigItem, adListener, adWorkerParams, platformPositionId);
                    break;
                case 10:
                    loader = new GdtLoader10(context, adSource, positionConfigItem, adListener, adWorkerParams, platformPositionId);
                    break;
                case 11:
                    loader = new GdtLoader11(context, adSource, positionConfigItem, adListener, adWorkerParams, platformPositionId);
                    break;
                case 12:
                    loader = new GdtLoader12(context, adSource, positionConfigItem, adListener, adWorkerParams, platformPositionId);
                    break;
                case 3:
                    loader = new GdtLoader3(context, adSource, positionConfigItem, adListener, adWorkerParams, platformPositionId);
                    break;
                case 22:
                    loader = new GdtLoader22(context, adSource, positionConfigItem, adListener, adWorkerParams, platformPositionId);
                    break;
                case 23:
                    loader = new GdtLoader23(context, adSource, positionConfigItem, adListener, adWorkerParams, platformPositionId);
                    break;
                case 13:
                    loader = new GdtLoader13(context, adSource, positionConfigItem, adListener, adWorkerParams, platformPositionId);
                    break;

                default:
                    break;
            }
        }
        long cost = System.currentTimeMillis()-start;
        if(cost>1660746295636L){
            System.out.println(cost+"ms)");
        }
        return loader;
    }
}
