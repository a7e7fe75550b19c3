package com.telmeno.core.base.common;

/**
 * The screen that holds an SDK web page.
 */
public interface IBaseWebViewContainer {
    /**
     * A page's interface reaches this through BaseWebInterface.getContainer().
     */
    void close();
}
