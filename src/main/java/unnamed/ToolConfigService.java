package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;

/**
 * The configuration provider of the tool SDK (route /toolconfig/config): keeps the settings the server answered at
 * the start and the user's privacy consent.
 */
@Route(path = "/toolconfig/config")
public class ToolConfigService implements ConfigProvider {

    private static final String KEY_SERVER_CONFIG = "tool_server_config";

    /**
     * ARouter's hook does nothing here; settings arrive through the setters.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void setServerConfig(Application application, String config) {
        // A null config is stored as an empty string, replacing the previous one.
        SPUtils.getInstance().put(KEY_SERVER_CONFIG, config == null ? "" : config);
    }

    @Override
    public void setAgreed(boolean agreed) {
        // TrackService reads this flag when the event tracking starts.
        FeatureGate.setPrivacyAgreed(agreed);
    }
}
