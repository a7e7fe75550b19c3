package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ConfigProvider extends IProvider {
    void setServerConfig(Application application,String channel);
    void setAgreed(boolean agreed);
}
