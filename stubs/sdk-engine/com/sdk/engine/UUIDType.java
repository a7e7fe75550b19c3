/* Stand-in for the risk-control / device-id SDK (com.sdk.engine), which no registry serves: marks an int as a uuid type. */
package com.sdk.engine;

public @interface UUIDType {
}
