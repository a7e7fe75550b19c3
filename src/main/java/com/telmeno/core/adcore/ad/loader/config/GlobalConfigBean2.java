package com.telmeno.core.adcore.ad.loader.config;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class GlobalConfigBean2 {
    @JSONField(name = "uploadRate")
    public Integer sourceRequestRate;

    @JSONField(name = "uploadMissPosition")
    public List<String> sourceRequestUploadMissPosition;

    @JSONField(name = "adReqFreqConfigDto")
    public AdFrequencyConfig adFrequencyConfig;

    public static class AdFrequencyConfig {
        @JSONField(name = "freqTime")
        public int freqTime;

        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;

        @JSONField(name = "mergeStatus")
        public boolean enableCSJExtraParams;
        @JSONField(name = "shareStatus")
        public boolean adCodesharePoolStatus;
        @JSONField(name = "shareEcpm")
        public Double adCodesharePoolLimitEcpm;

        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;

        /** Per position type, the least ecpm a cached ad needs before it is told of. */
        @JSONField(name = "notyConfigs")
        public List<NotyLimitConfig> notyConfigs;

        /** How many minutes an ad must have been cached before it is told of. */
        @JSONField(name = "minNotyCacheMinute")
        public int minNotyCacheMinute;
    }

    public static class NotyLimitConfig {
        @JSONField(name = "positionType")
        public int positionType;

        @JSONField(name = "ecpm")
        public double ecpm;
    }

}
