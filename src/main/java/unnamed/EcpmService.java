package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/toolecpm/ecpm")
public class EcpmService implements EcpmService2{
    @Override
    public String getAppKey() {
        return Config.getInstance().getAppKey();
    }

    @Override
    public String getChannel() {
        return Config.getInstance().getChannel();
    }

    @Override
    public boolean isDebug() {
        return Config.getInstance().isDebug();
    }

    @Override
    public boolean isEnable() {
        return Config.getInstance().isEnable();
    }

    @Override
    public String getSecret() {
        return Config.getInstance().getSecret();
    }

    @Override
    public Callback getCallback() {
        return Config.getInstance().getCallback();
    }

    @Override
    public String getHost() {
        return Config.getInstance().getHost();
    }



    @Override
    public void init(Context context) {

    }
}
