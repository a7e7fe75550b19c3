package com.telmeno.core.gdtcore.apk;

/**
 * What a GDT app-download ad leads to.
 */
public class GdtApkType {

    public enum Type {
        INSTALL, OPEN, NO_APP
    }
}
