package com.telmeno.core.deviceActivate;

import java.io.Serializable;

/**
 * The server's judgement of where the install came from: an activity (ad) channel, or organic
 * ("nature"). code is 200 when the server answered, else the local failure code.
 */
public class PrejudgeNatureBean implements Serializable {
    public int code;
    public String activityChannel;
    public boolean isNatureChannel;
    public int attributionType;
    public boolean isAttributionSuccess;
    /** The app's own verdict on the server's answer, when it has a custom attribution controller. */
    public Boolean isLogicNature;

    /**
     * The app's own verdict wins when it is set. When it is null, the server's isNatureChannel is
     * used.
     */
    public boolean isNature() {
        return isLogicNature != null ? isLogicNature : isNatureChannel;
    }
}
