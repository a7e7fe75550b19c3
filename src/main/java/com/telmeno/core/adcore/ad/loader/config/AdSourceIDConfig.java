package com.telmeno.core.adcore.ad.loader.config;

/**
 * The app's id and keys at one ad network, as the server hands them out.
 */
public class AdSourceIDConfig {
    /**
     * One entry per network. GlobalConfigBean.appSourceConfig holds a JSON list of these.
     */
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public int bidType;

    @Override
    public String toString() {
        return "AdSourceIDConfig{platform=" + platform + ", appId=" + appId + ", appKey=" + appKey
                + ", appSecret=" + appSecret + ", bidType=" + bidType + "}";
    }
}
