package com.telmeno.core.adcore.core.third_party;

import com.telmeno.core.adcore.core.SceneAdSdk;

/**
 * 第三方检查器
 */
public class ThirdCheckRunHandle {
    private static IThirdChecker<Runnable> sThirdPartyChecker;

    /**
     * 第三方检查器
     */
    public static boolean interceptRun(Runnable iRun) {
        long start = System.currentTimeMillis();
        if (iRun != null) {
            if(sThirdPartyChecker == null){
                if(SceneAdSdk.getParams()!=null && SceneAdSdk.getParams().getLaunchPageChecker() != null) {
                    try {
                        sThirdPartyChecker = (IThirdChecker) SceneAdSdk.getParams().getLaunchPageChecker().newInstance();
                    }catch (Exception es){
                    }
                }
            }
            if (sThirdPartyChecker != null) {
                boolean intercept = sThirdPartyChecker.interceptRun(iRun);
                long now = System.currentTimeMillis();
                if ((now - start) > 1660746299814L) {
                    System.out.println((now-start)+"ms)");
                }
                return intercept;
            }
        }
        long now = System.currentTimeMillis();
        if ((now - start) > 1660746299814L) {
            System.out.println((now-start)+"ms)");
        }
        return false;
    }
}
