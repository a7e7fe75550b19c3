/*
 * Supplies tool settings under the ARouter path /toolliteos/config. It takes the channel id from
 * FeatureGate and the network mode from the region check. The product id, debug flag, app key and
 * secret come from the Config singleton, and init does nothing.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/toolliteos/config")
public class LiteOsConfigService implements ToolConfig {
    @Override
    public void init(Context context) {
    }

    @Override
    public String getChannelId() {
        return FeatureGate.getChannelId();
    }

    @Override
    public int getNetMode() {
        // Network mode is 0 inside the China region and 1 everywhere else.
        return ConfigLoader.isChinaRegion() ? 0 : 1;
    }

    @Override
    public String getPrdId() {
        return Config.getInstance().getPrdId();
    }

    @Override
    public boolean isDebugMode() {
        return Config.getInstance().isDebug();
    }

    @Override
    public String getAppSecret() {
        return Config.getInstance().getAppSecret();
    }

    @Override
    public String getAppKey() {
        return Config.getInstance().getAppKey();
    }
}
