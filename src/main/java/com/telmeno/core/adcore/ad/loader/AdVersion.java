/*
 * Each constant ties one ad network component to the fully qualified name of its build constants
 * class and to the lowest version the SDK accepts from it. The values are fixed when the enum
 * loads and are only read back through the three getters.
 */
package com.telmeno.core.adcore.ad.loader;

/**
 * The ad network components the SDK knows: the BuildConfig class of each component (read by
 * reflection for its VERSION_CODE and VERSION_NAME) and the lowest version the SDK works with.
 * A target code of 0 accepts every version.
 */
public enum AdVersion {
    /**
     * The class name must match the component's package exactly, because a lookup by name finds
     * nothing for a mistyped string.
     */
    CSJ("com.telmeno.core.csjcore.BuildConfig", 0, ""),
    GDT("com.telmeno.core.gdtcore.BuildConfig", 0, ""),
    KuaiShou("com.telmeno.core.kuaishoucore.BuildConfig", 0, ""),
    MOBVISTA("com.telmeno.core.mobvistacore.BuildConfig", 0, ""),
    AdTalk("com.telmeno.core.adtalkcore.BuildConfig", 0, ""),
    BAIDU("com.telmeno.core.baiducore.BuildConfig", 0, ""),
    HongYi("com.telmeno.core.hongyicore.BuildConfig", 0, ""),
    OneWay("com.telmeno.core.onewaycore.BuildConfig", 0, ""),
    Plb("com.telmeno.core.plbcore.BuildConfig", 0, ""),
    Sigmob("com.telmeno.core.sigmobcore.BuildConfig", 0, ""),
    TongWan("com.telmeno.core.tongwancore.BuildConfig", 0, ""),
    Tuia("com.telmeno.core.tuiacore.BuildConfig", 0, ""),
    TuiaFox("com.telmeno.core.tuiafoxcore.BuildConfig", 0, ""),
    Vloveplay("com.telmeno.core.vloveplaycore.BuildConfig", 0, ""),
    WangMai("com.telmeno.core.wangmaicore.BuildConfig", 0, ""),
    YiXuan("com.telmeno.core.yixuancore.BuildConfig", 0, ""),
    MUSTANG("com.telmeno.core.mustangcore.BuildConfig", 0, ""),
    CSJMediation("com.telmeno.core.csjmediationcore.BuildConfig", 0, ""),
    TopOn("com.telmeno.core.toponcore.BuildConfig", 0, ""),
    Bingomobi("com.telmeno.core.bingomobicore.BuildConfig", 0, ""),
    Inmobi("com.telmeno.core.inmobicore.BuildConfig", 0, ""),
    MobTech("com.telmeno.core.mobtechcore.BuildConfig", 0, ""),
    Qiooh("com.telmeno.core.qioohcore.BuildConfig", 0, ""),
    OPPO("com.telmeno.core.oppocore.BuildConfig", 0, ""),
    VIVO("com.telmeno.core.vivocore.BuildConfig", 0, "");

    private final String buildConfigName;
    /**
     * Compared against the component's VERSION_CODE. Every entry here sets 0, so no component is
     * turned away by code.
     */
    private final int targetCode;
    /**
     * Version name that goes with targetCode; every entry here leaves it empty.
     */
    private final String targetName;

    /**
     * Enum constructors are implicitly private, so only the constants above ever call this.
     */
    AdVersion(String buildConfigName, int targetCode, String targetName) {
        this.buildConfigName = buildConfigName;
        this.targetCode = targetCode;
        this.targetName = targetName;
    }

    public String getBuildConfigName() {
        return buildConfigName;
    }

    public int getTargetCode() {
        return targetCode;
    }

    public String getTargetName() {
        return targetName;
    }
}
