package com.telmeno.core.adcore.ad.data;

import java.util.List;

/**
 * Positions the server asks to load ahead of use, and how many may load at once.
 */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
