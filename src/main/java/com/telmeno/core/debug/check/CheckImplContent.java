package com.telmeno.core.debug.check;

import android.content.Context;

/**
 * Checks the SDK's content module: this app does not ship it, so there is nothing to report.
 */
public final class CheckImplContent extends BaseCheck {

    public CheckImplContent(BaseCheck baseCheck) {
        super(baseCheck);
    }

    /**
     * Does nothing, since the content module is not part of this app.
     */
    @Override
    public void check(Context context) {
    }

    @Override
    public String defaultTag() {
        return null;
    }
}
