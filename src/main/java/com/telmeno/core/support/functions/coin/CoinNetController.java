package com.telmeno.core.support.functions.coin;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.encode.AESUtils;
import com.telmeno.core.support.functions.coin.ICoinConstants.NetPath;

import java.math.BigDecimal;
import java.util.UUID;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class CoinNetController extends BaseNetController {

    public CoinNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    private long randomNumber = System.currentTimeMillis() + UUID.randomUUID().hashCode();

    /**
     * 获取金币配置列表
     * @param listener
     * @param errorProcedure
     */
    public void getCoinConfigList(Response.Listener<JSONObject> listener,
                                  Response.ErrorListener errorProcedure) {
        String url = getUrl(NetPath.GET_COIN_CONFIG_LIST);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            requestBuilder()
                    .Url(url)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorProcedure)
                    .Method(Request.Method.POST)
                    .build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getCoinConfig(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorProcedure) {
        String url = getUrl(NetPath.GET_COIN_CONFIG);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), userId);
            requestBuilder()
                    .Url(url)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorProcedure)
                    .Method(Request.Method.POST)
                    .build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加金币
     * @param userId
     * @param coinConfigId 金币配置Id    getCoinConfigList 返回的对象中的id维度
     * @param listener
     * @param errorProcedure
     */
    public void addCoin(String userId, int coinConfigId, Double coinCount,
                        Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorProcedure) {
        String url = getUrl(NetPath.USER_COIN_ADD_COIN);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""), coinConfigId);
            if(coinCount != null) {
                params.put(StringDecoder.decode(""), roundHalfUpCoin(coinCount.doubleValue()).toString());
            }
            params.put(StringDecoder.decode(""), userId);
            params.put(StringDecoder.decode(""), requestNo());
            LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + params.toString());
            String encryperStr = AESUtils.encrypt(params.toString());
            jsonObject.put(StringDecoder.decode(""), encryperStr);
            SecurityNetRequest.requestBuilder(mContext)
                    .Url(url)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorProcedure)
                    .Method(Request.Method.POST)
                    .build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addCoin(String userId, int coinConfigId, Double coinCount, String chargeFrom, Double cashAmount, String payChannel, String orderId,
                        String reason, String demonId,final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        String url = getUrl(NetPath.USER_COIN_ADD_COIN);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""), coinConfigId);
            if(coinCount != null) {
                params.put(StringDecoder.decode(""), roundHalfUpCoin(coinCount.doubleValue()).toString());
            }
            params.put(StringDecoder.decode(""), chargeFrom);
            if(cashAmount != null) {
                params.put(StringDecoder.decode(""), cashAmount.doubleValue());
            }
            params.put(StringDecoder.decode(""), reason);
            params.put(StringDecoder.decode(""), payChannel);
            params.put(StringDecoder.decode(""), demonId);
            params.put(StringDecoder.decode(""), orderId);
            params.put(StringDecoder.decode(""), userId);
            params.put(StringDecoder.decode(""), requestNo());
            LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + params.toString());
            String encryperStr = AESUtils.encrypt(params.toString());
            jsonObject.put(StringDecoder.decode(""), encryperStr);
            SecurityNetRequest.requestBuilder(mContext)
                    .Url(url)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(Request.Method.POST)
                    .build().request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 减少金币
     * @param userId
     * @param coinConfigId 金币配置Id    getCoinConfigList 返回的对象中的id维度
     * @param listener
     * @param errorProcedure
     */
    public void subtractCoin(String userId, int coinConfigId, Double cashAmount,
                             final Response.Listener<JSONObject> listener, final Response.ErrorListener errorProcedure) {
        String url = getUrl(NetPath.USER_COIN_SUBTRACT_COIN);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""), coinConfigId);
            if(cashAmount != null) {
                params.put(StringDecoder.decode(""), roundHalfUpCoin(cashAmount.doubleValue()).toString());
            }
            params.put(StringDecoder.decode(""), userId);
            params.put(StringDecoder.decode(""), requestNo());
            String encryperStr = AESUtils.encrypt(params.toString());
            jsonObject.put(StringDecoder.decode(""), encryperStr);
            SecurityNetRequest.requestBuilder(mContext)
                    .Url(url)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorProcedure)
                    .Method(Request.Method.POST)
                    .build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void generateCoin(String userId, int coinConfigId,
                             final Response.Listener<JSONObject> listener, final Response.ErrorListener errorProcedure) {
        String url = getUrl(NetPath.USER_COIN_GENERATE_COIN);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), coinConfigId);
            jsonObject.put(StringDecoder.decode(""), userId);
            requestBuilder()
                    .Url(url)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorProcedure)
                    .Method(Request.Method.POST)
                    .build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取用户的金币信息
     * @param userId
     * @param listener
     * @param errorProcedure
     */
    public void getUserCoinInfo(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorProcedure) {
        String url = getUrl(NetPath.USER_COIN_GET_USER_COIN_INFO);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), userId);
            SecurityNetRequest.requestBuilder(mContext)
                    .Url(url)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorProcedure)
                    .Method(Request.Method.POST)
                    .build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取用户明细
     * @param userId
     * @param listener
     * @param errorProcedure
     */
    public void getUserCoinDetailInfo(String userId, Response.Listener<JSONObject> listener,
                                      Response.ErrorListener errorProcedure) {
        String url = getUrl(NetPath.USER_COIN_GET_USER_COIN_DETAIL_INFO);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), userId);
            requestBuilder()
                    .Url(url)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorProcedure)
                    .Method(Request.Method.POST)
                    .build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保留3位
     * @param rmbAmount
     * @return
     */
    public  BigDecimal roundHalfUpCoin(double rmbAmount){
        long startTime=System.currentTimeMillis();

        BigDecimal ba =new BigDecimal(rmbAmount);

        ba = ba.setScale(3, BigDecimal.ROUND_HALF_UP);

        long endTime=System.currentTimeMillis();
        long tempTime=1660746298728L
                ;if((endTime-startTime)>tempTime){System.out.println((endTime-startTime)+"ms)");}
        return ba;
    }

    private long requestNo() {
        long startTime=System.currentTimeMillis();

        long ns = System.nanoTime();
        randomNumber += ns;

        long endTime=System.currentTimeMillis();
        long tempTime=1660746298728L
                ;if((endTime-startTime)>tempTime){System.out.println((endTime-startTime)+"ms)");}
        return randomNumber;
    }
}
