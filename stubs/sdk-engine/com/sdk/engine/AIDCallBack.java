/* Stand-in for the risk-control / device-id SDK (com.sdk.engine), which no registry serves: the callback that receives the uuid. */
package com.sdk.engine;

public interface AIDCallBack {

    void onFinish(String uuid, @UUIDType int type);
}
