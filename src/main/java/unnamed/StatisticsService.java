package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.telmeno.core.statistics.StatisticsManager;

/**
 * The statistics service of the tool SDK (route /toolstatistics/statistics): started by the SDK initializer with the
 * server's settings; once enabled it starts the SDK's statistics (StatisticsManager) and reports the app's start.
 */
@Route(path = "/toolstatistics/statistics")
public class StatisticsService implements IProvider {

    private Application application;
    private boolean enabled;

    @Override
    public void init(Context context) {
    }

    public void init(Application application, String serverConfig, String prdId, String extra, boolean debug, int netMode) {
        this.application = application;
        Logger.info("StatisticsService", "prdId=" + prdId + " netMode=" + netMode + " debug=" + debug);
        StatisticsManager.getIns(application).init();
    }

    public void setEnabled(boolean enabled) {
        // Reports only when the flag goes from false to true after init has stored the
        // application. If enabled before init, nothing is reported, and a later true call reports
        // nothing either.
        boolean starts = enabled && !this.enabled && application != null;
        this.enabled = enabled;
        if (starts) {
            StatisticsManager.getIns(application).doAppStartStatistics();
        }
    }
}
