package com.telmeno.core.adcore.core.behavior;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.aurp.ARPUCenter;
import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

public class VideoEcpmBehavior implements IAchieveBehavior {
    private static final String TAG = StringDecoder.decode("");

    @Override
    public int BEHAVIOR_CODE() {
        int BEHAVIOR_CODE = IBehaviorCode.VIDEO_ECPM_BEHAVIOR_CODE;

        return BEHAVIOR_CODE;
    }

    @Override
    public void behaviorRecord(AdLoader adLoader, RequestCommonBehavior requestCommonBehavior) {
        if (null == adLoader) {
            return;
        }
        int adPosition = adLoader.getPositionType();
        if (6 == adPosition ||
                4 == adPosition) {
            ARPUCenter.getInstance().getRevealAllTheDetailsEcpmTryFromRemote(adLoader.getPositionType(), adLoader.getSource().getSourceType(),adLoader.getPositionId() ,adLoader.getEcpm(),(ecpm -> {
                String posId = adLoader.getPositionId();
                LogUtils.logd(TAG, StringDecoder.decode("") + posId);
                LogUtils.logd(TAG, StringDecoder.decode("") + ecpm.toString());
                requestCommonBehavior.requestCommonBehavior(ecpm.toString());
            }));
        }
    }

    @Override
    public void behaviorRecordOnHeartbeat(RequestCommonBehavior requestCommonBehavior) {

    }
}
