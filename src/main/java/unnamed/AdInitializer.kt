package unnamed

import android.app.Application
import com.blankj.utilcode.util.SPUtils
import com.telmeno.core.adcore.core.SceneAdParams
import com.telmeno.core.deviceActivate.PrivacyManager
import com.xmiles.tool.network.response.IResponse

/**
 * The app's SDK initializer (BaseSdkInitializer does the work of each step). Before the privacy consent only
 * what runs without personal data starts (the ad SDK's pre-init, Umeng's pre-init, crash reporting); the rest
 * (ad SDK, Umeng, push, configuration, activation report and the start-up data, answered to StartupCallback)
 * starts once the user has agreed: at once when consent was given in an earlier run, else when the launcher
 * calls onPrivacyAgreed.
 */
object AdInitializer : BaseSdkInitializer() {

    /**
     * SharedPreferences key under which saveGroupInfo stores the group info.
     */
    private const val KEY_GROUP_INFO = "ad_group_info"

    private lateinit var application: Application
    private var startupCallback: IResponse<Any?>? = null
    /**
     * Guards onPrivacyAgreed: init and the launcher may both call it, and only the first call
     * runs.
     */
    private var fullyStarted = false

    @JvmStatic
    fun init(application: Application, callback: StartupCallback) {
        // Kept for onPrivacyAgreed; calling that before init throws, since application is
        // lateinit.
        this.application = application
        startupCallback = callback
        // true: the pre-init that runs before consent.
        initAdSdk(application, true)
        initUmeng(application, true)
        initCrashReporting(application)
        if (PrivacyManager.getInstance().hasAgreePrivacy()) {
            onPrivacyAgreed()
        }
    }

    /** The user agreed to the privacy policy: starts everything that waited for it (once). */
    @JvmStatic
    fun onPrivacyAgreed() {
        if (fullyStarted) return
        // Set before the work, so a call coming back in from any step below returns at once.
        fullyStarted = true
        fetchGroupAndInit(application)
        initUmeng(application, false)
        initPush(application)
        initCoreSdk(application)
        reportAppActive(application)
        // The start-up data answer goes to the callback init was given.
        requestData(application, true, "", true, startupCallback)
    }

    override fun createAdParams(application: Application): SceneAdParams {
        val config = Config.getInstance()
        return SceneAdParams.builder()
            .debug(config.isDebug)
            .prdid(config.prdId)
            .channel(config.channel)
            .appVersion(config.params.versionName)
            .appVersionCode(config.params.versionCode)
            .wxAppId(config.params.appId)
            // 1: the privacy dialog shows on every channel, not only for organic installs
            .privacyMode(1)
            .build()
    }

    override fun saveGroupInfo(groupInfo: String) {
        SPUtils.getInstance().put(KEY_GROUP_INFO, groupInfo)
    }

    override fun initAfterGroupFetch(application: Application) {
        // false: the full ad SDK init, run once the group info is in.
        initAdSdk(application, false)
    }
}
