package com.telmeno.core.adcore.config.data;

import java.util.List;

/**
 * The SDK's own settings from the server: the product positions to load into the cache at start,
 * and whether feed ads show their close button.
 */
public class ConfigBean {
    /**
     * Null when the server sends no list.
     */
    private List<String> cachePositionList;
    /**
     * Defaults to true, so an answer without this field keeps the close button shown.
     */
    private boolean showButton = true;

    public List<String> getCachePositionList() {
        return cachePositionList;
    }

    public void setCachePositionList(List<String> cachePositionList) {
        this.cachePositionList = cachePositionList;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }
}
