/*
 * Receives the server's prejudged attribution as a PrejudgeNatureBean.
 */
package com.telmeno.core.deviceActivate;

public interface IPrejudgeNatureCallback {
    void attributionCallback(PrejudgeNatureBean bean);
}
