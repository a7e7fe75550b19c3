/*
 * Holds the codes the strategies return from their intercept checks, plus a debug flag.
 */
package com.telmeno.core.adcore.ad.intercept;

public class AdFrequencyConstant {
    public static final boolean DEBUG = true;

    public interface LIMIT_TYPE {
        int LIMIT_NO = 0; //不限制广告播放
        int LIMIT_TYPE_5 = 5; //黑名单
        int LIMIT_TYPE_6 = 6; //超出限制

    }
}
