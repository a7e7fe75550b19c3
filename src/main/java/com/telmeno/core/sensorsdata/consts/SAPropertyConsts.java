package com.telmeno.core.sensorsdata.consts;

import unnamed.StringDecoder;

public interface SAPropertyConsts {
    String B_CHANNEL = StringDecoder.decode("");
    String PRD_ID = StringDecoder.decode("");
    String B_CHANNEL_NAME = StringDecoder.decode("");
    String S_CHANNEL = StringDecoder.decode("");
    String CUR_CHANNEL = StringDecoder.decode("");
    String APP_CVERSION = StringDecoder.decode("");
    String SDK_CVERSION = StringDecoder.decode("");
    String SDK_INT = StringDecoder.decode("");
}
