/* Stand-in for the maker's private "tool" SDK (com.xmiles.tool), which no registry serves: how a crash
   report is put to the user. */
package com.xmiles.tool.statistics.internal.crashreport;

public enum ReportingInteractionMode {
    SILENT,
    TOAST,
    NOTIFICATION
}
