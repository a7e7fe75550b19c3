/*
 * Behaves as CsjLoader20 except that height is set to 45.
 */
package com.telmeno.core.csjcore.adloaders;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

public class CsjLoader23 extends CsjLoader20 {

    public CsjLoader23(Context context, AdSource sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String requestId) {
        super(context, sourceConfig, positionConfigItem, adListener, params, requestId);
        // Assigned after super(...), so it replaces any height set by the parent constructor; code
        // inside that constructor still sees the earlier value.
        height = 45;
    }
}
