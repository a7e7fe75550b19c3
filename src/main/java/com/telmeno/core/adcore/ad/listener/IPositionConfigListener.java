package com.telmeno.core.adcore.ad.listener;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;

/**
 * Result of asking the server for one position's configuration.
 */
public interface IPositionConfigListener {

    void onGetConfigSuccess(PositionConfigBean positionConfigBean);

    void onGetConfigFail(int code, String msg);
}
