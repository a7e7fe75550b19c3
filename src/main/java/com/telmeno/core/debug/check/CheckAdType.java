/*
 * Lists the ad-network modules to check, each with a fully qualified BuildConfig class name, a
 * short module name, a minimum version code and a version string.
 */
package com.telmeno.core.debug.check;

/**
 * The ad-network modules whose version the debug check reads from their BuildConfig class.
 */
public enum CheckAdType {
    /**
     * All five constants carry the same minimum code 1 and version "1.0.0".
     */
    CSJ("com.telmeno.core.csjcore.BuildConfig", "csjcore", 1, "1.0.0"),
    GDT("com.telmeno.core.gdtcore.BuildConfig", "gdtcore", 1, "1.0.0"),
    KUAISHOU("com.telmeno.core.kuaishoucore.BuildConfig", "kuaishoucore", 1, "1.0.0"),
    BAIDU("com.telmeno.core.baiducore.BuildConfig", "baiducore", 1, "1.0.0"),
    VIVO("com.telmeno.core.vivocore.BuildConfig", "vivocore", 1, "1.0.0");

    private final String fileName;
    /**
     * This field is separate from Enum.name(): getName returns the lower-case module name such as
     * "csjcore", not the constant's name such as CSJ.
     */
    private final String name;
    private final int minVersionCode;
    private final String version;

    CheckAdType(String fileName, String name, int minVersionCode, String version) {
        this.fileName = fileName;
        this.name = name;
        this.minVersionCode = minVersionCode;
        this.version = version;
    }

    public String getFileName() {
        return fileName;
    }

    public String getName() {
        return name;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public String getVersion() {
        return version;
    }
}
