package com.telmeno.core.base.utils;

import unnamed.StringDecoder;

public class BaseConst {

    /**
     * 启动方式
     */
    public static final String KEY_START_FROM = StringDecoder.decode("");

    /**
     * 服务端配置json 数据 KEY
     */
    public static final String CONFIG_JSON_OBJECT = StringDecoder.decode("");
}
