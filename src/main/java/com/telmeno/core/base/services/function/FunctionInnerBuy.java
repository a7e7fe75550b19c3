/*
 * Declares the in-app purchase calls. Each answers asynchronously: a result through a
 * CallBackListener, a failure through a CallBackErrorListener carrying a CommonResp.
 */
package com.telmeno.core.base.services.function;

import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.support.functions.innerbuy.OrderConfig;
import com.telmeno.core.support.functions.innerbuy.OrderResult;
import com.telmeno.core.support.functions.innerbuy.OrderStatus;

import org.json.JSONArray;

/**
 * In-app purchase: commodities, orders and their status.
 */
public interface FunctionInnerBuy {
    void orderWithCommodity(OrderConfig orderConfig, CallBackListener<OrderResult> successCallBack, CallBackErrorListener errorCallBack);

    void queryCommodityList(CallBackListener<JSONArray> successCallBack, CallBackErrorListener errorCallBack);

    /**
     * The commodity list comes back as a raw JSONArray, not parsed beans; this overload also takes
     * an AAID.
     */
    void queryCommodityList(String AAID, CallBackListener<JSONArray> successCallBack, CallBackErrorListener errorCallBack);

    /**
     * Order history is also a raw JSONArray, while one order's status is parsed into an
     * OrderStatus.
     */
    void queryOrderHistoryList(CallBackListener<JSONArray> successCallBack, CallBackErrorListener errorCallBack);

    void queryOrderStatus(String orderId, CallBackListener<OrderStatus> successCallBack, CallBackErrorListener errorCallBack);
}
