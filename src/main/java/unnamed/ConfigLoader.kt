package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import org.json.JSONObject
import java.util.Locale

/**
 * Settings the app's requests carry: the content server's address (the one setting that every host getter reads),
 * the signed-in user's token, and the common parameters sent with each request.
 */
object ConfigLoader {
    /** System property that points the app at its content server (stubs/server). */
    const val SERVER_PROPERTY = "wallpaper.server"
    /**
     * Used when the wallpaper.server system property is unset.
     */
    const val DEFAULT_SERVER = "http://127.0.0.1:8765"

    /**
     * Empty rather than null when signed out, so getCommonParams always sends a token field.
     */
    private var token = ""

    /** Base URL of the content server, without a trailing slash. */
    @JvmStatic
    fun getServerUrl(): String = (System.getProperty(SERVER_PROPERTY) ?: DEFAULT_SERVER).trimEnd('/')

    @JvmStatic
    fun setToken(value: String?) {
        // A null value clears the token to "".
        token = value ?: ""
    }

    /** The signed-in user's id: the server knows a signed-in user by the token it gave. */
    @JvmStatic
    fun getUserId(): String = token

    /**
     * Only the locale's country is compared: en-CN gives true and zh-TW gives false.
     */
    @JvmStatic
    fun isChinaRegion(): Boolean = Locale.getDefault().country == Locale.CHINA.country

    /**
     * When ANDROID_ID is null, "unknown" is returned, so the device param is never null.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"

    /** The parameters every request carries: device, token, app version, language. */
    @JvmStatic
    fun getCommonParams(context: Context): JSONObject {
        // A failed package lookup or a null versionName gives an empty appVersion instead of an
        // exception.
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        // language is a BCP 47 tag, for example "zh-CN".
        return JSONObject()
            .put("device", getDeviceId(context))
            .put("token", token)
            .put("appVersion", version)
            .put("language", Locale.getDefault().toLanguageTag())
    }
}
