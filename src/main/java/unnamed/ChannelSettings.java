package unnamed;

import android.text.TextUtils;

/** Whether the channel MainApplication configured (the market's) wins over the one written into the APK. */
public final class ChannelSettings {

    private ChannelSettings() {
    }

    /**
     * A null or empty channel from Config counts as no market channel.
     */
    public static boolean isMarketChannelEnabled() {
        return !TextUtils.isEmpty(Config.getInstance().getChannel());
    }
}
