package com.telmeno.core.adcore.ad.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.source.EmptyComponentAdSource;
import com.telmeno.core.adcore.ad.statistics.StatisticsHelp;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.SourceManager;
import com.telmeno.core.adcore.core.ad.loader.AdLoaderCreateHandle;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.utils.SceneUtil;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.Map;

import unnamed.StringDecoder;

public class AdLoaderFactory {
    public static final class AdLoaderFactoryParam{
        public String sessionId;
        public Context context;
        public PositionConfigBean positionConfigBean;
        public AdWorker adWorker;
        public SceneAdRequest sceneAdRequest;
        public long timeCost;
        public boolean isPushCacheMode;
    }

    /**
     * 生成对应的广告来源 load
     *
     * @param param 创建参数
     * @return 首个可执行的加载器分组
     */
    public static AbstractAdLoaderStratifyGroup createLoaderStratifyGroup(AdLoaderFactoryParam param) {
        long startTime = System.currentTimeMillis();

        String sessionId = param.sessionId;
        boolean isPushCacheMode = param.isPushCacheMode;
        Context context = param.context;
        PositionConfigBean positionConfigBean = param.positionConfigBean;
        AdWorker adWorker = param.adWorker;

        String adPositionID = adWorker.getPosition();
        IAdListener2 listener = adWorker.getADListener();
        AdWorkerParams adWorkerParams = adWorker.getParams();
        SceneAdRequest sceneAdRequest = param.sceneAdRequest;
        long timeCost = param.timeCost;

        int sequenceId = SceneUtil.newRandomIdInt();
        LogUtils.logd(null, StringDecoder.decode("") + adPositionID
                + StringDecoder.decode("")
                + sequenceId);

        int adPosType = positionConfigBean.getAdPositionType();
        GlobalConfigBean.ConfigsBean configsBean = AdConfigCenter.getInstance().getGlobalConfigByAdType(adPosType);
        int expireTime = configsBean.expireTime;
        int overTime = configsBean.overTime;

        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = positionConfigBean.getBidConfigs();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfigBean.getAdConfig();

        AdLoaderBiddingStratifyGroup firstBiddingLoader = null;
        AdLoaderBiddingStratifyGroupPushCache firstPushCacheLoader = null;

        // 1. 生成竞价广告加载器列表, 竞价广告只有一级，所以此处只有一重循环
        for (PositionConfigBean.PositionConfigItem configItem : bidConfigs) {

            AdLoader loader = makeAdLoader(sessionId, context, configItem, listener,
                    adWorkerParams, sceneAdRequest, timeCost, adPositionID, adWorker, expireTime);

            if (loader == null) {
                String adPlatform = configItem.getAdPlatform();
                LogUtils.loge(null, StringDecoder.decode("") + adPlatform);
                LogUtils.loge(null, adPlatform + StringDecoder.decode(""));
                continue;
            }

            LogUtils.logi(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""), configItem.getAdId());

            AdLoaderShowHoldUp adLoaderShowHoldUp = new AdLoaderShowHoldUp();
            //1 平台总数限流
            if (adLoaderShowHoldUp.allSourcesHoldUpCheck(configItem)) {
                StatisticsHelp.adLimit(loader.getStatisticsAdBean(), 1);
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                continue;
            }
            //平台广告类型已达上限
            if (adLoaderShowHoldUp.adPositionTypeHoldUpCheck(configItem)) {
                StatisticsHelp.adLimit(loader.getStatisticsAdBean(), 2);
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                continue;
            }
            //平台已达上限
            if (adLoaderShowHoldUp.sourcesHoldUpCheck(configItem)) {
                StatisticsHelp.adLimit(loader.getStatisticsAdBean(), 3);
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                continue;
            } else {
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }


            // 2.是否支持竞价
            if (loader.isSupportCalculateECPM()) {
                if (isPushCacheMode) {
                    if (!loader.isSupportPreLoad()) {
                        StatisticsHelp.adSourceRequestStatistic(loader.getStatisticsAdBean(),
                                508,
                                StringDecoder.decode(""));
                        LogUtils.loge(null, StringDecoder.decode("") + configItem.getAdPlatform());
                        continue;
                    }
                }

                if (isPushCacheMode) {
                    if (firstPushCacheLoader == null) {
                        ParameterAdLoaderStratifyGroup parameter = new ParameterAdLoaderStratifyGroup();
                        parameter.setTargetWorker(adWorker);

                        parameter.setPriorityS(0);
                        parameter.setAdPositionID(adPositionID);
                        parameter.setListener(listener);
                        parameter.setContext(context);
                        parameter.setAdWorkerParams(adWorkerParams);
                        parameter.setStgId(positionConfigBean.getStgId());
                        parameter.setAdPositionType(adPosType);
                        parameter.setSessionId(sessionId);
                        firstPushCacheLoader = new AdLoaderBiddingStratifyGroupPushCache(parameter);
                        firstPushCacheLoader.setBestWaiting(overTime); //竞价最长等待时间
                    }
                    firstPushCacheLoader.addAdLoader(loader);
                    loader.getStatisticsAdBean().setStratifyBestWaiting(firstPushCacheLoader.getBestWaiting()); //透传竞价最长等待时间
                } else {
                    if (firstBiddingLoader == null) {
                        ParameterAdLoaderStratifyGroup parameter = new ParameterAdLoaderStratifyGroup();
                        parameter.setTargetWorker(adWorker);
                        parameter.setPriorityS(0);
                        parameter.setAdPositionID(adPositionID);
                        parameter.setListener(listener);
                        parameter.setContext(context);
                        parameter.setAdWorkerParams(adWorkerParams);
                        parameter.setStgId(positionConfigBean.getStgId());
                        parameter.setAdPositionType(adPosType);
                        parameter.setSessionId(sessionId);
                        firstBiddingLoader = new AdLoaderBiddingStratifyGroup(parameter);
                        firstBiddingLoader.setBestWaiting(overTime); //竞价最长等待时间
                    }
                    firstBiddingLoader.addAdLoader(loader);
                    loader.getStatisticsAdBean().setStratifyBestWaiting(firstBiddingLoader.getBestWaiting()); //透传竞价最长等待时间
                }
            }

        }

        // 2. 层级广告加载器，逻辑和竞价广告加载器创建逻辑一样，只是分级
        AbstractAdLoaderCompareBiddingStratifyGroup firstCompareGroup = null;
        AbstractAdLoaderStratifyGroup lastStratifyGroup = null;
        int lastPriorityS = -1;
        String targetCSJPrimeId = null; //列表中首个匹配平台的广告ID

        for (PositionConfigBean.PositionConfigItem configItem : adConfig) {
            Double thirdECPM = configItem.getThirdEcpm();

            if (adWorker.isFillHighEcpmMode() && adWorker.getLowestEcmp() != null && thirdECPM != null
                    && adWorker.getLowestEcmp() >= thirdECPM) {

                continue;
            }

            AdLoader load = makeAdLoader(sessionId, context, configItem, listener,
                    adWorkerParams, sceneAdRequest, timeCost, adPositionID, adWorker, expireTime);

            if (load == null) {
                LogUtils.loge(null, StringDecoder.decode("") + configItem.getAdPlatform());
                continue;
            }

            if (isPushCacheMode) {
                if (!load.isSupportPreLoad()) {
                    StatisticsHelp.adSourceRequestStatistic(load.getStatisticsAdBean(),
                            508,
                            StringDecoder.decode(""));
                    LogUtils.loge(null, StringDecoder.decode("") + configItem.getAdPlatform());
                    continue;
                }
            }

            LogUtils.logi(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""), configItem.getAdId());
            AdLoaderShowHoldUp adLoaderShowHoldUp = new AdLoaderShowHoldUp();
            //1 平台总数限流
            if (adLoaderShowHoldUp.allSourcesHoldUpCheck(configItem)) {
                StatisticsHelp.adLimit(load.getStatisticsAdBean(), 1);
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                continue;
            }
            //平台广告类型已达上限
            if (adLoaderShowHoldUp.adPositionTypeHoldUpCheck(configItem)) {
                StatisticsHelp.adLimit(load.getStatisticsAdBean(), 2);
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                continue;
            }
            //平台已达上限
            if (adLoaderShowHoldUp.sourcesHoldUpCheck(configItem)) {
                StatisticsHelp.adLimit(load.getStatisticsAdBean(), 3);
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                continue;
            }

            // 配置了展示次数key且ECPM达到阈值时，按最大展示次数限制
            load.setNeedRecordShowCount(false);
            LogUtils.logi(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            String adPositionKey = configItem.getRecordShowCountKey();
            if (null == adPositionKey) {
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            } else {
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode("") + adPositionKey);

                int ecpmLimit = positionConfigBean.getEcpmLimit();
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode("") + ecpmLimit);
                if (ecpmLimit == Integer.MAX_VALUE) {
                    LogUtils.logi(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                } else {//ecmp阈值限制
                    LogUtils.logi(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    LogUtils.logi(StringDecoder.decode(""),
                            StringDecoder.decode("") + thirdECPM);
                    if (thirdECPM != null) {
                        if (thirdECPM >= ecpmLimit) {
                            LogUtils.logi(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            int maxShowCount = configItem.getMaxShowCount();
                            LogUtils.logi(StringDecoder.decode(""),
                                    StringDecoder.decode("") + maxShowCount);
                            AdShowCountCenter adShowCountCenter = AdShowCountCenter.getInstance();
                            int currentShowCount = adShowCountCenter.recordShowCountKeyCurrentShowCount(adPositionKey);
                            LogUtils.logi(StringDecoder.decode(""),
                                    StringDecoder.decode("") + currentShowCount);
                            load.setNeedRecordShowCount(true);
                            if (currentShowCount >= maxShowCount) {
                                StatisticsHelp.adLimit(load.getStatisticsAdBean(), 4);
                                LogUtils.logi(StringDecoder.decode(""),
                                        StringDecoder.decode(""));
                                LogUtils.logi(StringDecoder.decode(""),
                                        StringDecoder.decode(""));
                                LogUtils.logi(StringDecoder.decode(""),
                                        StringDecoder.decode(""));
                                LogUtils.logi(StringDecoder.decode(""),
                                        StringDecoder.decode(""));
                                continue;
                            }

                        } else {
                            LogUtils.logi(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            LogUtils.logi(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                        }
                    } else {
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }
                }
            }

            LogUtils.logi(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""),
                    StringDecoder.decode(""));

            //记录该平台首个广告的标识。
            if (StringDecoder.decode("").equals(configItem.getAdPlatform())) {
                if (targetCSJPrimeId == null) {
                    targetCSJPrimeId = configItem.getAdId();
                    LogUtils.logd(null, StringDecoder.decode("") + adPositionID
                            + StringDecoder.decode("") + sequenceId
                            + StringDecoder.decode("") + targetCSJPrimeId);
                }
                load.targetCSJPrimeId = targetCSJPrimeId;
                load.randomCsjSeqId = sequenceId;
            }

            int priorityS = configItem.getPriorityS();
            if (lastPriorityS != priorityS) {
                ParameterAdLoaderStratifyGroup parameter = new ParameterAdLoaderStratifyGroup();
                parameter.setTargetWorker(adWorker);
                parameter.setPriorityS(priorityS);
                parameter.setAdPositionID(adPositionID);
                parameter.setListener(listener);
                parameter.setContext(context);
                parameter.setAdWorkerParams(adWorkerParams);
                parameter.setStgId(positionConfigBean.getStgId());
                parameter.setSessionId(sessionId);
                parameter.setAdPositionType(adPosType);
                AbstractAdLoaderCompareBiddingStratifyGroup group;
                if (isPushCacheMode) {
                    group = new AdLoaderStratifyGroupPushCache(parameter);
                    if (firstPushCacheLoader != null) {
                        ((AdLoaderStratifyGroupPushCache) group).addObserverForBiddingStratifyGroup(firstPushCacheLoader);
                    }
                    group.setBestWaiting(overTime);
                } else {
                    group = new AdLoaderStratifyGroup(parameter);
                    if (firstBiddingLoader != null) {
                        group.addObserverForBiddingStratifyGroup(firstBiddingLoader);
                    }
                    group.setBestWaiting(overTime);
                }

                if (firstCompareGroup == null) {
                    firstCompareGroup = group;
                } else {
                    lastStratifyGroup.setNextLoaderGroup(group);
                }
                lastPriorityS = priorityS;
                lastStratifyGroup = group;
            }
            lastStratifyGroup.addAdLoader(load);
            load.getStatisticsAdBean().setStratifyBestWaiting(lastStratifyGroup.getBestWaiting()); //透传每个层级最长等待时间
        }

        //向竞价加载器中的同平台广告填充该字段。
        fillCSJFlagInBiddingLoader(firstBiddingLoader, firstPushCacheLoader, targetCSJPrimeId, sequenceId, adPositionID);

        if (isPushCacheMode) {
            if (firstPushCacheLoader != null) {
                if (firstCompareGroup != null) {
                    firstPushCacheLoader.setFirstCompareGroupAdLoader(firstCompareGroup);
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1660746299712L) {
                    System.out.println((endTime - startTime) + "ms)");
                }
                return firstPushCacheLoader;
            }
        } else {
            if (firstBiddingLoader != null) {
                if (firstCompareGroup != null) {
                    firstBiddingLoader.setFirstCompareGroupAdLoader(firstCompareGroup);
                }

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1660746299712L) {
                    System.out.println((endTime - startTime) + "ms)");
                }
                return firstBiddingLoader;
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1660746299712L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return firstCompareGroup;
    }

    /**
     * 广告的创建过程
     * @param sessionId
     * @param context
     * @param configItem
     * @param listener
     * @param adWorkerParams
     * @param sceneAdRequest
     * @param timeCost
     * @param adPositionID
     * @param adWorker
     * @param expireTime
     * @return
     */
    private static AdLoader makeAdLoader(String sessionId, Context context, PositionConfigBean.PositionConfigItem configItem, IAdListener2 listener,
                                         AdWorkerParams adWorkerParams, SceneAdRequest sceneAdRequest,
                                         long timeCost, String adPositionID, AdWorker adWorker, int expireTime) {
        long s1 = System.currentTimeMillis();
        String adPlatform = configItem.getAdPlatform();
        AdSource adSource = SourceManager.getInstance().getAdSource(adPlatform);
        if (adSource == null) {
            LogUtils.loge(null, StringDecoder.decode("") + adPlatform);
            EmptyComponentLoader load = new EmptyComponentLoader(context,
                    new EmptyComponentAdSource(adPlatform),
                    configItem, listener, adWorkerParams, adPositionID);
            StatisticsHelp.adSourceRequestStatistic(load.getStatisticsAdBean(),
                    501,
                    StringDecoder.decode(""));
            long s2 = System.currentTimeMillis();
            if (s2 - s1 > 1660746299712L) {
                System.out.println((s2 - s1) + "ms)");
            }
            return null;
        }
        AdLoader load=null;

        load = createLoader(context, adSource, configItem, listener, adWorkerParams, adPositionID);

        load.setSceneAdRequest(sceneAdRequest);
        load.setRequestConfigTimeCost(timeCost);
        load.setTargetWorker(adWorker, sessionId);
        load.setSessionId(sessionId);
        load.setCacheExpireTime(expireTime);
        //透传当次请求sessionId。
        load.getStatisticsAdBean().setSessionId(sessionId);

        if (load instanceof EmptyComponentLoader) {
            StatisticsHelp.adSourceRequestStatistic(load.getStatisticsAdBean(),
                    502,
                    StringDecoder.decode(""));
            long s2 = System.currentTimeMillis();
            if (s2 - s1 > 1660746299712L) {
                System.out.println((s2 - s1) + "ms)");
            }
            return null;
        }
        long s2 = System.currentTimeMillis();
        if (s2 - s1 > 1660746299712L) {
            System.out.println((s2 - s1) + "ms)");
        }
        return load;
    }

    /**
     * 向竞价加载器填充 targetCSJPrimeId 与 randomCsjSeqId
     *
     * @param firstBiddingLoader
     * @param firstPushCacheLoader
     */
    private static void fillCSJFlagInBiddingLoader(AdLoaderBiddingStratifyGroup firstBiddingLoader, AbstractAdLoaderBiddingStratifyGroup firstPushCacheLoader, String targetCSJPrimeId, int sequenceId, String adPositionID) {
        long s1 = System.currentTimeMillis();
        LogUtils.logd(null, StringDecoder.decode("") + adPositionID
                + StringDecoder.decode("")
                + sequenceId + StringDecoder.decode("") + targetCSJPrimeId);
        AdLoader firstLoader = null;
        if (firstBiddingLoader != null) {
            firstLoader = (AdLoader) firstBiddingLoader.firstAdLoader;
        } else if (firstPushCacheLoader != null) {
            firstLoader = (AdLoader) firstPushCacheLoader.firstAdLoader;
        }
        while (firstLoader != null) {
            AdSource source = firstLoader.getSource();
            String sourceType = null;
            if (source != null) {
                sourceType = source.getSourceType();
            }
            if (StringDecoder.decode("").equals(sourceType)) {
                firstLoader.targetCSJPrimeId = targetCSJPrimeId;
                firstLoader.randomCsjSeqId = sequenceId;
            }

            firstLoader = (AdLoader) firstLoader.getNextLoader();
        }
        long s2 = System.currentTimeMillis();
        if (s2 - s1 > 1660746299712L) {
            System.out.println((s2 - s1) + "ms)");
        }
    }


    public static AdLoader createLoader(Context context,
                                        AdSource adSource,
                                        PositionConfigBean.PositionConfigItem configItem,
                                        IAdListener listener,
                                        AdWorkerParams adWorkerParams,
                                        String adPositionID) {
        long s1 = System.currentTimeMillis();

        AdLoader load = AdLoaderCreateHandle.createLoader(context, adSource, configItem, listener,
                adWorkerParams, adPositionID);
        if (load != null) {
            long s2 = System.currentTimeMillis();
            if (s2 - s1 > 1660746299712L) {
                System.out.println((s2 - s1) + "ms)");
            }
            return load;
        }


        load = AdComponentLoaderFactory.createLoader(context, adSource, configItem, listener, adWorkerParams, adPositionID);
        if(load!=null){
            long s2 = System.currentTimeMillis();
            if (s2 - s1 > 1660746299712L) {
                System.out.println((s2 - s1) + "ms)");
            }
            return load;
        }

        load = new EmptyComponentLoader(context, adSource, configItem, listener,
                adWorkerParams, adPositionID
        );
        long s2 = System.currentTimeMillis();
        if (s2 - s1 > 1660746299712L) {
            System.out.println((s2 - s1) + "ms)");
        }
        return load;
    }


    public final static class AdLoaderShowHoldUp {

        private AdLoaderShowHoldUp() {}

        /**
         * 广告总量阻值
         * @param configItem
         */
        public boolean allSourcesHoldUpCheck(PositionConfigBean.PositionConfigItem configItem) {
            long s1 = System.currentTimeMillis();
            LogUtils.logi(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            String adPlatform = configItem.getAdPlatform();
            if (adPlatform.equals(StringDecoder.decode(""))) {
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                long s2 = System.currentTimeMillis();
                if (s2 - s1 > 1660746299711L) {
                    System.out.println((s2 - s1) + "ms)");
                }
                return false;
            }

            GlobalConfigBean.AdShowLimitConfig adShowLimitConfig;
            adShowLimitConfig = AdConfigCenter.getInstance().getAdShowLimitConfig();
            if (adShowLimitConfig != null) {
                GlobalConfigBean.AdShowLimitConfig.PlatformLimitBean limitBean = adShowLimitConfig.getPlatformLimitBean();
                if (limitBean != null) {
                    int allPlatformLimitCount = limitBean.totalLimit;
                    if (allPlatformLimitCount > 0) {
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode("") + allPlatformLimitCount);
                        int allPlatformShowCount = AdShowCountCenter.getInstance().getTodayAllSourceShowCount();
                        int bingomobiShowCount = AdShowCountCenter.getInstance()
                                .getTodayAllSourceShowCount(StringDecoder.decode(""));
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode("") + allPlatformShowCount);
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode("") + bingomobiShowCount);
                        allPlatformShowCount = allPlatformShowCount - bingomobiShowCount;
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode("") + allPlatformShowCount);
                        if (allPlatformShowCount >= allPlatformLimitCount) {

                            LogUtils.logi(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            LogUtils.logi(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            long s2 = System.currentTimeMillis();
                            if (s2 - s1 > 1660746299711L) {
                                System.out.println((s2 - s1) + "ms)");
                            }
                            return true;
                        }
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    } else {
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }
                }
            }

            long s2 = System.currentTimeMillis();
            if (s2 - s1 > 1660746299711L) {
                System.out.println((s2 - s1) + "ms)");
            }
            return false;
        }

        /**
         * 阻值广告来源本身跟广告类型有关系
         *
         * @param configItem
         */
        public boolean adPositionTypeHoldUpCheck(PositionConfigBean.PositionConfigItem configItem) {
            long s1 = System.currentTimeMillis();
            String adPlatform;
            LogUtils.logi(StringDecoder.decode(""),
                    StringDecoder.decode(""));

            int adType; //广告类型

            adPlatform = configItem.getAdPlatform();
            adType = configItem.getAdPositionType();
            if (adPlatform.equals(StringDecoder.decode(""))) {
                LogUtils.logi(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                long s2 = System.currentTimeMillis();
                if (s2 - s1 > 1660746299711L) {
                    System.out.println((s2 - s1) + "ms)");
                }
                return false;
            }
            // 获取广告方针
            GlobalConfigBean.AdShowLimitConfig adShowLimitConfig;
            adShowLimitConfig = AdConfigCenter.getInstance().getAdShowLimitConfig();
            if (adShowLimitConfig != null && adShowLimitConfig.getPlatformLimitBean() != null) {

                if (adShowLimitConfig.isEnablePositionTypeLimit()) {
                    LogUtils.logi(StringDecoder.decode(""),
                            StringDecoder.decode(""));

                    AdShowCountCenter adShowCountCenter = AdShowCountCenter.getInstance();
                    int adAllPlatformShowCount = adShowCountCenter.getTodayADTypeShowExcludeBingomobiCount(adType);

                    //判断平台展示的次数是否满足最大展示次数
                    Map<Integer, Integer> map = adShowLimitConfig.getPositionTypeLimitBean(); //广告来源展示参考量

                    if (map.containsKey(adType)) {
                        Integer value = map.get(adType);
                        if (value != null) {
                            LogUtils.logi(StringDecoder.decode(""),
                                    StringDecoder.decode("") + adType
                                    + StringDecoder.decode("") + value);
                            LogUtils.logi(StringDecoder.decode(""),
                                    StringDecoder.decode("") + adType
                                    + StringDecoder.decode("") + adAllPlatformShowCount);
                            if (value > 0) {
                                if (adAllPlatformShowCount >= value) {
                                    LogUtils.logi(StringDecoder.decode(""),
                                            StringDecoder.decode(""));
                                    LogUtils.logi(StringDecoder.decode(""),
                                            StringDecoder.decode(""));
                                    long s2 = System.currentTimeMillis();
                                    if (s2 - s1 > 1660746299711L) {
                                        System.out.println((s2 - s1) + "ms)");
                                    }
                                    return true;
                                }
                                LogUtils.logi(StringDecoder.decode(""),
                                        StringDecoder.decode("") + adType
                                        + StringDecoder.decode(""));
                            }
                        }

                    } else {
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode("") + adType
                                + StringDecoder.decode(""));
                    }
                } else {
                    LogUtils.logi(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }
            }
            long s2 = System.currentTimeMillis();
            if (s2 - s1 > 1660746299711L) {
                System.out.println((s2 - s1) + "ms)");
            }
            return false;
        }


        /**
         * 阻值广告来源本身
         *
         * @param configItem
         */
        public boolean sourcesHoldUpCheck(PositionConfigBean.PositionConfigItem configItem) {
            long s1 = System.currentTimeMillis();
            LogUtils.logi(StringDecoder.decode(""),
                    StringDecoder.decode(""));

            String adPlatform = configItem.getAdPlatform();
            // 获取广告方针
            GlobalConfigBean.AdShowLimitConfig adShowLimitConfig;
            adShowLimitConfig = AdConfigCenter.getInstance().getAdShowLimitConfig();
            if (adShowLimitConfig != null) {
                //判断平台展示的次数是否满足最大展示次数
                GlobalConfigBean.AdShowLimitConfig.PlatformLimitBean limitBean = adShowLimitConfig.getPlatformLimitBean();
                if (limitBean != null) {
                    int allPlatformLimitCount = -1;
                    if (adPlatform.equals(StringDecoder.decode(""))) {
                        allPlatformLimitCount = limitBean.gdtLimit;
                    } else if (adPlatform.equals(StringDecoder.decode(""))) {
                        allPlatformLimitCount = limitBean.bdLimit;
                    } else if (adPlatform.equals(StringDecoder.decode(""))) {
                        allPlatformLimitCount = limitBean.csjLimit;
                    } else if (adPlatform.equals(StringDecoder.decode(""))) {
                        allPlatformLimitCount = limitBean.ksLimit;
                    }
                    if (allPlatformLimitCount > 0) {
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode("") + adPlatform
                                + StringDecoder.decode("") + allPlatformLimitCount);
                        AdShowCountCenter adShowCountCenter = AdShowCountCenter.getInstance();
                        int adAllPlatformShowCount = adShowCountCenter.getTodayAllSourceShowCount(adPlatform);
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode("") + adAllPlatformShowCount);
                        if (adAllPlatformShowCount >= allPlatformLimitCount) {
                            LogUtils.logi(StringDecoder.decode(""),
                                    StringDecoder.decode("") + adPlatform
                                    + StringDecoder.decode(""));
                            LogUtils.logi(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            long s2 = System.currentTimeMillis();
                            if (s2 - s1 > 1660746299711L) {
                                System.out.println((s2 - s1) + "ms)");
                            }
                            return true;
                        }
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode("") + adPlatform
                                + StringDecoder.decode(""));
                    } else {
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }
                }
            }
            long s2 = System.currentTimeMillis();
            if (s2 - s1 > 1660746299711L) {
                System.out.println((s2 - s1) + "ms)");
            }
            return false;
        }


    }
}
