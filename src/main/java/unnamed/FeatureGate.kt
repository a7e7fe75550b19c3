package unnamed

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import org.json.JSONObject

/**
 * The app's start-up switches: the user's privacy consent (kept across runs), the privacy review state the server
 * reports, and the settings of the start-up data (whether paying needs a WeChat login first, the user's feature
 * group). Read by the SDK initializer, the VIP pages and the analytics.
 */
object FeatureGate {
    private const val KEY_AGREED = "feature_privacy_agreed"
    private const val KEY_TOKEN = "feature_privacy_token"
    private const val KEY_POLICY = "feature_policy_flag"
    private const val KEY_STATUS = "feature_privacy_status"

    private var loginRequired = false
    private var feature = ""

    @JvmStatic
    val channel: String
        get() = Config.getInstance().channel ?: ""

    @JvmStatic
    val version: String
        get() = AppUtils.getAppVersionName()

    @JvmStatic
    fun getChannelId(): String = channel

    /** The channel the start-up services are registered under. */
    @JvmStatic
    fun getServerKey(): String = channel

    @JvmStatic
    fun getFeature(): String = feature

    @JvmStatic
    fun isLoginEnabled(): Boolean = loginRequired

    @JvmStatic
    fun needLoginCheck(): Boolean = loginRequired

    /**
     * Unset reads false, so consent must have been stored once before it holds across runs.
     */
    @JvmStatic
    fun isPrivacyAgreed(): Boolean = SPUtils.getInstance().getBoolean(KEY_AGREED, false)

    @JvmStatic
    fun setPrivacyAgreed(agreed: Boolean) = SPUtils.getInstance().put(KEY_AGREED, agreed)

    /**
     * A null token is stored as an empty string.
     */
    @JvmStatic
    fun setPrivacyToken(token: String?) = SPUtils.getInstance().put(KEY_TOKEN, token ?: "")

    @JvmStatic
    fun setPolicyFlag(flag: Boolean) = SPUtils.getInstance().put(KEY_POLICY, flag)

    @JvmStatic
    fun setPrivacyStatus(status: Boolean) = SPUtils.getInstance().put(KEY_STATUS, status)

    /** Takes the switches of the start-up data the server answered. */
    @JvmStatic
    fun applyConfig(config: JSONObject) {
        // A missing key keeps the current value. These two are held in memory only, so each run
        // starts with login not required and no feature until the answer arrives.
        loginRequired = config.optBoolean("loginRequired", loginRequired)
        feature = config.optString("feature", feature)
    }

    @JvmStatic
    fun getStatusInfo(): String {
        val sp = SPUtils.getInstance()
        // Unset switches show as false.
        return "agreed=" + sp.getBoolean(KEY_AGREED, false) + ", status=" + sp.getBoolean(KEY_STATUS, false) +
            ", policy=" + sp.getBoolean(KEY_POLICY, false) + ", channel=" + channel
    }
}
