/*
 * Data holder for one ad position's configuration as the server sends it, plus a nested item type
 * for each ad in it. The position carries shared values (ids, strategy, crowd, module, type, ecpm
 * and show limits, pool and cache switches) and two item lists. PositionConfigItem repeats the
 * shared fields, so one item alone carries what an AdLoader needs. AdLoader reads an item's ad
 * code, type, style, property, muted flag and thirdEcpm in its constructor and copies most id and
 * name fields into its statistics. isEmpty is the only member with logic; the rest are plain
 * accessors.
 */
package com.telmeno.core.adcore.ad.data;

import java.util.ArrayList;

/**
 * The server's configuration of one ad position: its strategy, the ad items to load in layers
 * (adConfig, ordered by priorityS then weightL) and the items that bid (bidConfigs).
 */
public class PositionConfigBean {
    private String vAdPosId;
    private String vadPosName;
    private String cpAdPosId;
    private String adPosName;
    private String stgId;
    private String stgName;
    private String crowdId;
    private String moduleId;
    private String moduleName;
    /**
     * On an item, AdLoader.getPositionType returns this value (0 when the loader has no item), and
     * isSupportCache passes it to the source's canCache.
     */
    private int adPositionType;
    private String adPositionTypeName;
    /**
     * Copied into the loader's statistics as ecpmLimit; nothing shown compares it with an ecpm.
     */
    private int ecpmLimit;
    /**
     * On an item, AdLoader maps true to mutedConfig 1 (muted) and false to 0 (the network's
     * default).
     */
    private boolean muted;
    private int showLimit;
    private String adPoolId;
    private String adPoolName;
    private boolean cacheEmptyAutoPush;
    private boolean cacheNotEmptyAutoBidding;
    private boolean localCacheConfig;
    /**
     * Both lists are null until set, and isEmpty treats null the same as an empty list.
     */
    private ArrayList<PositionConfigItem> adConfig;
    private ArrayList<PositionConfigItem> bidConfigs;

    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public int getEcpmLimit() {
        return ecpmLimit;
    }

    public void setEcpmLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public boolean getMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public String getAdPoolId() {
        return adPoolId;
    }

    public void setAdPoolId(String adPoolId) {
        this.adPoolId = adPoolId;
    }

    public String getAdPoolName() {
        return adPoolName;
    }

    public void setAdPoolName(String adPoolName) {
        this.adPoolName = adPoolName;
    }

    public boolean isCacheEmptyAutoPush() {
        return cacheEmptyAutoPush;
    }

    public void setCacheEmptyAutoPush(boolean cacheEmptyAutoPush) {
        this.cacheEmptyAutoPush = cacheEmptyAutoPush;
    }

    public boolean isCacheNotEmptyAutoBidding() {
        return cacheNotEmptyAutoBidding;
    }

    public void setCacheNotEmptyAutoBidding(boolean cacheNotEmptyAutoBidding) {
        this.cacheNotEmptyAutoBidding = cacheNotEmptyAutoBidding;
    }

    public boolean isLocalCacheConfig() {
        return localCacheConfig;
    }

    public void setLocalCacheConfig(boolean localCacheConfig) {
        this.localCacheConfig = localCacheConfig;
    }

    /**
     * Returns the list held by the bean itself, so changes made through it change this
     * configuration.
     */
    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) {
        this.adConfig = adConfig;
    }

    public ArrayList<PositionConfigItem> getBidConfigs() {
        return bidConfigs;
    }

    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) {
        this.bidConfigs = bidConfigs;
    }

    /** Read from the local cache of position configurations rather than the server. */
    private boolean cache;

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    /**
     * Empty when there is neither an item to load nor one to bid.
     */
    public boolean isEmpty() {
        // Both lists must be null or empty for true. With adConfig null and one item in bidConfigs
        // the result is false; with adConfig empty and bidConfigs null it is true.
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    /**
     * One ad of one network in a position's configuration, with the position-level values copied
     * into it (PositionConfigController.mergeCommonValue).
     */
    public static class PositionConfigItem {
        /**
         * The shared position fields repeated per item. AdLoader copies vAdPosId, the names, the
         * strategy, the crowd and the module into its statistics bean.
         */
        private String vAdPosId;
        private String vadPosName;
        private String cpAdPosId;
        private String adPosName;
        private String stgId;
        private String stgName;
        private String crowdId;
        private String moduleId;
        private String moduleName;
        private int adPositionType;
        private String adPositionTypeName;
        private int ecpmLimit;
        /**
         * AdLoader keeps this in its property field, where 5 marks a bidding source.
         */
        private int property;
        private boolean muted;
        private String adProductID;
        /**
         * Copied into the statistics bean as adPosId.
         */
        private String adPositionID;
        /**
         * Becomes the statistics sourceId.
         */
        private String adPlatform;
        private int adType;
        /**
         * The network's ad code. It becomes AdLoader.positionId and the statistics placementId. It
         * also ends makeRewardCallbackExtraData, so sceneAdId "home" with adId "123" gives
         * "home:123".
         */
        private String adId;
        /**
         * AdLoader passes this style to NativeAdLayFactory when it renders a native ad or a native
         * interstitial.
         */
        private int adStyle;
        /**
         * Priority and weight order adConfig per the class comment. AdLoader reports the priority
         * as a string, so 3 becomes "3", reports the weight as an int and prints both in toString.
         */
        private int priorityS;
        private int weightL;
        /**
         * Boxed so it can be null. AdLoader starts curADSourceEcpmPrice from it, and
         * getEcpmByProperty then gives 0 for null and 12.5 for 12.5.
         */
        private Double thirdEcpm;
        /**
         * Reported as the statistics showLimit.
         */
        private int maxShowCount;
        /**
         * When this key is set and the loader was told to record counts, the loader's first show
         * callback adds one to AdShowCountCenter under this key.
         */
        private String recordShowCountKey;
        private boolean useIcon;

        public String getVAdPosId() {
            return vAdPosId;
        }

        public void setVAdPosId(String vAdPosId) {
            this.vAdPosId = vAdPosId;
        }

        public String getVadPosName() {
            return vadPosName;
        }

        public void setVadPosName(String vadPosName) {
            this.vadPosName = vadPosName;
        }

        public String getCpAdPosId() {
            return cpAdPosId;
        }

        public void setCpAdPosId(String cpAdPosId) {
            this.cpAdPosId = cpAdPosId;
        }

        public String getAdPosName() {
            return adPosName;
        }

        public void setAdPosName(String adPosName) {
            this.adPosName = adPosName;
        }

        public String getStgId() {
            return stgId;
        }

        public void setStgId(String stgId) {
            this.stgId = stgId;
        }

        public String getStgName() {
            return stgName;
        }

        public void setStgName(String stgName) {
            this.stgName = stgName;
        }

        public String getCrowdId() {
            return crowdId;
        }

        public void setCrowdId(String crowdId) {
            this.crowdId = crowdId;
        }

        public String getModuleId() {
            return moduleId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(int adPositionType) {
            this.adPositionType = adPositionType;
        }

        public String getAdPositionTypeName() {
            return adPositionTypeName;
        }

        public void setAdPositionTypeName(String adPositionTypeName) {
            this.adPositionTypeName = adPositionTypeName;
        }

        public int getEcpmLimit() {
            return ecpmLimit;
        }

        public void setEcpmLimit(int ecpmLimit) {
            this.ecpmLimit = ecpmLimit;
        }

        public int getProperty() {
            return property;
        }

        public void setProperty(int property) {
            this.property = property;
        }

        public boolean getMuted() {
            return muted;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public String getAdProductID() {
            return adProductID;
        }

        public void setAdProductID(String adProductID) {
            this.adProductID = adProductID;
        }

        public String getAdPositionID() {
            return adPositionID;
        }

        public void setAdPositionID(String adPositionID) {
            this.adPositionID = adPositionID;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public void setAdPlatform(String adPlatform) {
            this.adPlatform = adPlatform;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public int getAdStyle() {
            return adStyle;
        }

        public void setAdStyle(int adStyle) {
            this.adStyle = adStyle;
        }

        public int getPriorityS() {
            return priorityS;
        }

        public void setPriorityS(int priorityS) {
            this.priorityS = priorityS;
        }

        public int getWeightL() {
            return weightL;
        }

        public void setWeightL(int weightL) {
            this.weightL = weightL;
        }

        /**
         * May return null; any caller that unboxes it must check first, as getEcpmByProperty does.
         */
        public Double getThirdEcpm() {
            return thirdEcpm;
        }

        public void setThirdEcpm(Double thirdEcpm) {
            this.thirdEcpm = thirdEcpm;
        }

        public int getMaxShowCount() {
            return maxShowCount;
        }

        public void setMaxShowCount(int maxShowCount) {
            this.maxShowCount = maxShowCount;
        }

        public String getRecordShowCountKey() {
            return recordShowCountKey;
        }

        public void setRecordShowCountKey(String recordShowCountKey) {
            this.recordShowCountKey = recordShowCountKey;
        }

        public boolean isUseIcon() {
            return useIcon;
        }

        public void setUseIcon(boolean useIcon) {
            this.useIcon = useIcon;
        }

    }
}
