package com.telmeno.core.base.net;

import unnamed.StringDecoder;

/**
 * 功能列表
 *
 *
 */
public interface IServerFunName {

    /**
     * 主服务
     */
    String MAIN_SERVICE = StringDecoder.decode("");

     /**
     * 新鲜事服务
      */
    String NEWS_SERVICE = StringDecoder.decode("");

    /**
     * 神策服务
     */
    String SHENCE_SERVICE = StringDecoder.decode("");

    /**
     * 配置服务
     */
    String CONFIG_SERVICE = StringDecoder.decode("");

    /**
     * 广告服务
     */
    String ADP_SERVICE = StringDecoder.decode("");

    /**
     * 广告辅助服务
     */
    String ADP_ASSIST_SERVICE = StringDecoder.decode("");

    /**
     * 活动服务
     */
    String ACTIVITY = StringDecoder.decode("");

    /**
     * 开放平台服务
     */
    String OPEN_SERVICE = StringDecoder.decode("");

    /**
     * 货币服务
     */
    String CURRENCY_SERVICE = StringDecoder.decode("");

    /**
     * 账号服务
     */
    String ACCOUNT_SERVICE =StringDecoder.decode("");

    //////////////////////////////////////////////Commerce服务////////////////////////////////////////////

    /**
     * commerce SDK服务
     */
    String COMMERCE_SDK_SERVICE = StringDecoder.decode("");

    /**
     * commerce公共服务
     */
    String COMMERCE_COMMON_SERVICE = StringDecoder.decode("");

    /**
     * commerce归因服务
     */
    String COMMERCE_ATTRIBUTION_SERVICE = StringDecoder.decode("");

    /**
     * commerce分发服务
     */
    String COMMERCE_DISTRIBUTED_SERVICE = StringDecoder.decode("");

    /**
     * commerce支付服务
     */
    String COMMERCE_PAY_SERVICE = StringDecoder.decode("");

    /**
     * commerce神策服务
     */
    String COMMERCE_SHENCE_SERVICE = StringDecoder.decode("");

    /**
     * commerce金币服务
     */
    String COMMERCE_COIN_SERVICE = StringDecoder.decode("");

    /**
     * commerce开放平台服务
     */
    String COMMERCE_OPEN_SERVICE = StringDecoder.decode("");

    /**
     * commerce内容服务
     */
    String COMMERCE_CONTENT_SERVICE = StringDecoder.decode("");

    /**
     * commerce xmustang服务
     */
    String COMMERCE_XMUSTANG_SERVICE = StringDecoder.decode("");

    /**
     * commerce数据服务
     */
    String COMMERCE_DATA_SERVICE = StringDecoder.decode("");

    /**
     * commerce链接服务
     */
    String COMMERCE_LINK_SERVICE = StringDecoder.decode("");

}
