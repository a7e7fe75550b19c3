package com.telmeno.core.kuaishoucore.bidding;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class S2SResponse {
    @JSONField(name = "ksOriginResponse")
    public KsOriginResponse ksOriginResponse;
    @JSONField(name = "requestId")
    public String requestId;

    public static class KsOriginResponse {
        @JSONField(name = "llsid")
        public String llsid;
        @JSONField(name = "impAdInfo")
        public String impAdInfo;
        @JSONField(name = "egid")
        public String egid;
        @JSONField(name = "adBids")
        public List<AdBids> adBids;
        @JSONField(name = "cookie")
        public String cookie;
        @JSONField(name = "result")
        public String result;
        @JSONField(name = "errorMsg")
        public String errorMsg;
        @JSONField(name = "extra")
        public String extra;

        public static class AdBids {
            @JSONField(name = "bidEcpm")
            public String bidEcpm;
            @JSONField(name = "winNoticeUrl")
            public String winNoticeUrl;
            @JSONField(name = "creativeId")
            public String creativeId;
            @JSONField(name = "ecpm")
            public String ecpm;
        }
    }
}
