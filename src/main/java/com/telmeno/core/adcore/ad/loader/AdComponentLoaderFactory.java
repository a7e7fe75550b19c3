package com.telmeno.core.adcore.ad.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

/**
 * 广告组件工厂接口生产类，通过反射调用各个广告组件源类库
 */
public class AdComponentLoaderFactory {
    public static AdLoader createLoader(Context context,
                                        AdSource adSource,
                                        PositionConfigBean.PositionConfigItem ownPositionConfigItem,
                                        IAdListener adWorkerListener,
                                        AdWorkerParams params,
                                        String realAdPosId){
        long startTime = System.currentTimeMillis();
        String sourceType = adSource != null ? adSource.getSourceType() : "";
        String tag = StringDecoder.decode("") + realAdPosId + StringDecoder.decode("");
        String targetGeneratorInterfaceClassName = getTargetTypeNameBySourceType(sourceType);
        LogUtils.logi(tag, StringDecoder.decode("") + targetGeneratorInterfaceClassName);
        IAdComponentLoaderGenerator generator =  reflectGenerateInterface(targetGeneratorInterfaceClassName);
        if (generator != null){
            LogUtils.logi(tag, StringDecoder.decode("") + targetGeneratorInterfaceClassName + StringDecoder.decode("") + generator.getClass().getSimpleName());

            AdLoader loader = generator.createLoader(context,
                    adSource,
                    ownPositionConfigItem,
                    adWorkerListener,
                    params,
                    realAdPosId);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746299701L) {
                System.out.println(elapsed + "ms)");
            }
            return loader;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299701L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    /**
     * 返回通用组件包名
     */
    private static String getCommonComponentPackage(String sourceType){
        long startTime = System.currentTimeMillis();
        String packageName = StringDecoder.decode("") + sourceType.toLowerCase() + StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299701L) {
            System.out.println(elapsed + "ms)");
        }
        return packageName;
    }
    /**
     * 组合广告源实现类的完整类名,根据渠道类型的不同前缀字符串不同
     * @param sourceType 渠道名称
     * @return 广告源实现类的完整类名
     */
    private static String getTargetAdSourceFullName(String sourceType){
        long startTime = System.currentTimeMillis();
        String className = getCommonComponentPackage(sourceType) + StringDecoder.decode("") + sourceType + StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299701L) {
            System.out.println(elapsed + "ms)");
        }
        return className;
    }

    /**
     * 组合出目标广告组合接口实现类的完整名称,根据渠道类型的不同前缀字符串不同
     * @param sourceType 渠道名称
     * @return 通用组件加载器生产类 的完整类名
     */
    private static String getTargetTypeNameBySourceType(String sourceType){
        long startTime = System.currentTimeMillis();
        String className = getCommonComponentPackage(sourceType) + StringDecoder.decode("") + sourceType + StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299701L) {
            System.out.println(elapsed + "ms)");
        }
        return className;
    }


    /**
     * 反射生成目标广告源
     * @param className 广告源实现类名
     * @return 返回实现广告源的类
     */
    private static AdSource reflectAdSource(String className){
        long startTime = System.currentTimeMillis();
        String tag = StringDecoder.decode("");
        LogUtils.logi(tag, StringDecoder.decode("")+ className);
        AdSource source;
        try {
            final Class<?> cls = Class.forName(className);
            Object obj = cls.newInstance();
            source = (AdSource) obj;
        }catch (Exception e){
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746299701L) {
                System.out.println(elapsed + "ms)");
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299701L) {
            System.out.println(elapsed + "ms)");
        }
        return source;
    }

    /**
     * 反射生成目标广告组件生成器
     * @param className 广告组件生成器实现类名
     * @return 返回广告组件生成器
     */
    private static IAdComponentLoaderGenerator reflectGenerateInterface(String className){
        long startTime = System.currentTimeMillis();
        IAdComponentLoaderGenerator generator;
        try {
            final Class<?> cls = Class.forName(className);
            Object obj = cls.newInstance();
            generator = (IAdComponentLoaderGenerator)obj;
        }catch (Exception e){
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746299701L) {
                System.out.println(elapsed + "ms)");
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299701L) {
            System.out.println(elapsed + "ms)");
        }
        return generator;
    }




    /**
     * 生成广告源
     * @param sourceType 广告渠道
     * @return 广告源实现类
     */
    public static AdSource tryCreateAdSource(String sourceType){
        long startTime = System.currentTimeMillis();
        AdSource source = reflectAdSource(getTargetAdSourceFullName(sourceType));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299701L) {
            System.out.println(elapsed + "ms)");
        }
        return source;
    }
}
