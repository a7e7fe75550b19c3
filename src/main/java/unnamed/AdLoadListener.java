package unnamed;

import android.view.ViewGroup;

/**
 * Lets a page prepare the container of a banner before the banner loads into it.
 */
public abstract class AdLoadListener {

    /**
     * Empty by default; called before the load, while no ad is in the container yet.
     */
    public void onAdContainerReady(ViewGroup container) {
    }
}
