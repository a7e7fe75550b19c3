/* Stand-in for the risk-control / device-id SDK (com.sdk.engine), which no registry serves: the ids the app offers to the engine. */
package com.sdk.engine;

public interface IDParams {

    String getOaid();
}
