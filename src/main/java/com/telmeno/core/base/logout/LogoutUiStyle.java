package com.telmeno.core.base.logout;

/**
 * How the logout hint page looks: the default one, or the one that also says local data is cleared.
 */
public enum LogoutUiStyle {
    /**
     * Names are not upper case, so name() gives "Default" and "InfoClear".
     */
    Default,
    InfoClear
}
