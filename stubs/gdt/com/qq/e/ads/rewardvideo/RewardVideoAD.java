/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   a reward video shown as the "Ad" view in a dialog; closing it ends the video and grants the reward.
   Its price is 0. */
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.Placeholder;

import java.util.HashMap;

public class RewardVideoAD {

    private final Context context;
    private final RewardVideoADListener listener;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn,
                         String token) {
        this(context, posId, listener);
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        Placeholder.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** Shows in a dialog when the ad was made with an activity; otherwise it shows and closes at once. */
    public void showAD() {
        shown = true;
        Placeholder.dialog(context,
                () -> {
                    listener.onADShow();
                    listener.onADExpose();
                },
                listener::onADClick,
                () -> {
                    listener.onVideoComplete();
                    listener.onReward(new HashMap<>());
                    listener.onADClose();
                });
    }

    public boolean hasShown() {
        return shown;
    }

    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "0";
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
