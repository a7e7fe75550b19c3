package com.telmeno.core.base.common.ad;

/**
 * A "double the reward" request a general dialog hands on to the next screen (see DoubleRequestSaver).
 */
public interface IGeneralDialogDoubleRequest {
}
