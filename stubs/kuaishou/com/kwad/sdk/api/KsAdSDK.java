/* Stand-in for the Kuaishou ads SDK (com.kwad.sdk), which no registry serves:
   the SDK entry point; it is always ready. */
package com.kwad.sdk.api;

public class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
