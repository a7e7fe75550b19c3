package com.telmeno.core.kuaishoucore.bidding;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class S2SRequest {

    @JSONField(name = "sdkToken")
    public String s2sToken;

    @JSONField(name = "adImpInfo")
    public List<AdImpInfo> adImpInfo;

    public static class AdImpInfo {
        /**
         * 广告位id
         */
        @JSONField(name = "posId")
        public String posId;
    }
}
