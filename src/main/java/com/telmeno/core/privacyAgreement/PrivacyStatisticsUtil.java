package com.telmeno.core.privacyAgreement;

import com.telmeno.core.sensorsdata.StatisticsDataApi;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class PrivacyStatisticsUtil {

    //弹窗展示
    public static void uploadShowStatistics(final int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), status);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        StatisticsDataApi.getInstance().track(StringDecoder.decode(""), jsonObject);
    }

    //页面点击
    public static void uploadButtonClickStatistics(final int pageType, final int buttonType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), buttonType);
            jsonObject.put(StringDecoder.decode(""), pageType);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        StatisticsDataApi.getInstance().track(StringDecoder.decode(""), jsonObject);
    }

    //查看详情点击
    public static void uploadDetailClickStatistics(final int pageType, final int detailType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), detailType);
            jsonObject.put(StringDecoder.decode(""), pageType);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        StatisticsDataApi.getInstance().track(StringDecoder.decode(""), jsonObject);
    }


    //页面类型PAGE_TYPE：1   主页面
    //        2   未同意主页面
    //        3   协议变更页面
    //        4   协议变更未同意页面
    //        5   用户已同意，触发撤回
    //        6   用户已撤回协议
    public interface PAGE_TYPE {
        int PAGE_TYPE_MAIN = 1;
        int PAGE_TYPE_MAIN_UNAGREE = 2;
        int PAGE_TYPE_CHANGE = 3;
        int PAGE_TYPE_CHANGE_UNAGREE = 4;
        int PAGE_TYPE_REVOKE = 5;
        int PAGE_TYPE_REVOKE_ED = 6;
    }

    //按钮类型
    public interface BUTTON_TYPE {
        //同意
        int BUTTON_TYPE_AGREE = 1;
        //不同意
        int BUTTON_TYPE_UNAGREE = 2;
        //关闭
        int BUTTON_TYPE_CLOSE = 3;
    }

    //查看详情类型
    public interface DETAIL_TYPE {
        //用户协议
        int USER_AGREEMENT = 1;
        //隐私政策
        int PRIVACY_POLICY = 2;

    }

    //事件名
    public interface EVENT_NAME {
        String IPSTART = StringDecoder.decode("");
        String IPCLICK = StringDecoder.decode("");
    }

    public interface IPCLICK_TYPE {
        String TYPE_AGREE = StringDecoder.decode("");
        String TYPE_UNAGREE = StringDecoder.decode("");
        String TYPE_AGREE_AGAIN = StringDecoder.decode("");
        String TYPE_UNAGREE_AGAIN = StringDecoder.decode("");
    }
}
