package com.telmeno.core.support.functions.coin;

import com.telmeno.core.support.functions.coin.bean.CoinConfig;
import com.telmeno.core.support.functions.coin.bean.OperateCoinInfo;
import com.telmeno.core.support.functions.coin.bean.UserCoinInfo;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.base.services.function.common.CommonResp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface ICoinService {
    /**
     * 获取用户的金币的配置列表
     * @param listener
     * @param errorListener
     */
    void getCoinConfigList(CallBackListener<List<CoinConfig>> listener, CallBackErrorListener errorListener);

    /**
     * 获取用户的金币配置
     * @param listener
     * @param errorListener
     */
    void getCoinConfig(String userId, CallBackListener<CoinConfig> listener, CallBackErrorListener errorListener);

    void addCoin(String userId, int coinConfigId, Double coinCount, String chargeFrom, CallBackListener<OperateCoinInfo> listener, CallBackErrorListener errorListener);

    /**
     * 减少金币
     * @param userId 用户id
     * @param coinConfigId 金币配置Id   从getCoinConfigList 返回的对象中的id维度
     * @param listener
     * @param errorListener
     */
    void subtractCoin(String userId, int coinConfigId, Double coinCount, CallBackListener<OperateCoinInfo> listener, CallBackErrorListener errorListener);

    /**
     * 获取用户的金币信息
     * @param userId
     * @param listener
     * @param errorListener
     */
    void getUserCoinInfo(String userId, CallBackListener<UserCoinInfo> listener, CallBackErrorListener errorListener);

    /**
     * 获取用户的金币明细
     * @param userId
     * @param listener
     * @param errorListener
     */
    void getUserCoinDetailInfo(String userId, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener);

    /**
     * 模拟用户获取金币接口
     * @param userId
     * @param coinConfigId 金币的配置Id   从getCoinConfigList 返回的对象中的id维度
     * @param listener
     * @param errorListener
     */
    void generateCoin(String userId, int coinConfigId, final CallBackListener<JSONObject> listener, final CallBackErrorListener errorListener);

    /**
     * 查询提现金额.
     */
    void getWithdrawList(String userId, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener);

    void getAllWithdrawList(String userId,CallBackListener<JSONArray> listener, CallBackErrorListener errorListener);

    /**
     * 更新提现的处理中的项的状态（真正的提现）.
     */
    void withdrawApplyWithdrawId(int id, String userId, String phoneNumber, CallBackListener<CommonResp> listener, CallBackErrorListener errorListener);

    /**
     * 提现先请求.
     */
    void withdrawApplyWithdrawId(String userId, String phoneNumber, CallBackListener<CommonResp> listener, CallBackErrorListener errorListener);

}
