package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * Loads the generated route tables (com.alibaba.android.arouter.routes) into ARouter the way ARouter's register
 * plugin does at build time (its LogisticsCenter.register calls): with no dex to scan, ARouter would find none.
 */
final class RouteRegistry {

    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$toolbucket",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$toolbucket",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$toollaunch",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$toolwebview",
    };
    private static final String[][] GROUPS = {
            {"toollaunch", "com.alibaba.android.arouter.routes.ARouter$$Group$$toollaunch"},
            {"toolwebview", "com.alibaba.android.arouter.routes.ARouter$$Group$$toolwebview"},
    };

    private static boolean done;

    private RouteRegistry() {
    }

    static synchronized void init(Application application) {
        if (done) {
            return;
        }
        done = true;
        ARouter.init(application);
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                register.invoke(null, table);
            }
            // the two groups below have no root table of their own: add them as ARouter adds a group at run time
            for (String[] group : GROUPS) {
                Class<?> type = Class.forName(group[1]);
                LogisticsCenter.addRouteGroupDynamic(group[0],
                        (com.alibaba.android.arouter.facade.template.IRouteGroup) type.getDeclaredConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            Logger.info("RouteRegistry", "route tables not loaded: " + e);
        }
    }
}
