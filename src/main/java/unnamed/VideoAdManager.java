package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.dalritro.pipi.wallpaper.home.bean.MagicBean;

/**
 * The rewarded ad that comes with setting a magic wallpaper, shown in the preview's video-ad
 * container while the wallpaper is being set; none while the app's ad settings have not arrived.
 */
public class VideoAdManager {
    /** The ad position of the magic wallpaper's set. */
    public static final String POSITION = "magic_set_reward";

    public static void show(Activity activity, MagicBean bean, ViewGroup container) {
        // Until the ad settings arrive, nothing loads and the container is left as it is.
        if (!AdConfigManager.isAdEnabled()) {
            return;
        }
        // Example: bean id 12 gives the extra "magic 12".
        AdConfigManager.loadAndShowAd(activity, POSITION, "magic " + bean.getId(), container);
    }
}
