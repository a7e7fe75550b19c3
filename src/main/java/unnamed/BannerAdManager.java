package unnamed;

/**
 * Keeps the banner that loaded last, so a page can show it again (the main page shows it in its
 * banner slot when it comes back).
 */
public class BannerAdManager {
    private static BannerAdHolder currentBanner;

    public static BannerAdHolder currentBanner() {
        return currentBanner;
    }

    /**
     * Set by BannerAdHolder each time one of its ads loads; keeps that holder reachable.
     */
    static void setCurrentBanner(BannerAdHolder holder) {
        currentBanner = holder;
    }
}
