/*
 * Declares the in-app purchase module, with one implementation that hands each purchase call to an
 * InnerBuyPresenter made in init. Until init has run, every call instead reports a CommonResp with
 * code -1 and ERROR_MSG to the error callback. The success and error listeners pass through
 * unchanged, so the presenter alone decides which of them fires and when.
 */
package com.telmeno.core.base.services;

import android.app.Application;

import androidx.annotation.Keep;

import com.telmeno.core.base.services.base.BaseModuleService;
import com.telmeno.core.base.services.base.IModuleService;
import com.telmeno.core.base.services.function.FunctionInnerBuy;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.base.services.function.common.CommonResp;
import com.telmeno.core.support.functions.innerbuy.InnerBuyPresenter;
import com.telmeno.core.support.functions.innerbuy.OrderConfig;
import com.telmeno.core.support.functions.innerbuy.OrderResult;
import com.telmeno.core.support.functions.innerbuy.OrderStatus;

import org.json.JSONArray;

@Keep
public interface IInnerBuyService extends IModuleService, FunctionInnerBuy {

    /**
     * The in-app purchase service: once started with the application it runs through
     * {@link InnerBuyPresenter}; before that every call answers an error.
     */
    @Keep
    public final class EmptyService extends BaseModuleService implements IInnerBuyService {

        public static final String ERROR_MSG = "inner buy service not started";

        /**
         * Null until init; each call checks it, so calls made before start report an error instead
         * of throwing.
         */
        private FunctionInnerBuy presenter;

        @Override
        public void init(Application application) {
            super.init(application);
            // Created after BaseModuleService.init, so the base setup on the application has
            // already run.
            presenter = new InnerBuyPresenter(application);
        }

        @Override
        public void orderWithCommodity(OrderConfig orderConfig, CallBackListener<OrderResult> successCallBack, CallBackErrorListener errorCallBack) {
            if (presenter == null) {
                // errorCallBack is required, because it is invoked directly without a null check.
                errorCallBack.onError(new CommonResp(-1, ERROR_MSG));
                return;
            }
            presenter.orderWithCommodity(orderConfig, successCallBack, errorCallBack);
        }

        @Override
        public void queryCommodityList(CallBackListener<JSONArray> successCallBack, CallBackErrorListener errorCallBack) {
            // Delegates to the overload with a null AAID, so the not-started check lives in one
            // place.
            queryCommodityList(null, successCallBack, errorCallBack);
        }

        @Override
        public void queryCommodityList(String AAID, CallBackListener<JSONArray> successCallBack, CallBackErrorListener errorCallBack) {
            if (presenter == null) {
                errorCallBack.onError(new CommonResp(-1, ERROR_MSG));
                return;
            }
            presenter.queryCommodityList(AAID, successCallBack, errorCallBack);
        }

        @Override
        public void queryOrderHistoryList(CallBackListener<JSONArray> successCallBack, CallBackErrorListener errorCallBack) {
            if (presenter == null) {
                errorCallBack.onError(new CommonResp(-1, ERROR_MSG));
                return;
            }
            presenter.queryOrderHistoryList(successCallBack, errorCallBack);
        }

        @Override
        public void queryOrderStatus(String orderId, CallBackListener<OrderStatus> successCallBack, CallBackErrorListener errorCallBack) {
            if (presenter == null) {
                errorCallBack.onError(new CommonResp(-1, ERROR_MSG));
                return;
            }
            presenter.queryOrderStatus(orderId, successCallBack, errorCallBack);
        }
    }
}
