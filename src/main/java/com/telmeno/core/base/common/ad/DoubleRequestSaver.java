/*
 * Passes one IGeneralDialogDoubleRequest between callers through a static slot: pull stores it,
 * overwriting any earlier value, and peek returns it once and clears the slot, so the next peek
 * gets null.
 */
package com.telmeno.core.base.common.ad;

public class DoubleRequestSaver {

    private static IGeneralDialogDoubleRequest sGeneralDialogDoubleRequest;

    public static IGeneralDialogDoubleRequest peek() {
        IGeneralDialogDoubleRequest generalDialogDoubleRequest = sGeneralDialogDoubleRequest;
        sGeneralDialogDoubleRequest = null;
        return generalDialogDoubleRequest;
    }

    public static void pull(IGeneralDialogDoubleRequest iGeneralDialogDoubleRequest) {
        sGeneralDialogDoubleRequest = iGeneralDialogDoubleRequest;
    }
}
