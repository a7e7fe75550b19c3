package com.telmeno.core.support.functions.coin;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.adcore.ad.loader.cache.AdShowedCache;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.beans.ali.AliLoginResult;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.beans.wx.IWxCallback;
import com.telmeno.core.base.beans.wx.WxLoginResult;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.support.functions.coin.bean.CoinConfig;
import com.telmeno.core.support.functions.coin.bean.OperateCoinInfo;
import com.telmeno.core.support.functions.coin.bean.UserCoinInfo;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.base.services.function.common.CommonResp;
import com.telmeno.core.support.functions.withdraw.controller.WithdrawNetController;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class CoinProvider implements ICoinService {

    private final CoinNetController coinNetController;

    private final WithdrawNetController withdrawNetController;

    public static class InnerCoinProvider {
        private static final CoinProvider COIN_PROVIDER = new CoinProvider();

        private InnerCoinProvider() {}
    }

    public CoinProvider() {
        coinNetController = new CoinNetController(SceneAdSdk.getApplication());
        withdrawNetController = new WithdrawNetController(SceneAdSdk.getApplication());
    }

    public static CoinProvider getInstance() {
        long loadstartExtra = System.currentTimeMillis();
        CoinProvider coinProvider = InnerCoinProvider.COIN_PROVIDER;
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
        return coinProvider;
    }

    // Runs the task right away when a user id is known, otherwise after an ad-head login attempt (success or failure)
    private void checkLogin(Runnable runnable) {
        long loadstartExtra = System.currentTimeMillis();
        IUserService userService = ModuleService.getService(IUserService.class);
        if (userService != null) {
            WxUserLoginResult baseUserInfo = userService.getWxUserInfo();
            if (baseUserInfo != null && baseUserInfo.getUserId() != null) {
                runnable.run();
                if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
                    System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
                }
                return;
            }
            userService.loginByAdHead(result -> {
                long loadstartExtra1 = System.currentTimeMillis();
                runnable.run();
                if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                    System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
                }
            }, commonResp -> {
                long loadstartExtra1 = System.currentTimeMillis();
                runnable.run();
                if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                    System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
                }
            });
        }
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    public void addCoinWithAdInfo(String actionCode, int coin, Double cent, String adId, double trueECPM, String adPlaceType, String adRegionType,
                                  String adType, String filterType, CallBackErrorListener errorCallBack, CallBackListener successCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        coinNetController.addCoin(actionCode, coin, cent, adId, trueECPM, adPlaceType, adRegionType, adType, filterType, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long loadstartExtra = System.currentTimeMillis();
                OperateCoinInfo operateCoinInfo = JSON.parseObject(response.optString(StringDecoder.decode("")), OperateCoinInfo.class);
                JSONObject userCoinObject = response.optJSONObject(StringDecoder.decode(""));
                if (userCoinObject != null) {
                    operateCoinInfo.setActualCoin(userCoinObject.optDouble(StringDecoder.decode(""), -1));
                }
                dealOnResponse(operateCoinInfo, errorCallBack, successCallBack);
                if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
                    System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long loadstartExtra = System.currentTimeMillis();
                dealOnErrorResponse(error, errorCallBack);
                if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
                    System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
                }
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    @Override
    public void addCoin(String actionCode, int coin, Double cent, String adId, CallBackListener<OperateCoinInfo> successCallBack, CallBackErrorListener errorCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        StatisticsAdBean statisticsAdBean = AdShowedCache.getInstance().getStatisticsAdBean(adId);
        if (adId != null && statisticsAdBean != null) {
            double trueEcpm = statisticsAdBean.getTrueEcpm();
            String adPlaceType = statisticsAdBean.getPlacementId();
            String adRegionType = String.valueOf(statisticsAdBean.getAdPositionType());
            String adType = statisticsAdBean.getSourceId();
            String filterType = statisticsAdBean.getAdPosId();

            checkLogin(() -> addCoinWithAdInfo(actionCode, coin, cent, adId, trueEcpm, adPlaceType, adRegionType, adType, filterType, errorCallBack, successCallBack));
        } else {
            checkLogin(() -> {
                long loadstartExtra1 = System.currentTimeMillis();
                coinNetController.addCoin(actionCode, coin, cent, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long loadstartExtra2 = System.currentTimeMillis();
                        OperateCoinInfo operateCoinInfo = JSON.parseObject(response.optString(StringDecoder.decode("")), OperateCoinInfo.class);
                        JSONObject userCoinObject = response.optJSONObject(StringDecoder.decode(""));
                        if (userCoinObject != null) {
                            operateCoinInfo.setActualCoin(userCoinObject.optDouble(StringDecoder.decode(""), -1));
                        }
                        dealOnResponse(operateCoinInfo, errorCallBack, successCallBack);
                        if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298730L) {
                            System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long loadstartExtra2 = System.currentTimeMillis();
                        dealOnErrorResponse(error, errorCallBack);
                        if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298730L) {
                            System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                        }
                    }
                });
                if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                    System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
                }
            });
        }
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    @Override
    public void subtractCoin(String actionCode, int coin, Double cent, CallBackListener<OperateCoinInfo> successCallBack, CallBackErrorListener errorCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        checkLogin(() -> {
            long loadstartExtra1 = System.currentTimeMillis();
            coinNetController.subtractCoin(actionCode, coin, cent, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    OperateCoinInfo operateCoinInfo = JSON.parseObject(response.optString(StringDecoder.decode("")), OperateCoinInfo.class);
                    JSONObject userCoinObject = response.optJSONObject(StringDecoder.decode(""));
                    if (userCoinObject != null) {
                        operateCoinInfo.setActualCoin(userCoinObject.optDouble(StringDecoder.decode(""), -1));
                    }
                    dealOnResponse(operateCoinInfo, errorCallBack, successCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298730L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    dealOnErrorResponse(error, errorCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298730L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            });
            if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    @Override
    public void getUserCoinInfo(String userId, CallBackListener<UserCoinInfo> successCallBack, CallBackErrorListener errorCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        checkLogin(() -> {
            long loadstartExtra1 = System.currentTimeMillis();
            coinNetController.getUserCoinInfo(userId, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    dealOnResponse(JSON.parseObject(response.optString(StringDecoder.decode("")), UserCoinInfo.class), errorCallBack, successCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298730L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    dealOnErrorResponse(error, errorCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298730L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            });
            if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    @Override
    public void getUserCoinDetailInfo(String userId, CallBackListener<JSONArray> successCallBack, CallBackErrorListener errorCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        checkLogin(() -> {
            long loadstartExtra1 = System.currentTimeMillis();
            coinNetController.getUserCoinDetailInfo(userId, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    dealOnResponse(response.optJSONArray(StringDecoder.decode("")), errorCallBack, successCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298730L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    dealOnErrorResponse(error, errorCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298730L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            });
            if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    @Override
    public void getCoinConfig(String userId, CallBackListener<CoinConfig> successCallBack, CallBackErrorListener errorCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        checkLogin(() -> {
            long loadstartExtra1 = System.currentTimeMillis();
            coinNetController.getCoinConfig(userId, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    CoinConfig coinConfig = JSON.parseObject(response.optJSONObject(StringDecoder.decode("")).toString(), CoinConfig.class);
                    dealOnResponse(coinConfig, errorCallBack, successCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298729L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    dealOnErrorResponse(error, errorCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298729L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            });
            if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    @Override
    public void getCoinConfigList(CallBackListener<List<CoinConfig>> successCallBack, CallBackErrorListener errorCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        checkLogin(() -> {
            long loadstartExtra1 = System.currentTimeMillis();
            coinNetController.getCoinConfigList(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    List<CoinConfig> coinConfigs = JSON.parseArray(response.optString(StringDecoder.decode("")), CoinConfig.class);
                    dealOnResponse(coinConfigs, errorCallBack, successCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298728L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    dealOnErrorResponse(error, errorCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298728L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            });
            if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    @Override
    public void generateCoin(String actionCode, int coin, CallBackListener<JSONObject> successCallBack, CallBackErrorListener errorCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        checkLogin(() -> {
            long loadstartExtra1 = System.currentTimeMillis();
            coinNetController.generateCoin(actionCode, coin, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    dealOnResponse(response, errorCallBack, successCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298730L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    dealOnErrorResponse(error, errorCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298730L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            });
            if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    private <T> void dealOnResponse(final T object, CallBackErrorListener errorCallBack, CallBackListener<T> successCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        ThreadUtils.runInUIThread(() -> {
            long loadstartExtra1 = System.currentTimeMillis();
            if (successCallBack != null) {
                successCallBack.onSuccess(object);
            }
            if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    private void dealOnErrorResponse(final VolleyError error, CallBackErrorListener errorCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        ThreadUtils.runInUIThread(() -> {
            long loadstartExtra1 = System.currentTimeMillis();
            if (errorCallBack != null) errorCallBack.onError(CommonResp.dealByVolleyError(error));
            if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }

    }

    @Override
    public void withdrawApplyWithdrawId(int accountType, String sysCode, String pointsWithdrawId, CallBackListener<CommonResp> successCallBack, CallBackErrorListener errorCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        checkLogin(() -> {
            long loadstartExtra1 = System.currentTimeMillis();
            IUserService iUserService = ModuleService.getService(IUserService.class);
            if (accountType == 1) {
                if (iUserService.hasBindWxInfo()) {
                    requestWithdrawApplyWithdrawId(accountType, sysCode, pointsWithdrawId, successCallBack, errorCallBack);
                } else {
                    SceneAdSdk.callWxLoginAuthorization(SceneAdSdk.getApplication(), new IWxCallback() {
                        @Override
                        public void loginCallback(WxUserLoginResult wxUserInfo) {
                            long loadstartExtra = System.currentTimeMillis();
                            if ((System.currentTimeMillis() - loadstartExtra) > 1660746298729L) {
                                System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
                            }
                        }

                        @Override
                        public void onResp(BaseResp baseResp) {
                            long loadstartExtra = System.currentTimeMillis();
                            if ((System.currentTimeMillis() - loadstartExtra) > 1660746298729L) {
                                System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
                            }

                        }

                        @Override
                        public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
                            long loadstartExtra = System.currentTimeMillis();
                            if (wxLoginResult != null && wxLoginResult.getResultCode() == 0) {
                                requestWithdrawApplyWithdrawId(accountType, sysCode, pointsWithdrawId, successCallBack, errorCallBack);
                            } else {
                                dealOnErrorResponse(new VolleyError(StringDecoder.decode("")), errorCallBack);
                            }
                            if ((System.currentTimeMillis() - loadstartExtra) > 1660746298729L) {
                                System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
                            }
                        }
                    });
                }
            }else if (accountType == 2) {
                if (iUserService.hasBindAliInfo()) {
                    requestWithdrawApplyWithdrawId(accountType, sysCode, pointsWithdrawId, successCallBack, errorCallBack);
                } else {
                    if (ActivityUtils.getTopActivity() == null) {
                        dealOnErrorResponse(new VolleyError(StringDecoder.decode("")), errorCallBack);
                        if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                            System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
                        }
                        return;
                    }
                    SceneAdSdk.callAliLoginAuthorization(ActivityUtils.getTopActivity(), new IAliCallback() {
                        @Override
                        public void onLoginSuccessful(AliLoginResult aliLoginResult) {
                            long loadstartExtra = System.currentTimeMillis();
                            requestWithdrawApplyWithdrawId(accountType, sysCode, pointsWithdrawId, successCallBack, errorCallBack);
                            if ((System.currentTimeMillis() - loadstartExtra) > 1660746298729L) {
                                System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
                            }
                        }

                        @Override
                        public void onLoginFailure(String s) {
                            long loadstartExtra = System.currentTimeMillis();
                            dealOnErrorResponse(new VolleyError(StringDecoder.decode("") + s), errorCallBack);
                            if ((System.currentTimeMillis() - loadstartExtra) > 1660746298729L) {
                                System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
                            }
                        }
                    });
                }
            }
            if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    @Override
    public void withdrawApplyWithdrawId(String sysCode, String pointsWithdrawId, CallBackListener<CommonResp> successCallBack, CallBackErrorListener errorCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        checkLogin(() -> {
            long loadstartExtra1 = System.currentTimeMillis();
            IUserService iUserService = ModuleService.getService(IUserService.class);
            if (iUserService.hasBindWxInfo()) {
                requestWithdrawApplyWithdrawId(sysCode, pointsWithdrawId, successCallBack, errorCallBack);
            } else {
                SceneAdSdk.callWxLoginAuthorization(SceneAdSdk.getApplication(), new IWxCallback() {
                    @Override
                    public void loginCallback(WxUserLoginResult wxUserInfo) {
                        long loadstartExtra1 = System.currentTimeMillis();
                        if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298729L) {
                            System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
                        }
                    }

                    @Override
                    public void onResp(BaseResp baseResp) {
                        long loadstartExtra1 = System.currentTimeMillis();
                        if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298729L) {
                            System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
                        }
                    }

                    @Override
                    public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
                        long loadstartExtra1 = System.currentTimeMillis();
                        if (wxLoginResult != null && wxLoginResult.getResultCode() == 0) {
                            requestWithdrawApplyWithdrawId(sysCode, pointsWithdrawId, successCallBack, errorCallBack);
                        } else {
                            dealOnErrorResponse(new VolleyError(StringDecoder.decode("")), errorCallBack);
                        }
                        if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298729L) {
                            System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
                        }
                    }
                });
            }
            if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    private void requestWithdrawApplyWithdrawId(String sysCode, String pointsWithdrawId, CallBackListener<CommonResp> successCallBack, CallBackErrorListener errorCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        withdrawNetController.withdrawApplyWithdrawId(sysCode, pointsWithdrawId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long loadstartExtra1 = System.currentTimeMillis();
                int retCode = response.optInt(StringDecoder.decode(""), -2);
                dealOnResponse(new CommonResp(retCode, ""), errorCallBack, successCallBack);
                if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                    System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long loadstartExtra1 = System.currentTimeMillis();
                dealOnErrorResponse(error, errorCallBack);
                if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                    System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
                }
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    private void requestWithdrawApplyWithdrawId(int accountType, String sysCode, String pointsWithdrawId, CallBackListener<CommonResp> successCallBack, CallBackErrorListener errorCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        withdrawNetController.withdrawApplyWithdrawId(accountType, sysCode, pointsWithdrawId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long loadstartExtra1 = System.currentTimeMillis();
                int retCode = response.optInt(StringDecoder.decode(""), -2);
                dealOnResponse(new CommonResp(retCode, ""), errorCallBack, successCallBack);
                if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                    System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long loadstartExtra1 = System.currentTimeMillis();
                dealOnErrorResponse(error, errorCallBack);
                if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                    System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
                }
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    @Override
    public void getWithdrawList(String userId, CallBackListener<JSONArray> successCallBack, CallBackErrorListener errorCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        checkLogin(() -> {
            long loadstartExtra1 = System.currentTimeMillis();
            withdrawNetController.pointsWithdrawPage(userId, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    dealOnResponse(response.optJSONArray(StringDecoder.decode("")), errorCallBack, successCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298730L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    dealOnErrorResponse(error, errorCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298730L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            });
            if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }

    @Override
    public void getAllWithdrawList(String userId, CallBackListener<JSONArray> successCallBack, CallBackErrorListener errorCallBack) {
        long loadstartExtra = System.currentTimeMillis();
        checkLogin(() -> {
            long loadstartExtra1 = System.currentTimeMillis();
            withdrawNetController.pointsAllWithdrawPage(userId, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    dealOnResponse(response.optJSONArray(StringDecoder.decode("")), errorCallBack, successCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298730L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long loadstartExtra2 = System.currentTimeMillis();
                    dealOnErrorResponse(error, errorCallBack);
                    if ((System.currentTimeMillis() - loadstartExtra2) > 1660746298730L) {
                        System.out.println((System.currentTimeMillis() - loadstartExtra2) + "ms)");
                    }
                }
            });
            if ((System.currentTimeMillis() - loadstartExtra1) > 1660746298730L) {
                System.out.println((System.currentTimeMillis() - loadstartExtra1) + "ms)");
            }
        });
        if ((System.currentTimeMillis() - loadstartExtra) > 1660746298730L) {
            System.out.println((System.currentTimeMillis() - loadstartExtra) + "ms)");
        }
    }
}
