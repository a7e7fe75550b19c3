package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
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

    /**
     * Set before any work, so a second call returns even if the first stopped part-way.
     */
    private static boolean done;

    private RouteRegistry() {
    }

    static synchronized void init(Application application) {
        if (done) {
            return;
        }
        done = true;
        ARouter.init(application);
        Method register;
        try {
            // register is private in LogisticsCenter, so it is reached by reflection; without it,
            // no table is added.
            register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
        } catch (NoSuchMethodException e) {
            Logger.info("RouteRegistry", "ARouter without register: " + e);
            return;
        }
        for (String table : TABLES) {
            try {
                // A table class missing from the build throws here and is only logged, while the
                // other tables still load.
                Class.forName(table);
                register.invoke(null, table);
            } catch (ReflectiveOperationException e) {
                Logger.info("RouteRegistry", "route table not loaded: " + table);
            }
        }
        // the two groups below have no root table of their own: add them as ARouter adds a group at run time
        for (String[] group : GROUPS) {
            try {
                Class<?> type = Class.forName(group[1]);
                // Each group class is built through its no-arg constructor; a missing class or
                // constructor is logged and skipped.
                LogisticsCenter.addRouteGroupDynamic(group[0], (IRouteGroup) type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                Logger.info("RouteRegistry", "route group not loaded: " + group[1]);
            }
        }
    }
}
