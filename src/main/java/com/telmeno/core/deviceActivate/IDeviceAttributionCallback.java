/*
 * Receives the device-activation answer as a DeviceActivateBean.
 */
package com.telmeno.core.deviceActivate;

public interface IDeviceAttributionCallback {
    void attributionCallback(DeviceActivateBean bean);
}
