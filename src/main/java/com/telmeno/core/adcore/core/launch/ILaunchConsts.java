package com.telmeno.core.adcore.core.launch;

import unnamed.StringDecoder;

public interface ILaunchConsts {

    interface LaunchType {
        String WHEEL = StringDecoder.decode("");
        String WALL = StringDecoder.decode("");
        String MINI_PROGRAM = StringDecoder.decode("");
        String GENERAL_DIALOG = StringDecoder.decode("");
        String SINGIN_DIALOG = StringDecoder.decode("");

        String JDD_FIRST_DIALOG = StringDecoder.decode("");
        String QZX_SIGN_IN_DIALOG = StringDecoder.decode("");

        String SHARE_MINIPROGRAM = StringDecoder.decode("");
        String EXTERNAL_AD = StringDecoder.decode("");
        String LUCK_REVERSAL = StringDecoder.decode("");
        String NEWS = StringDecoder.decode("");

        String WEBVIEW = StringDecoder.decode("");

        String SIGN = StringDecoder.decode("");

        String WITHDRAW = StringDecoder.decode("");
        String SIGN_FULI = StringDecoder.decode("");

        String OWNER_JUMP_PROTOCOL = StringDecoder.decode("");

        String TUIA = StringDecoder.decode("");
        String ZJTX_NEW_USER_DIALOG = StringDecoder.decode("");

        String IDIOM_ANSWER = StringDecoder.decode("");

        String NOVEL = StringDecoder.decode("");

        String BQ_GAME = StringDecoder. decode("");


        String VIDEO = StringDecoder.decode("");

        String EXCHANGE = StringDecoder.decode("");


        String PIPI_GAME = StringDecoder.decode("");

        String COMMONAD_DOWNLOAD = StringDecoder.decode("");

        String MUSTANG_DOWNLOAD = StringDecoder.decode("");
        String LAUNCH_MAIN = StringDecoder.decode("");
        String CSJ_GAME = StringDecoder.decode("");
    }

    interface StartFromType {
        String PUSH = StringDecoder.decode("");
    }

    String KEY_OPEN_FROM = StringDecoder.decode("");

    String KEY_BACK_ROUTE = StringDecoder.decode("");
}
