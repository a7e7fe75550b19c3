package com.telmeno.core.debug.check;

import android.content.Context;

/**
 * Checks the SDK's support module: this app does not ship it, so there is nothing to report.
 */
public final class CheckImplSupport extends BaseCheck {

    public CheckImplSupport(BaseCheck baseCheck) {
        super(baseCheck);
    }

    /**
     * Does nothing, since the support module is not part of this app.
     */
    @Override
    public void check(Context context) {
    }

    @Override
    public String defaultTag() {
        return null;
    }
}
