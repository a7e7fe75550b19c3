package com.telmeno.core.adcore.core.listeners;

import com.sdk.engine.UUIDType;

public interface IAidListener {
    void onResult(@UUIDType int type, String id);
}
