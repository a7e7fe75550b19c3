/* Stand-in for the ByteDance UROI ad statistics SDK (com.bytedance.uroi), which no registry serves: the ad event enums the project reports with. */
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {

    public enum Operate {
        ad_show,
        ad_click
    }

    public enum UnionType {
        waterfall_target,
        unknown_price
    }

    public enum ADN {
        bytedance_pangle,
        gdt,
        baidu,
        other
    }
}
