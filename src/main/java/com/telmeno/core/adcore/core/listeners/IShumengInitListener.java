package com.telmeno.core.adcore.core.listeners;

/**
 * Told when the device id service (shumeng) has answered: whether it gave a cdid, and the cdid.
 */
public interface IShumengInitListener {
    /**
     * Check hasCdid before relying on the cdid value.
     */
    void onShumengResult(boolean hasCdid, String cdid);
}
