package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The ecpm reporting service the tool library looks up through ARouter (/toolecpm/ecpm): the
 * app's key, secret, channel and host for ecpm reports, and where the results go.
 */
public interface EcpmService2 extends IProvider {

    /**
     * These getters match Config's, so an implementation can read each one from
     * Config.getInstance().
     */
    String getAppKey();

    String getChannel();

    boolean isDebug();

    boolean isEnable();

    String getSecret();

    Callback getCallback();

    String getHost();
}
