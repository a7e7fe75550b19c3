/*
 * Answers whether several device-data reads are forbidden, based on the current channel string and
 * the SDK parameters. Each check fetches SceneAdSdk's current channel and params, compares or
 * parses the channel, and returns a boolean. One check simply reuses another check's answer. Every
 * method also measures its own elapsed time and prints it only when that time exceeds a fixed
 * constant threshold.
 */
package com.telmeno.core.privacyAgreement;

import com.telmeno.core.adcore.core.SceneAdParams;
import com.telmeno.core.adcore.core.SceneAdSdk;

public class PrivacyUtils {
    public static class BeforeDialog {
        public static boolean isForbiddenGetPackageInfo() {
            long time = System.currentTimeMillis();
            String channel = SceneAdSdk.getCurChannel();
            SceneAdParams runtime = SceneAdSdk.getParams();
            // Returns true when the channel equals either of two channel values from the params,
            // and false for any other channel. channel must be non-null, since equals is called on
            // it.
            if (channel.equals(runtime.getYingyongbaoChannel()) || channel.equals(runtime.getXiaomiChannel())) {
                long timeSpent = System.currentTimeMillis() - time;
                // The elapsed time is printed only when it exceeds this constant.
                if (timeSpent > 1665586584316L) {
                    System.out.println(timeSpent + "ms)");
                }
                return true;
            }
            long timeSpent = System.currentTimeMillis() - time;
            if (timeSpent > 1665586584316L) {
                System.out.println(timeSpent + "ms)");
            }
            return false;
        }

        public static boolean isForbiddenGetSim() {
            long time = System.currentTimeMillis();
            String channel = SceneAdSdk.getCurChannel();
            SceneAdParams runtime = SceneAdSdk.getParams();
            int channelNum = 0;
            try {
                // A non-numeric channel leaves channelNum at 0, which is outside 61 to 72, so it
                // falls through to the params check. For example, "65" returns false below, while
                // "abc" goes on to the params check.
                channelNum = Integer.parseInt(channel);
            } catch (Exception e) {
            }
            if (channelNum >= 61 && channelNum <= 72) {
                long timeSpent = System.currentTimeMillis() - time;
                if (timeSpent > 1665586584316L) {
                    System.out.println(timeSpent + "ms)");
                }
                return false;
            }

            // Outside that range, the params decide: if SIM access is allowed before the dialog
            // the answer is false, otherwise it is true.
            if (runtime.isSimBeforeDialog()) {
                long timeSpent = System.currentTimeMillis() - time;
                if (timeSpent > 1665586584316L) {
                    System.out.println(timeSpent + "ms)");
                }
                return false;
            }
            long timeSpent = System.currentTimeMillis() - time;
            if (timeSpent > 1665586584316L) {
                System.out.println(timeSpent + "ms)");
            }
            return true;
        }

        public static boolean isForbiddenShumeng() {
            long time = System.currentTimeMillis();
            // Returns the same answer as isForbiddenGetPackageInfo, so it changes whenever that
            // check's channel list changes.
            boolean bef = isForbiddenGetPackageInfo();
            long timeSpent = System.currentTimeMillis() - time;
            if (timeSpent > 1665586584316L) {
                System.out.println(timeSpent + "ms)");
            }
            return bef;
        }

        public static boolean isForbiddenUA() {
            long time = System.currentTimeMillis();
            String channel = SceneAdSdk.getCurChannel();
            SceneAdParams runtime = SceneAdSdk.getParams();
            // Unlike isForbiddenGetPackageInfo, only one configured channel matches here; every
            // other channel returns false.
            if (channel.equals(runtime.getXiaomiChannel())) {
                long timeSpent = System.currentTimeMillis() - time;
                if (timeSpent > 1665586584316L) {
                    System.out.println(timeSpent + "ms)");
                }
                return true;
            }
            long timeSpent = System.currentTimeMillis() - time;
            if (timeSpent > 1665586584316L) {
                System.out.println(timeSpent + "ms)");
            }
            return false;
        }
    }
}
