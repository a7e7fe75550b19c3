package com.telmeno.core.adcore.ad.data;

import java.util.List;

/**
 * The high-ecpm ad pools: pools whose ads load well (poolConfigs) and pools that failed
 * (errorPoolConfigs), each configured like a position.
 */
public class HighEcpmPositionConfigBean {
    /**
     * Either list may be absent; each item is read as a full position configuration.
     */
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    /**
     * The subclasses add no fields; they only tell items of the two lists apart by type.
     */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
