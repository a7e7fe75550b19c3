package com.telmeno.core.deviceActivate.operation;

/**
 * Told whether the app may not be used (operation stopped or account cancelled), and when it is usable again.
 */
public interface AppOperationStatusCallBack {
    /**
     * true when the app must not be used now.
     */
    void appOperationStatus(boolean intercepted);

    void revertUsable();
}
