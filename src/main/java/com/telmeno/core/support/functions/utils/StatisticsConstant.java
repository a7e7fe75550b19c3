package com.telmeno.core.support.functions.utils;

import unnamed.StringDecoder;

public class StatisticsConstant {

    public static final String WheelFragment_Activity = StringDecoder.decode("HA==");
    public static final String IdiomAnswerFragment_Activity = StringDecoder.decode("Hw==");
    public static final String SdkSignFuliActivity_Activity = StringDecoder.decode("GA==");

}
