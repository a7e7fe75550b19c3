package com.telmeno.core.gdtcore.apk;

public interface GdtApkListener {
    void activation(GdtApkType.Type type);
    void cancel(GdtApkType.Type type);
}
