package com.telmeno.core.adcore.global;

import unnamed.StringDecoder;

public interface IAdPositions {
    String VIDEO_NEWS_PLAY_PAGE = StringDecoder.decode("HAEG");
    String VIDEO_NEWS_DRAW = StringDecoder.decode("HAEH");
    String BACKSTAGE = StringDecoder.decode("HAMB");
    String WHEEL_PLAY_N_AD = StringDecoder.decode("HAQF");
    String IDIOM_PLAY_N_AD = StringDecoder.decode("HAQC");
    String WHEEL_PLAY_N = StringDecoder.decode("HAgP");
    String BQ_GAME_REWARD = StringDecoder.decode("HwEF");
    String JINDOU_FLOAT = StringDecoder.decode("HwMG");
    String WHEEL_AFTER_DOUBLE = StringDecoder.decode("HwIC");
    String WHEEL_DOUBLE = StringDecoder.decode("HAI=");
    String CLOSE_DIALOG_POSITION = StringDecoder.decode("HAU=");
    String BQ_GAME_VIDEO_REWARD = StringDecoder.decode("HwQF");
    String GENERAL_DIALOG_DOUBLE_VIDEO = StringDecoder.decode("HAQ=");
    String GENERAL_DIALOG_FLOAT = StringDecoder.decode("HgY=");
    String NEWS_DETAIL_BANNER = StringDecoder.decode("GQA=");
    String LOCKER_1 = StringDecoder.decode("GQc=");
    String LOCKER_2 = StringDecoder.decode("GQY=");
    String AD_DEBUG = StringDecoder.decode("HAY=");
    String AD_ADD_COIN_DIALOG = StringDecoder.decode("GAE=");
    String AD_ADD_COIN_FULL_STYLE = StringDecoder.decode("HwE=");
    String NEWS_GUIDE_CLICK_DOUBLE_AD = StringDecoder.decode("GAA=");
    String NEWS_FAKE_LOADING_AD = StringDecoder.decode("GAY=");
    String BQ_GAME_AD = StringDecoder.decode("GAg=");
    String WHEEL_EXTRA_REWARD = StringDecoder.decode("Gwg=");

    String IDIOM_ANSWER_RESULT_FEED = StringDecoder.decode("FQY=");
    String IDIOM_ANSWER_RESULT_INTERACTION = StringDecoder.decode("FQk=");
    String IDIOM_ANSWER_RESULT_VIDEO = StringDecoder.decode("FQg=");
    String IDIOM_ANSWER_EXTRA_REWARD_VIDEO = StringDecoder.decode("FAE=");
    String IDIOM_ANSWER_PAGE = StringDecoder.decode("FAA=");
    String WHEEL_RED_PACKET_REWARD = StringDecoder.decode("GwUH");
}
