/*
 * Error record whose three public fields are written as error_type, result_info and error_src, the
 * include set of a filter built for this class.
 */
package com.telmeno.core.adcore.ad.statistics.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AESAdError extends StatisticsCollectErrorBean {

    @JSONField(name = "error_type")
    public String errorType;

    @JSONField(name = "result_info")
    public String resultInfo;


    @JSONField(name = "error_src")
    public String errorSrc;
}
