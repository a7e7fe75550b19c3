package com.telmeno.core.adcore.ad.loader.config;

/**
 * Maps the app's product position id to the ad position id configured on the server.
 */
public class AdProdID2PosAdIDBean {
    public String productID;
    /**
     * Unset fields stay null.
     */
    public String positionId;
}
