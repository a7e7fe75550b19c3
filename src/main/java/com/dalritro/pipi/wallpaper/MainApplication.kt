package com.dalritro.pipi.wallpaper

import android.app.Application
import android.content.Context
import com.telmeno.core.adcore.core.SceneAdSdk
import com.telmeno.core.base.utils.device.AppUtils
import com.telmeno.core.base.utils.log.LogUtils
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.charge.ChargeManager
import com.dalritro.pipi.wallpaper.detail.DownloadHelper
import com.dalritro.pipi.wallpaper.widget.MyAppWidgetHelper
import com.dalritro.pipi.wallpaper.launcher.LauncherActivity
import unnamed.AdInitializer
import unnamed.Analytics
import unnamed.ChargeConfig
import unnamed.ChargeHost
import unnamed.Config
import unnamed.ConfigLoader
import unnamed.ConfigStore
import unnamed.ForegroundAdManager
import unnamed.ProcessInitializer
import unnamed.PushNotification
import unnamed.StartupCallback
import unnamed.StringDecoder
import unnamed.TabBarPreferences

/**
 * 文件描述：应用入口
 */
class MainApplication : Application() {

    companion object {
        private lateinit var appInstance: MainApplication

        // 获取应用实例
        fun getAppInstance(): MainApplication {
            return appInstance
        }

        private var instance: MainApplication? = null

        fun setAppInstance(app: MainApplication) {
            appInstance = app
        }

        fun getInstance(): MainApplication? {
            return instance
        }

        fun setInstance(app: MainApplication?) {
            instance = app
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        Config.init(this, buildAdConfig())
        ConfigStore.init(false)
    }

    override fun onCreate() {
        super.onCreate()

        Tag.printLog(StringDecoder.decode("") + System.currentTimeMillis())
        if (Tag.isLoggable()) {
            Analytics.setRuntimeDebug(true)
            LogUtils.setDebug(true)
        }

        setAppInstance(this)

        initSdks()
        initIfMainProcess()
    }

    private fun initSdks() {
        // 初始化进程
        ProcessInitializer.init(this)

        ConfigLoader.setToken(TabBarPreferences.getAccessToken())

        initChargeConfig()

        AdInitializer.init(this, StartupCallback())
    }

    private fun initChargeConfig() {
        val config = ChargeConfig.ChargeConfigBuilder()
            .setType(1)
            .setDebug(false)
            .build()

        ChargeHost.init(getAppInstance(), config)
    }

    private fun buildAdConfig(): PushNotification {
        return PushNotification.PushNotificationBuilder()
            .setRetryCount(1)
            .setProductId(StringDecoder.decode(""))
            .setChannel(StringDecoder.decode(""))
            .setDebug(false)
            .setAppName(StringDecoder.decode(""))
            .setDistinctIdPrefix(SceneAdSdk.getDistinctIdPrefix(StringDecoder.decode("")))
            .setVersionName(StringDecoder.decode(""))
            .setIcon(R.mipmap.ic_launcher)
            .setDismissible(true)
            .setAutoCancel(true)
            .setWidgetStyle(StringDecoder.decode(""))
            .setAppId(StringDecoder.decode(""))
            .setAppKey(StringDecoder.decode(""))
            .setAppSecret(StringDecoder.decode(""))
            .setHost(StringDecoder.decode(""))
            .setServiceClass(LauncherActivity::class.java)
            .setVersionCode(49)
            .setSplashId(StringDecoder.decode(""))
            .setFeedId(StringDecoder.decode(""))
            .setRewardId(StringDecoder.decode(""))
            .setAutoStart(true)
            .setPreload(true)
            .build()
    }

    private fun initIfMainProcess() {
        if (AppUtils.getCurProcessName(this) != packageName) return

        setInstance(this)
        // 注册APP生命周期回调
        registerActivityLifecycleCallbacks(ForegroundAdManager)

        // 初始化下载助手
        DownloadHelper.init(this)

        ChargeManager.init(this)

        MyAppWidgetHelper.init(this)
    }
}
