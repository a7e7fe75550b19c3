package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.dalritro.pipi.wallpaper.home.bean.LandingBean;
import com.dalritro.pipi.wallpaper.home.bean.LandingElementGroupBean;

/**
 * The rewarded ad that comes with setting a landing wallpaper (with the element group chosen),
 * shown in the page's video-ad container; none while the app's ad settings have not arrived.
 */
public class VideoAdPresenter {
    /** The ad position of the landing wallpaper's set. */
    public static final String POSITION = "landing_set_reward";

    public static void show(Activity activity, LandingBean bean, LandingElementGroupBean group, ViewGroup container) {
        // Until the ad settings arrive, nothing loads and the container is left as it is.
        if (!AdConfigManager.isAdEnabled()) {
            return;
        }
        // Example: bean id 5 with group code "a1" gives "landing 5 a1".
        AdConfigManager.loadAndShowAd(activity, POSITION, "landing " + bean.getId() + " " + group.getGroupCode(), container);
    }
}
