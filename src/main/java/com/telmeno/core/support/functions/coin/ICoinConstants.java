package com.telmeno.core.support.functions.coin;

import unnamed.StringDecoder;

public interface ICoinConstants {

    public interface NetPath {
        /**
         * 获取金币配置列表
         */
        String GET_COIN_CONFIG_LIST = StringDecoder.decode("");

        //获取用户对应项目的金币配置
        String GET_COIN_CONFIG = StringDecoder.decode("");

        /**
         * 用户添加金币
         */
        String USER_COIN_ADD_COIN = StringDecoder.decode("");

        /**
         * 用户减少金币
         */
        String USER_COIN_SUBTRACT_COIN = StringDecoder.decode("");

        /**
         * 模拟用户产生点金币
         */
        String USER_COIN_GENERATE_COIN = StringDecoder.decode("");

        /**
         * 获取用户的金币信息
         */
        String USER_COIN_GET_USER_COIN_INFO = StringDecoder.decode("");

        /**
         * 获取用户的金币金币明细
         */
        String USER_COIN_GET_USER_COIN_DETAIL_INFO = StringDecoder.decode("");
    }

}
