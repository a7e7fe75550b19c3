package com.telmeno.core.adcore.core.behavior;

import com.telmeno.core.adcore.ad.loader.AdLoader;

/**
 * Description:
 *      本类主要用于对外发送成就和行为
 */
public interface IAchieveBehavior {
    /**
     * 行为code
     */
    int BEHAVIOR_CODE();

    interface RequestCommonBehavior {
        /**
         * 请求公共的行为
         * @param count
         */
        void requestCommonBehavior(String count);
    }

    /**
     * 行为记录点
     */
    void behaviorRecord(AdLoader adLoader,RequestCommonBehavior requestCommonBehavior);


    /**
     * 心跳行为记录点
     */
    void behaviorRecordOnHeartbeat(RequestCommonBehavior requestCommonBehavior);

}
