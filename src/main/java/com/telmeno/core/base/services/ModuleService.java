package com.telmeno.core.base.services;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telmeno.core.base.services.base.IModuleService;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.StringDecoder;

public class ModuleService {
    /**
     * 在上层模块声明接口，在下层模块提供模块间交互所需的能力
     */

    private static final Map<String, String> sServiceNameMap = new HashMap<>();

    static {
        // 业务场景化广告
        sServiceNameMap.put(Objects.requireNonNull(IModuleSceneAdService.class.getCanonicalName()), StringDecoder.decode(""));
        // 基本配置服务
        sServiceNameMap.put(Objects.requireNonNull(ISdkConfigService.class.getCanonicalName()), StringDecoder.decode(""));
        // 用户服务
        sServiceNameMap.put(Objects.requireNonNull(IUserService.class.getCanonicalName()), StringDecoder.decode(""));
        // 客服服务
        sServiceNameMap.put(Objects.requireNonNull(ISupportService.class.getCanonicalName()), StringDecoder.decode(""));
        // 兔啊广告
        sServiceNameMap.put(Objects.requireNonNull(ITuiaAdService.class.getCanonicalName()), StringDecoder.decode(""));
        // 微信服务
        sServiceNameMap.put(Objects.requireNonNull(IWeChatService.class.getCanonicalName()), StringDecoder.decode(""));
        // 支付宝sdk方
        sServiceNameMap.put(Objects.requireNonNull(IAliLoginService.class.getCanonicalName()), StringDecoder.decode(""));
        // 内购服务
        sServiceNameMap.put(Objects.requireNonNull(IInnerBuyService.class.getCanonicalName()), StringDecoder.decode(""));
    }

    private static final Map<String, IModuleService> sModuleServiceMap = new HashMap<>();

    @NonNull
    public static <T extends IModuleService> T getService(Class<T> classOfService) {
        return (T) sModuleServiceMap.get(classOfService.getCanonicalName());
    }


    public static void init(Application application) {
        if (!sModuleServiceMap.isEmpty()) return;

        Set<Map.Entry<String, String>> entries = sServiceNameMap.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            IModuleService service;
            String key = entry.getKey();
            String value = entry.getValue();
            try {
                Class<?> clazz = Class.forName(value);
                service = (IModuleService) clazz.newInstance();
            } catch (Exception e) {
                LogUtils.logw(null, StringDecoder.decode("") + value + StringDecoder.decode(""));
                service = tryGenerateDefaultImplement(key);
            }
            service.init(application);
            sModuleServiceMap.put(key, service);
        }

    }

    /**
     * 加载接口对应的默认实现，加载失败时抛出异常
     *
     * @param key getCanonicalName()
     */
    @NonNull
    private static IModuleService tryGenerateDefaultImplement(String key) {
        String implementClazzName = key + StringDecoder.decode("");
        IModuleService implementService;
        try {
            Class<?> clazz = Class.forName(implementClazzName);
            if (clazz.isInterface()) {
                // the default implementation is the interface's nested EmptyService
                for (Class<?> nested : clazz.getClasses()) {
                    if (clazz.isAssignableFrom(nested)) {
                        clazz = nested;
                    }
                }
            }
            implementService = (IModuleService) clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException(StringDecoder.decode("")
                    + implementClazzName + StringDecoder.decode("") + key + StringDecoder.decode("") + e.getMessage());
        }
        return implementService;
    }
}
