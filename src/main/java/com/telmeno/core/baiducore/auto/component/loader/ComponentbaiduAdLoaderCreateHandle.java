/*
 * Builds the Baidu ad loader for one ad position. It first checks that the ad source's type string
 * matches one fixed value, then maps the position's numeric ad type to one of the BaiduLoader
 * subclasses. Every constructor argument is passed through unchanged. Any mismatch or unhandled
 * type yields null, which callers must be ready for.
 */
package com.telmeno.core.baiducore.auto.component.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.baiducore.adloaders.BaiduLoader1;
import com.telmeno.core.baiducore.adloaders.BaiduLoader10;
import com.telmeno.core.baiducore.adloaders.BaiduLoader11;
import com.telmeno.core.baiducore.adloaders.BaiduLoader12;
import com.telmeno.core.baiducore.adloaders.BaiduLoader13;
import com.telmeno.core.baiducore.adloaders.BaiduLoader14;
import com.telmeno.core.baiducore.adloaders.BaiduLoader2;
import com.telmeno.core.baiducore.adloaders.BaiduLoader3;
import com.telmeno.core.baiducore.adloaders.BaiduLoader4;
import com.telmeno.core.baiducore.adloaders.BaiduLoader5;
import com.telmeno.core.baiducore.adloaders.BaiduLoader6;
import com.telmeno.core.baiducore.adloaders.BaiduLoader7;
import com.telmeno.core.baiducore.adloaders.BaiduLoader8;

import unnamed.StringDecoder;

public class ComponentbaiduAdLoaderCreateHandle {

    public static AdLoader createLoader(Context context, AdSource adKey, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams,  String adType){
        long startTime = System.currentTimeMillis();
        // A null adKey is treated as an empty source type, so the equals call below does not throw
        // for it.
        String platformStr = (adKey != null) ? adKey.getSourceType() : "";

        // -1 matches no case, so a missing position config falls through to the default branch and
        // returns null.
        int type = -1;
        if(positionConfigItem != null){
            type = positionConfigItem.getAdType();

        }

        AdLoader loader = null;
        // The comparison is exact and case-sensitive; any other source type gets no loader from
        // this method.
        if (platformStr.equals(StringDecoder.decrypt("T1BfUkU="))) {
            // pick the loader implementation by ad type
            switch (type) {
                // The numbers do not line up with the class suffixes: type 2 builds BaiduLoader1,
                // 4 builds BaiduLoader8, 8 builds BaiduLoader2 and 9 builds BaiduLoader4. Types 3,
                // 5 through 7 and 10 through 14 build the class with the same number.
                case 2:
                    loader = new BaiduLoader1(context, adKey, positionConfigItem, adListener, adWorkerParams, adType);
                    break;
                case 3:
                    loader = new BaiduLoader3(context, adKey, positionConfigItem, adListener, adWorkerParams, adType);
                    break;
                case 4:
                    loader = new BaiduLoader8(context, adKey, positionConfigItem, adListener, adWorkerParams, adType);
                    break;
                case 5:
                    loader = new BaiduLoader5(context, adKey, positionConfigItem, adListener, adWorkerParams, adType);
                    break;
                case 6:
                    loader = new BaiduLoader6(context, adKey, positionConfigItem, adListener, adWorkerParams, adType);
                    break;
                case 7:
                    loader = new BaiduLoader7(context, adKey, positionConfigItem, adListener, adWorkerParams, adType);
                    break;
                case 8:
                    loader = new BaiduLoader2(context, adKey, positionConfigItem, adListener, adWorkerParams, adType);
                    break;
                case 9:
                    loader = new BaiduLoader4(context, adKey, positionConfigItem, adListener, adWorkerParams, adType);
                    break;
                case 10:
                    loader = new BaiduLoader10(context, adKey, positionConfigItem, adListener, adWorkerParams, adType);
                    break;
                case 11:
                    loader = new BaiduLoader11(context, adKey, positionConfigItem, adListener, adWorkerParams, adType);
                    break;
                case 12:
                    loader = new BaiduLoader12(context, adKey, positionConfigItem, adListener, adWorkerParams, adType);
                    break;
                case 13:
                    loader = new BaiduLoader13(context, adKey, positionConfigItem, adListener, adWorkerParams, adType);
                    break;
                case 14:
                    loader = new BaiduLoader14(context, adKey, positionConfigItem, adListener, adWorkerParams, adType);
                    break;
                // Types below 2, which includes the -1 used for a missing config, and types above
                // 14 land here and leave loader null.
                default: break;
            }
        }

        // elapsed-time check; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746290704L) {
            System.out.println(elapsed + "ms)");
        }
        // May be null; adType is only forwarded to the constructors and never affects which class
        // is chosen.
        return loader;
    }
}
