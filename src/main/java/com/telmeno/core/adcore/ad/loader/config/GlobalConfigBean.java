package com.telmeno.core.adcore.ad.loader.config;

import java.util.List;
import java.util.Map;

/**
 * The server's global ad configuration: per position type the cache expiry and the longest wait
 * of a layer, the bidding notice prices, the daily show limits and the networks' app ids.
 */
public class GlobalConfigBean {
    /**
     * One entry per position type. newDefault covers a type without an entry.
     */
    public List<ConfigsBean> configs;
    public AdShowLimitConfig adShowLimitConfig;
    /** JSON list of {@link AdSourceIDConfig}. */
    public String appSourceConfig;
    public String lossPrice;
    public String winPrice;
    public String projectId;

    public static class ConfigsBean {
        /**
         * Matches the entry to its position type.
         */
        public int adType;
        /** Minutes a loaded ad stays usable in the cache. */
        public int expireTime;
        /** Milliseconds a layer waits for its loaders. */
        public int overTime;

        /**
         * Fallback values: expiry of 30 minutes and a layer wait of 5000 ms, that is 5 seconds.
         * adType stays 0.
         */
        public static ConfigsBean newDefault() {
            ConfigsBean bean = new ConfigsBean();
            bean.expireTime = 30;
            bean.overTime = 5000;
            return bean;
        }
    }

    public static class AdShowLimitConfig {
        private PlatformLimitBean platformLimitBean;
        private boolean enablePositionTypeLimit;
        /** Daily show limit by ad position type. */
        private Map<Integer, Integer> positionTypeLimitBean;

        public PlatformLimitBean getPlatformLimitBean() {
            return platformLimitBean;
        }

        public void setPlatformLimitBean(PlatformLimitBean platformLimitBean) {
            this.platformLimitBean = platformLimitBean;
        }

        public boolean isEnablePositionTypeLimit() {
            return enablePositionTypeLimit;
        }

        public void setEnablePositionTypeLimit(boolean enablePositionTypeLimit) {
            this.enablePositionTypeLimit = enablePositionTypeLimit;
        }

        public Map<Integer, Integer> getPositionTypeLimitBean() {
            return positionTypeLimitBean;
        }

        public void setPositionTypeLimitBean(Map<Integer, Integer> positionTypeLimitBean) {
            this.positionTypeLimitBean = positionTypeLimitBean;
        }

        /** Daily show limits by network; 0 means no limit. */
        public static class PlatformLimitBean {
            /**
             * The other fields each limit one network. As with them, 0 sets no limit.
             */
            public int totalLimit;
            public int csjLimit;
            public int gdtLimit;
            public int ksLimit;
            public int bdLimit;
        }
    }
}
