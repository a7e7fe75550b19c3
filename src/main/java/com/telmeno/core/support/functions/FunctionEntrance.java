package com.telmeno.core.support.functions;

import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.core.launch.LaunchUtils;
import com.telmeno.core.base.net.NetSeverUtils;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.support.functions.promote.IPromoteCallback;
import com.telmeno.core.support.functions.promote.PromoteManager;
import com.telmeno.core.support.functions.setting.SettingBean;

import unnamed.StringDecoder;

public class FunctionEntrance {
    /**
     *
     * 用户数据列表页面
     */
    public static void launchUserDataList(Context context) {
        long startTime = System.currentTimeMillis();

        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String chanCode = service.getCurChannel();

        String url = NetSeverUtils.getHost2() + StringDecoder.decode("")
                + prdId + StringDecoder.decode("") + chanCode;
        LaunchUtils.launch(context, StringDecoder.decode("") + url
                + StringDecoder.decode(""));

        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }

    }

    /**
     *
     * 软件权限列表页面
     */
    public static void appPermissionsPage(Context context){
        long startTime = System.currentTimeMillis();

        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String chanCode = service.getCurChannel();

        String url = NetSeverUtils.getHost2() + StringDecoder.decode("")
                + prdId + StringDecoder.decode("") + chanCode;
        LaunchUtils.launch(context, StringDecoder.decode("") + url
                + StringDecoder.decode(""));

        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }
    }

    /**
     *
     * 第三方SDK列表页面
     */
    public static void relyThirdSDKPage(Context context){
        long startTime = System.currentTimeMillis();

        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String chanCode = service.getCurChannel();

        String url = NetSeverUtils.getHost2() + StringDecoder.decode("")
                + prdId + StringDecoder.decode("") + chanCode;
        LaunchUtils.launch(context, StringDecoder.decode("") + url
                + StringDecoder.decode(""));

        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }
    }

    /**
     * 启动隐私协议页面
     */
    public static void launchPolicyPage(Context context) {
        long startTime = System.currentTimeMillis();

        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String chanCode = service.getCurChannel();
        String policyUrl = service.getPolicyPageUrl();

        String url = NetSeverUtils.getHost2() + StringDecoder.decode("")
                + prdId + StringDecoder.decode("") + chanCode;
        String skipUrl = TextUtils.isEmpty(policyUrl) ? url : policyUrl;

        LaunchUtils.launch(context, StringDecoder.decode("") + skipUrl
                + StringDecoder.decode(""));
        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }
    }

    /**
     * 启动用户协议页面
     */

    public static void launchAgreementPage(Context context) {
        long startTime = System.currentTimeMillis();

        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String chanCode = service.getCurChannel();
        String agreementUrl = service.getAgreementPageUrl();

        String url = NetSeverUtils.getHost2() + StringDecoder.decode("")
                + prdId + StringDecoder.decode("") + chanCode;
        String skipUrl = TextUtils.isEmpty(agreementUrl) ? url : agreementUrl;

        LaunchUtils.launch(context, StringDecoder.decode("") + skipUrl
                + StringDecoder.decode(""));
        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }

    }

    /**
     * 启动赚钱详情页
     */
    public static void launchCallPayPage(Context context) {
        long startTime = System.currentTimeMillis();
        LaunchUtils.launch(context, StringDecoder.decode("") + NetSeverUtils.getHost2()
                + StringDecoder.decode(""));
        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }

    }

    public static void launchSettingActivity(Context context, SettingBean bean) {
        long startTime = System.currentTimeMillis();
        String url = NetSeverUtils.getHost2() + StringDecoder.decode("");

        LaunchUtils.launch(context, StringDecoder.decode("") + url
                + StringDecoder.decode(""));

        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }
    }

    public static void launchWithDrawActivity(Context context) {
        long startTime = System.currentTimeMillis();
        LaunchUtils.launch(context, StringDecoder.decode("") + NetSeverUtils.getHost2()
                + StringDecoder.decode(""));

        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }
    }

    public static void launchFruitMachine(Context context){
        long startTime = System.currentTimeMillis();
        LaunchUtils.launch(context, StringDecoder.decode("")
                + NetSeverUtils.getBaseHost()
                + StringDecoder.decode(""));

        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }
    }

    public static void launchWheelActivity(Context context) {
        long startTime = System.currentTimeMillis();
        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }
    }

    public static void launchMagicStore(Context context){
        long startTime = System.currentTimeMillis();
        LaunchUtils.launch(context, StringDecoder.decode("")
                + NetSeverUtils.getBaseHost()
                + StringDecoder.decode(""));

        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }
    }

    public static void launchScratchCard(Context context) {
        long startTime = System.currentTimeMillis();
        LaunchUtils.launch(context, StringDecoder.decode("")
                + NetSeverUtils.getBaseHost()
                + StringDecoder.decode(""));

        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }
    }

    public static void launchNewIdiomActivity(Context context) {
        long startTime = System.currentTimeMillis();
        LaunchUtils.launch(context, StringDecoder.decode("")
                + NetSeverUtils.getBaseHost()
                + StringDecoder.decode(""));

        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }
    }

    public static void launchTreasureActivity(Context context) {
        long startTime = System.currentTimeMillis();
        LaunchUtils.launch(context, StringDecoder.decode("")
                + NetSeverUtils.getBaseHost()
                + StringDecoder.decode(""));

        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }
    }

    /**
     * 进入用户反馈界面
     */
    public static void launchUserFeedBackActivity(Context context){
        long startTime = System.currentTimeMillis();
        LaunchUtils.launch(context, StringDecoder.decode("") + NetSeverUtils.getHost2()
                + StringDecoder.decode(""));

        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }
    }

    public static void getPromoteLink(Context context, int howMuch, IPromoteCallback callback) {
        long startTime = System.currentTimeMillis();

        PromoteManager.getInstance(context).getLink(howMuch, callback);

        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }
    }

    public static void launchPromoteLinkPage(Context context, int howMuch) {
        long startTime = System.currentTimeMillis();
        PromoteManager.getInstance(context).jumpLink(howMuch);
        long useTime = System.currentTimeMillis() - startTime;

        if(useTime > 1660746298717L){
            System.out.println(useTime + "ms)");
        }
    }

}
