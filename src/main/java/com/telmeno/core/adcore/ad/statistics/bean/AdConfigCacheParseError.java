/*
 * Error record written with keys error_type, result_info and adpos_id, which a
 * CollectErrorPropertyPreFilter built for this class keeps.
 */
package com.telmeno.core.adcore.ad.statistics.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AdConfigCacheParseError extends StatisticsCollectErrorBean {

    @JSONField(name = "error_type")
    public String errorType;

    @JSONField(name = "result_info")
    public String resultInfo;


    @JSONField(name = "adpos_id")
    public String adposId;
}
