package com.telmeno.core.statistics.net;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.services.ISdkConfigService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.statistics.third_party.ThirdPartyFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class AdStatisticController {
    private static volatile AdStatisticController sIns;
    private Context mContext;
    private AdStatisticNetController mAdStatisticNetController;


    private AdStatisticController(Context context) {
        mContext = context.getApplicationContext();
        mAdStatisticNetController = new AdStatisticNetController(context.getApplicationContext());

    }

    public static AdStatisticController getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (sIns == null) {
            synchronized (AdStatisticController.class) {
                try {
                    if (sIns == null) {
                        sIns = new AdStatisticController(context);
                    }
                } catch (Throwable e) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1660746298082L) {
                        System.out.println(l + "ms)");
                    }
                    throw e;
                }
            }
        }
        AdStatisticController sins = sIns;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298082L) {
            System.out.println(l + "ms)");
        }
        return sins;
    }

    private void sendData(String placementId, String adId, String adEntrance, int page, int styleType, SceneAdRequest request,
                          Map<String, Object> extraData) {
        long currentTimeMillis = System.currentTimeMillis();
        sendData(placementId, adId, adEntrance, page, styleType, request, extraData, null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298082L) {
            System.out.println(l + "ms)");
        }
    }

    private void uploadAdEventToYingzhong(@NonNull JSONObject dataJson, int styleType) {
        long currentTimeMillis = System.currentTimeMillis();
        String eventString;
        switch (styleType) {
            case 0:
                eventString = StringDecoder.decode("");
                break;
            case 1:
                eventString = StringDecoder.decode("");
                break;
            case 3:
                eventString = StringDecoder.decode("");
                break;
            case 4:
                eventString = StringDecoder.decode("");
                break;
            case 5:
                eventString = StringDecoder.decode("");
                break;
            default:
                eventString = "";
                break;
        }

        if (TextUtils.isEmpty(eventString)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746298082L) {
                System.out.println(l + "ms)");
            }
            return;
        }


        JSONObject ext = dataJson.optJSONObject(StringDecoder.decode(""));
        if (ext != null) {
            dataJson.remove(StringDecoder.decode(""));
            try {
                Iterator<String> keys = ext.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    dataJson.put(next, ext.opt(next));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ThirdPartyFactory.getStatistics().execUpload(mContext, eventString, dataJson);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298082L) {
            System.out.println(l + "ms)");
        }

    }

    public void adClicked(SceneAdRequest request, String adId, String adEntrance, int page, Map<String, Object> extraData) {
        long currentTimeMillis = System.currentTimeMillis();
        sendData(request.getSceneAdIdInt(), adId, adEntrance, page, 1, request, extraData);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298082L) {
            System.out.println(l + "ms)");
        }
    }

    public void adClicked(SceneAdRequest request, String adId, String adEntrance, int page, Map<String, Object> extraData, Map<String, Object> statisticExtend) {
        long currentTimeMillis = System.currentTimeMillis();
        sendData(request.getSceneAdIdInt(), adId, adEntrance, page, 1, request, extraData, statisticExtend);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298082L) {
            System.out.println(l + "ms)");
        }
    }

    public void adDownload(String placementId, String adId, String adEntrance, int page, Map<String, Object> extraData) {
        long currentTimeMillis = System.currentTimeMillis();
        sendData(placementId, adId, adEntrance, page, 4, null, extraData);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298082L) {
            System.out.println(l + "ms)");
        }
    }

    public void adErrorStat(int errorType, String entrance, String adSource, String adId, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        mAdStatisticNetController.postAdErrorStat(errorType, entrance, adSource, adId, message,
                response -> {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    LogUtils.logd(null, StringDecoder.decode(""));
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1660746298082L) {
                        System.out.println(l + "ms)");
                    }
                }, error -> {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    LogUtils.loge(null, StringDecoder.decode("") + error.getMessage());
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1660746298082L) {
                        System.out.println(l + "ms)");
                    }
                });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298082L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * 统计广告安装
     */
    public void adInstall(String placementId, String adId, String adEntrance, int page, Map<String, Object> extraData) {
        long currentTimeMillis = System.currentTimeMillis();
        sendData(placementId, adId, adEntrance, page, 2, null, extraData);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298082L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * 预缓存广告去下载
     */
    public void adPreDownload(String sourceId, String adId, int page, Map<String, Object> extraData) {
        long currentTimeMillis = System.currentTimeMillis();
        sendData(sourceId, StringDecoder.decode(""), adId, page, 5, null, extraData);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298082L) {
            System.out.println(l + "ms)");
        }
    }

    public void adShowed(SceneAdRequest request, String adId, String adEntrance, int page, Map<String, Object> extraData) {
        long currentTimeMillis = System.currentTimeMillis();
        sendData(request.getSceneAdIdInt(), adId, adEntrance, page, 0, request, extraData);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298082L) {
            System.out.println(l + "ms)");
        }
    }

    public void adShowed(SceneAdRequest request, String adId, String adEntrance, int page, Map<String, Object> extraData, Map<String, Object> statisticExtend) {
        long currentTimeMillis = System.currentTimeMillis();
        sendData(request.getSceneAdIdInt(), adId, adEntrance, page, 0, request, extraData, statisticExtend);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298082L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * 激励视频广告播放结束(播放完毕)
     */
    public void adVideo(String placementId, String adId, String adEntrance, int page, Map<String, Object> extraData) {
        long currentTimeMillis = System.currentTimeMillis();
        sendData(placementId, adId, adEntrance, page, 3, null, extraData);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298082L) {
            System.out.println(l + "ms)");
        }
    }

    private void sendData(String placementId, String adId, String adEntrance, int page, int styleType, SceneAdRequest request,
                          Map<String, Object> extraData, Map<String, Object> statisticExtend) {
        long currentTimeMillis = System.currentTimeMillis();

        JSONObject data = new JSONObject();
        int id = -1;
        try {
            id = Integer.parseInt(placementId);
        } catch (Exception e) {
            // not a number: keep -1
        }
        try {
            data.put(StringDecoder.decode(""), id);//这里转成int类型

            data.put(StringDecoder.decode(""), adId);
            data.put(StringDecoder.decode(""), styleType);
            data.put(StringDecoder.decode(""), adEntrance);

            data.put(StringDecoder.decode(""), page > 0 ? String.valueOf(page) : "");

            String nickName = TextUtils.equals(adId, StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode("");

            data.put(StringDecoder.decode(""), nickName);

            if (request != null) {
                data.put(StringDecoder.decode(""), request.getActivityEntrance());
                data.put(StringDecoder.decode(""), request.getActivitySource());
            }
            if (extraData != null) {
                for (Map.Entry<String, Object> entry : extraData.entrySet()) {
                    data.put(entry.getKey(), entry.getValue());
                }
            }

            if (statisticExtend == null) {
                statisticExtend = new HashMap<>();
            }
            //添加城市代码
            String city = ModuleService.getService(ISdkConfigService.class).getCity();
            statisticExtend.put(StringDecoder.decode(""), city);
            JSONObject extra = new JSONObject(statisticExtend);
            data.put(StringDecoder.decode(""), extra);

            ISdkConfigService service = ModuleService.getService(ISdkConfigService.class);
            int adShowTimes = service.getAdShowTimes(mContext);
            if (adShowTimes > 0) {
                data.put(StringDecoder.decode(""), adShowTimes);
            }
            int adClickTimes = service.getAdClickTimes(mContext);
            if (adClickTimes > 0) {
                data.put(StringDecoder.decode(""), adClickTimes);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        uploadAdEventToYingzhong(data, styleType);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298082L) {
            System.out.println(l + "ms)");
        }
    }




}
