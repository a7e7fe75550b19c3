package com.telmeno.core.adcore.core.behavior;

/**
 * Description:
 *      行为Code
 */
public interface IBehaviorCode {
    //chuanshanjia  10
    int ARUP_BEHAVIOR_CODE = 10;
    //splash chuanshanjia ecpm 6
    int SPLASH_ECPM_BEHAVIOR_CODE = 6;
    //video count 5
    int VIDEO_COUNT_BEHAVIOR_CODE = 5;
    //video chuanshanjia ecpm 7
    int VIDEO_ECPM_BEHAVIOR_CODE = 7;
    //chuanshanjia 24 hour 10029
    int ARUP_BEHAVIOR_24H_CODE = 10029;
    //heartbit 24 hour 10030
    int HEARTBEAT_24H_CODE = 10030;
}
