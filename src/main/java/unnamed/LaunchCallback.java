/*
 * Forwards a callback result to the launch activity by casting it to Boolean and passing it to
 * handleResult; always returns null.
 */
package unnamed;

import com.xmiles.tool.launch.BaseLaunchActivity;

public final class LaunchCallback implements Callback2 {
    public final BaseLaunchActivity activity;

    public LaunchCallback(BaseLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        this.activity.handleResult(((Boolean) p));
        return null;
    }
}
