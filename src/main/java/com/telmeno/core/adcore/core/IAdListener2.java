package com.telmeno.core.adcore.core;

import com.telmeno.core.adcore.core.bean.ErrorInfo;

/**
 * An ad listener that also learns why a show failed.
 */
public interface IAdListener2 extends IAdListener {

    /**
     * This overloads onAdShowFailed(), so an implementation has to provide both forms.
     */
    void onAdShowFailed(ErrorInfo errorInfo);
}
