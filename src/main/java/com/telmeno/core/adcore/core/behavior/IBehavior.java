package com.telmeno.core.adcore.core.behavior;

import com.telmeno.core.adcore.ad.loader.AdLoader;

/**
 * Description:
 *      本类主要用于对外发送成就和行为
 */
public interface IBehavior {
    /**
     * 行为记录点
     */
    void behaviorRecordOnAdShowed(AdLoader adLoader);


    /**
     * 心跳行为记录点
     */
    void behaviorRecordOnHeartbeat();

}
