package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;

import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

/**
 * 竞价广告分层类
 *
 */

public class AdLoaderBiddingStratifyGroup  extends AbstractAdLoaderBiddingStratifyGroup{

    public AdLoaderBiddingStratifyGroup(ParameterAdLoaderStratifyGroup parameterAdLoaderStratifyGroup) {
        super(parameterAdLoaderStratifyGroup);
        AD_STRATIFY_TAG = StringDecoder.decode("") +  adPositionID
                + StringDecoder.decode("") +  parameterAdLoaderStratifyGroup.getStgId()
                +  StringDecoder.decode("") + priorityS
                +  StringDecoder.decode("")
        ;
    }


    /**
     * 竞价模式，处理多于缓存 规则逻辑
     * 直接替换掉缓存
     * */
    @Override
    public void biddingEcpmMoreThanTheCompare(AdLoader oldLoader, AdLoader newLoader){
        long startTime = System.currentTimeMillis();
        //直接替换掉缓存

        if(newLoader != null){
            if(newLoader.getParentAdLoaderStratifyGroup() != null)newLoader.getParentAdLoaderStratifyGroup().deleteAdLoader(newLoader);

            //重新缓存
            autoPutCache(cacheKey, newLoader);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1660746299710L) {
            System.out.println(elapsed + "ms)");
        }
    }


    /**
     * 竞价样式，拿出缓存，判断是否存在广告对象和是否初次展现
     * （若已展现过，从缓存中获取新的 广告对象）
     *
     * 校验缓存
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = getSucceedLoader();
        if(loader != null){


            if( ( loader.isCache()
                    || loader.isVADPosIdRequest()
                    || loader.isHighEcpmPoolCache()) &&  loader.isHasTransferShow()){//判断是否进行了曝光转换，防止重复曝光，重复的只能在父类缓存池中获取

                //是曝光后的,从缓存中重新实例化一个新对象
                AdLoader realLoad = autoGetCache(loader.isHighEcpmPoolCache());
                if (realLoad != null) {
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + realLoad.getPositionId(), isWriteLog);

                    //对象替换
                    deleteAdLoader(loader);
                    insertFirstAdLoader(realLoad);

                    boolean bn = isReady();

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1660746299710L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return bn;
                }
            }


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746299710L) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299710L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    /**
     * 竞价样式，通过缓存实例化广告对象，展示广告
     */
    @Override
    public void show(Activity activity, int windowType) {
        long startTime = System.currentTimeMillis();
        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
        AdLoader loader = getSucceedLoader();   //从缓存对象里面拿取对象
        if(loader != null){
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);

            if( ( loader.isCache()
                    || loader.isVADPosIdRequest()
                    || loader.isHighEcpmPoolCache() ) && loader.isHasTransferShow())
            {//判断是否进行了曝光转换，防止重复曝光，重复的只能在父类缓存池中获取
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + loader.getPositionId(), isWriteLog);

                //是曝光后,从缓存中重新实例化一个新对象,再次show
                AdLoader realLoad = autoGetCache(loader.isHighEcpmPoolCache());
                if(realLoad != null){
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + realLoad.getPositionId(), isWriteLog);

                    //对象替换,并show
                    deleteAdLoader(loader);
                    insertFirstAdLoader(realLoad);
                    show(activity, windowType);
                }else{
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                    loader.showFailStat(StringDecoder.decode(""));
                    //展示失败
                    onAdShowFailed(new ErrorInfo(503, StringDecoder.decode("")));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1660746299710L) {
                    System.out.println(elapsed + "ms)");
                }
                return;
            }

            //生成广告对象并且初始化
            AdLoader realLoad = loader.toEntity( context, getTargetWorker(), params, sessionId, listener);

            //真实对象 展示
            realLoad.show(activity, windowType);
        }else{
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
            loadSucceed = false;
            onAdShowFailed(new ErrorInfo(-500, StringDecoder.decode("") ));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299710L) {
            System.out.println(elapsed + "ms)");
        }
    }


}
