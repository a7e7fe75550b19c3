/*
 * Fetches ad configuration from the server through a PositionConfigNetController and hands the
 * parsed beans to listeners supplied by the caller. Each public fetch gives the net controller a
 * Volley success listener and an error listener. On success, fastjson turns the JSON response into
 * a bean that goes to the listener; on error, a failure is reported. Per-position rule fetches
 * also store the result in AdConfigCache, and fall back to the cached bean when the request fails.
 * Before delivery, mergeCommonValue copies position-level fields down onto every ad and bid config
 * item.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.adcore.ad.data.AdIdEcpmBean;
import com.telmeno.core.adcore.ad.data.HighEcpmPositionConfigBean;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.PreLoadBean;
import com.telmeno.core.adcore.ad.listener.IPositionConfigListener;
import com.telmeno.core.adcore.ad.loader.cache.AdConfigCache;
import com.telmeno.core.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean2;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.net.StarbabaServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 说明：这里处理广告策略配置拉取
 */
public class PositionConfigController {
    /**
     * Lazily created singleton, volatile so that the double-checked locking in getInstance
     * publishes a fully constructed instance to other threads.
     */
    private static volatile PositionConfigController sIns;
    private static final String TAG = StringDecoder.decode("bFV1WV5AQlpdX0hD");
    private Context mContext;
    private PositionConfigNetController mAdNetController;

    /**
     * The first check avoids locking once the instance exists, and the second check inside the
     * lock stops two racing threads from both constructing it. Once the instance exists, the
     * context passed on later calls is ignored.
     */
    public static PositionConfigController getInstance(Context context) {
        if (sIns == null) {
            synchronized (PositionConfigController.class) {
                if (sIns == null) {
                    sIns = new PositionConfigController(context);
                }
            }
        }
        return sIns;
    }

    private PositionConfigController(Context context) {
        // Keeps the application context rather than the caller's, so a short-lived Activity passed
        // to the first getInstance call is not held by the singleton.
        mContext = context.getApplicationContext();
        mAdNetController = new PositionConfigNetController(mContext);
        initDefaultAdConfig();
    }

    private void initDefaultAdConfig() {
    }

    /**
     * Parses the array under one fixed key of the response into AdProdID2PosAdIDBean items. A
     * missing array and a network error both call onFail with a null message, so the caller cannot
     * tell the two apart.
     */
    public void fetchPositionListConfig(final ICommonRequestListener<List<AdProdID2PosAdIDBean>> listener) {
        mAdNetController.fetchConfigPosList(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode("Tl5YUFlTQw=="));
                if (jsonArray != null) {
                    listener.onSuccess(JSON.parseArray(jsonArray.toString(), AdProdID2PosAdIDBean.class));
                } else {
                    listener.onFail(null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFail(null);
            }
        });
    }

    /**
     * Parses the whole response into GlobalConfigBean and passes it on without a null check.
     * Network errors forward the Volley error message.
     */
    public void fetchConfigGlobalConfig(final ICommonRequestListener<GlobalConfigBean> listener) {
        mAdNetController.fetchConfigGlobalConfig(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                GlobalConfigBean globalConfigBean = JSON.parseObject(jsonObject.toString(), GlobalConfigBean.class);
                listener.onSuccess(globalConfigBean);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFail(error.getMessage());
            }
        });
    }

    /**
     * Same flow as fetchConfigGlobalConfig, but for the second global config request and
     * GlobalConfigBean2.
     */
    public void fetchConfigGlobalConfig2(final ICommonRequestListener<GlobalConfigBean2> listener) {
        mAdNetController.fetchConfigGlobalConfig2(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                GlobalConfigBean2 globalConfigBean2 = JSON.parseObject(jsonObject.toString(), GlobalConfigBean2.class);
                listener.onSuccess(globalConfigBean2);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFail(error.getMessage());
            }
        });
    }

    /**
     * Parses the response into AdIdEcpmBean and, like the global fetches, delivers the result
     * without checking it.
     */
    public void adIdEcpmList(final ICommonRequestListener<AdIdEcpmBean> listener) {
        mAdNetController.adIdEcpmList(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                AdIdEcpmBean adIdEcpmBean = JSON.parseObject(jsonObject.toString(), AdIdEcpmBean.class);
                listener.onSuccess(adIdEcpmBean);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFail(error.getMessage());
            }
        });
    }

    public void fetchConfigPreLoadList(final ICommonRequestListener<PreLoadBean> listener) {
        mAdNetController.fetchConfigPreLoadList(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                PreLoadBean recordBean = JSON.parseObject(jsonObject.toString(), PreLoadBean.class);
                // Unlike the other parsers here, a null parse result is reported as a failure with
                // a fixed message instead of going to onSuccess.
                if (recordBean != null) {
                    listener.onSuccess(recordBean);
                } else {
                    listener.onFail(StringDecoder.decode("yoyn0Yuo1Ymz1pWJ"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFail(error.getMessage());
            }
        });
    }

    public void fetchHighEcpmAdPool(final ICommonRequestListener<HighEcpmPositionConfigBean> listener) {
        mAdNetController.fetchHighEcpmAdPool(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                HighEcpmPositionConfigBean configBean =
                    JSON.parseObject(jsonObject.toString(), HighEcpmPositionConfigBean.class);
                if (configBean != null) {
                    List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> poolConfigs =
                        configBean.poolConfigs;
                    if (poolConfigs != null) {
                        // A pool has no separate position ids, so its pool id fills both position
                        // ids and its pool name fills the position name. These must be set before
                        // mergeCommonValue, which copies them onto each item. For example, pool id
                        // p1 gives cpAdPosId p1 and vAdPosId p1, and every item gets adPositionID
                        // p1 and adProductID null.
                        for (PositionConfigBean pool : poolConfigs) {
                            pool.setCpAdPosId(pool.getAdPoolId());
                            pool.setVAdPosId(pool.getAdPoolId());
                            pool.setAdPosName(pool.getAdPoolName());
                            mergeCommonValue(null, pool.getAdPoolId(), pool, pool.getAdConfig());
                            mergeCommonValue(null, pool.getAdPoolId(), pool, pool.getBidConfigs());
                        }
                    }
                    // Error pools get exactly the same normalisation as the success pools above.
                    List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorPoolConfigs =
                        configBean.errorPoolConfigs;
                    if (errorPoolConfigs != null) {
                        for (PositionConfigBean pool : errorPoolConfigs) {
                            pool.setCpAdPosId(pool.getAdPoolId());
                            pool.setVAdPosId(pool.getAdPoolId());
                            pool.setAdPosName(pool.getAdPoolName());
                            mergeCommonValue(null, pool.getAdPoolId(), pool, pool.getAdConfig());
                            mergeCommonValue(null, pool.getAdPoolId(), pool, pool.getBidConfigs());
                        }
                    }
                }
                // Reached even when parsing gave null, so listeners must accept a null bean.
                listener.onSuccess(configBean);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFail(error.getMessage());
            }
        });
    }

    /**
     * Fetches the rule config for one ad position. On success, the fresh bean is delivered and
     * then cached under adPositionId. On a network failure, a previously cached bean is delivered
     * instead, and a failure is reported only when no cached bean exists.
     */
    public void fetchPositionConfig(final String adProductId, final String adPositionId, final IPositionConfigListener listener) {
        mAdNetController.fetchConfigRuleList(adPositionId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                PositionConfigBean configBean = null;
                if (jsonObject != null) {
                    configBean = JSON.parseObject(jsonObject.toString(), PositionConfigBean.class);
                    configBean.setLocalCacheConfig(false); //设置非缓存配置
                }
                dealResponse(adProductId, adPositionId, listener, configBean);
                // Caching runs after dealResponse, so for a non-empty config the stored bean
                // already holds the items that mergeCommonValue filled in.
                AdConfigCache.putAdRule(adPositionId, configBean);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Fallback path: a cached rule lets the ad position keep working while requests
                // fail; it is flagged so listeners can tell it is not fresh.
                PositionConfigBean configBean = AdConfigCache.getAdRule(adPositionId);
                if (configBean != null) {
                    configBean.setLocalCacheConfig(true);//标注缓存配置
                    dealResponse(adProductId, adPositionId, listener, configBean);
                } else {
                    // -1 is the code for every failure except StarbabaServerError, which supplies
                    // its own code.
                    int errorCode = -1;
                    String errorMsg = error.getMessage();
                    if (error instanceof StarbabaServerError) {
                        // Server errors get a fixed prefix on their message and carry the server's
                        // error code.
                        errorMsg = StringDecoder.decode("y62707qV1ayZ1pGz046IDg==") + errorMsg;
                        errorCode = ((StarbabaServerError) error).getErrorCode();
                    } else if (error instanceof ParseError) {
                        // For parse errors the stack trace is appended, each frame preceded by a
                        // fixed separator string, so the failure message shows where parsing
                        // broke.
                        StringBuilder builder = new StringBuilder();
                        for (StackTraceElement element : error.getStackTrace()) {
                            builder.append(StringDecoder.decode("Fg=="));
                            builder.append(element.toString());
                        }
                        errorMsg += builder.toString();
                    }
                    // The success path reaches the listener through dealResponse, which does its
                    // own null check.
                    if (listener != null) {
                        listener.onGetConfigFail(errorCode, errorMsg);
                    }
                }

            }
        });
    }

    /**
     * Checks a rule bean before delivering it. A null bean fails with code -1. An empty bean
     * succeeds only if it has a stgId, and it is then delivered without merging. Any other bean
     * has its common values merged into both the ad and bid lists, and success is reported.
     */
    private void dealResponse(String adProductId, String adPositionId, final IPositionConfigListener listener, PositionConfigBean configBean) {
        if (listener == null) {
            return;
        }
        if (configBean == null) {
            listener.onGetConfigFail(-1, StringDecoder.decode("y4OX0Ky91YyO1ry73pG00bis2Lag1ouY"));
            return;
        }
        if (configBean.isEmpty()) {
            if (!TextUtils.isEmpty(configBean.getStgId()) ) {//空配置但有策略ID，仍视为成功
                listener.onGetConfigSuccess(configBean);
            } else {
                listener.onGetConfigFail(-1, StringDecoder.decode("y4OX0Ky91YyO1ry73pG00bis2Lag1ouY"));
            }

            return;
        }
        // The merge edits the item lists in place, so the delivered items carry the product and
        // position ids this request was made with.
        mergeCommonValue(adProductId, adPositionId, configBean, configBean.getAdConfig());
        mergeCommonValue(adProductId, adPositionId, configBean, configBean.getBidConfigs());
        listener.onGetConfigSuccess(configBean);
    }

    /**
     * Copies position-level fields of configBean onto each item of the list, so an item can be
     * used on its own. A null list returns at once, and an empty list changes nothing. The
     * parameter is named bidConfigs but also receives the ad config list.
     */
    private void mergeCommonValue(String adProductId, String adPositionId, PositionConfigBean configBean, ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs) {
        if (bidConfigs == null) {
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : bidConfigs) {
            item.setVAdPosId(configBean.getVAdPosId());
            item.setVadPosName(configBean.getVadPosName());
            // These two ids come from the caller rather than the bean; for pool configs they are
            // null and the pool id.
            item.setAdProductID(adProductId);
            item.setAdPositionID(adPositionId);
            item.setStgId(configBean.getStgId());
            item.setStgName(configBean.getStgName());
            item.setCrowdId(configBean.getCrowdId());
            item.setModuleId(configBean.getModuleId());
            item.setModuleName(configBean.getModuleName());
            item.setCpAdPosId(configBean.getCpAdPosId());
            item.setAdPosName(configBean.getAdPosName());
            item.setAdPositionType(configBean.getAdPositionType());
            item.setAdPositionTypeName(configBean.getAdPositionTypeName());
            // The bean's showLimit is stored on the item as maxShowCount.
            item.setMaxShowCount(configBean.getShowLimit());
            item.setEcpmLimit(configBean.getEcpmLimit());
            item.setMuted(configBean.getMuted());
        }
    }
}
