package com.telmeno.core.adcore.core.behavior;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.aurp.ARPUCenter;
import com.telmeno.core.adcore.core.behavior.IAchieveBehavior.RequestCommonBehavior;
import com.telmeno.core.base.utils.thread.CommonCachedExecutors;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;

import java.util.ArrayList;
import java.util.List;

public class BehaviorManage implements IBehavior {

    private final List<IAchieveBehavior> iAchieveBehaviors = new ArrayList<>();

    public static BehaviorManage getInstance() {
        long startTime = System.currentTimeMillis();
        BehaviorManage behaviorManage = InnerBehaviorManage.BEHAVIOR_MANAGE;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299808L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return behaviorManage;
    }

    public static class InnerBehaviorManage {
        private static final BehaviorManage BEHAVIOR_MANAGE = new BehaviorManage();

        private InnerBehaviorManage() {
        }
    }

    @Override
    public void behaviorRecordOnAdShowed(final AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (adLoader == null) {
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1660746299808L) {
                System.out.println(currentTimeMillis + "ms)");
            }
            return;
        }
        for (final IAchieveBehavior behavior : iAchieveBehaviors) {
            CommonCachedExecutors.runInThread(() -> {
                long taskStartTime = System.currentTimeMillis();
                behavior.behaviorRecord(adLoader, new RequestCommonBehavior() {
                    @Override
                    public void requestCommonBehavior(final String dataCode) {
                        long callbackStartTime = System.currentTimeMillis();
                        DeviceActivateManagement.getInstance().requestCommonBehavior(behavior.BEHAVIOR_CODE(), dataCode);
                        long currentTimeMillis = System.currentTimeMillis() - callbackStartTime;
                        if (currentTimeMillis > 1660746299807L) {
                            System.out.println(currentTimeMillis + "ms)");
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - taskStartTime;
                if (elapsed > 1660746299808L) {
                    System.out.println(elapsed + "ms)");
                }
            });
        }
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299808L) {
            System.out.println(currentTimeMillis + "ms)");
        }
    }

    @Override
    public void behaviorRecordOnHeartbeat() {
        long startTime = System.currentTimeMillis();
        for (final IAchieveBehavior behavior : iAchieveBehaviors) {
            CommonCachedExecutors.runInThread(() -> {
                long taskStartTime = System.currentTimeMillis();
                behavior.behaviorRecordOnHeartbeat(new RequestCommonBehavior() {
                    @Override
                    public void requestCommonBehavior(final String dataCode) {
                        long callbackStartTime = System.currentTimeMillis();
                        DeviceActivateManagement.getInstance().requestCommonBehavior(behavior.BEHAVIOR_CODE(), dataCode);
                        long currentTimeMillis = System.currentTimeMillis() - callbackStartTime;
                        if (currentTimeMillis > 1660746299808L) {
                            System.out.println(currentTimeMillis + "ms)");
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - taskStartTime;
                if (elapsed > 1660746299808L) {
                    System.out.println(elapsed + "ms)");
                }
            });
        }
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299808L) {
            System.out.println(currentTimeMillis + "ms)");
        }
    }

    private BehaviorManage() {
        iAchieveBehaviors.add(ARPUCenter.getInstance());
        iAchieveBehaviors.add(new ARPU24HBehavior());
        iAchieveBehaviors.add(new SplashEcpmBehavior());
        iAchieveBehaviors.add(new VideoEcpmBehavior());
        iAchieveBehaviors.add(new VideoCountBehavior());
        iAchieveBehaviors.add(new Heartbeat24HBehavior());
    }
}
