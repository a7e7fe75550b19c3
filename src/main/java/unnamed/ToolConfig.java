package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The tool SDK's configuration service (route /toolliteos/config): the app's product, channel, keys and mode. */
public interface ToolConfig extends IProvider {

    /**
     * Found through /toolliteos/config, which is not the /toolconfig/config route of
     * ToolConfigService.
     */
    String getChannelId();

    /** 0 inside the China region, 1 elsewhere. */
    int getNetMode();

    String getPrdId();

    boolean isDebugMode();

    String getAppSecret();

    String getAppKey();
}
