/* Stand-in for the risk-control / device-id SDK (com.sdk.engine), which no registry serves: engine init options, which the stand-in does not need. */
package com.sdk.engine;

public class AIDParams {

    public void setIDParams(IDParams params) {
    }
}
