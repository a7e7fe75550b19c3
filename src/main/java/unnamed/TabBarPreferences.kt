package unnamed

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.mmdt.wallpaper.R
import com.telmeno.core.base.beans.wx.WxLoginResult
import com.dalritro.pipi.wallpaper.base.ab.CommonABTestManager
import com.dalritro.pipi.wallpaper.base.bean.DeviceInfo
import com.dalritro.pipi.wallpaper.base.bean.DevicesUserInfo
import com.dalritro.pipi.wallpaper.base.bean.MainTabBean
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.home.bean.HomeInsertTagBean
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object TabBarPreferences {
    private var loggedIn = false
    /** The WeChat login, kept in SP so it lasts over restarts (its token goes with each request). */
    var wxLoginResult: WxLoginResult?
        get() = SPUtils.getInstance().getString("wx_login_result")
            .let { if (it.isEmpty()) null else GsonUtils.fromJson(it, WxLoginResult::class.java) }
        set(value) {
            if (value == null) SPUtils.getInstance().remove("wx_login_result")
            else SPUtils.getInstance().put("wx_login_result", GsonUtils.toJson(value))
        }
    var mainTabBean: MainTabBean? = null
    var insertTagBean: HomeInsertTagBean? = null

    fun markLoggedIn() {
        loggedIn = true
    }

    fun isFlagEnabled(): Boolean = loggedIn

    fun isLoggedIn(): Boolean = loggedIn

    fun updateLoggedIn(value: Boolean) {
        loggedIn = value
    }

    // Replaces any progress overlay already attached to the decor view.
    fun showProgress(
        message: String? = StringDecoder.decode(""),
        type: Int = 0,
        activity: Activity? = null
    ) {
        val target = activity ?: ActivityUtils.getTopActivity() ?: return
        val decor = target.window.decorView as ViewGroup
        decor.findViewById<ViewGroup?>(R.id.clProgressRoot)?.let { decor.removeView(it) }
        val rootView = LayoutInflater.from(target).inflate(R.layout.layout_progress_bar, null)
        rootView.tag = type
        rootView.findViewById<TextView>(com.dalritro.pipi.wallpaper.R.id.tvProgress).text = message
        decor.addView(rootView)
    }

    fun hideProgress(activity: Activity? = null) {
        val target = activity ?: ActivityUtils.getTopActivity() ?: return
        val decor = target.window.decorView as ViewGroup
        decor.findViewById<ViewGroup?>(R.id.clProgressRoot)?.let { decor.removeView(it) }
    }

    fun loadUserInfo(callback: Callback? = null) {
        RequestSender().fetchUserInfo(object : HttpClient.ResponseCallback {
            override fun onSuccess(response: JSONObject?) {
                val info = response?.let {
                    GsonUtils.fromJson(it.optString(StringDecoder.decode("")), DeviceInfo::class.java)
                }
                info?.userInfo?.let { user ->
                    user.vipDoc = info?.vipDoc ?: ""
                    user.popVipWindows = info?.popVipWindows ?: 0
                    saveUserInfo(user)
                    EventBus.getDefault().post(
                        UserInfoEvent().apply {
                            userInfo = user
                            vipDoc = info?.vipDoc ?: ""
                        }
                    )
                    callback?.call(1)
                } ?: callback?.call(0)
            }

            override fun onError(response: JSONObject?) {
                callback?.call(0)
            }
        })
    }

    fun loadInsertTag(callback: Callback) {
        RequestSender().fetchHomeInsertTags(object : HttpClient.ResponseCallback {
            override fun onSuccess(response: JSONObject?) {
                insertTagBean = response?.let {
                    GsonUtils.fromJson(it.optString(StringDecoder.decode("")), HomeInsertTagBean::class.java)
                }
                callback.call(1)
            }

            override fun onError(response: JSONObject?) {
                callback.call(0)
            }
        })
    }

    fun saveUserInfo(userInfo: DevicesUserInfo) {
        val json = GsonUtils.toJson(userInfo)
        SPUtils.getInstance().put(StringDecoder.decode(""), json)
    }

    fun getUserInfo(): DevicesUserInfo? {
        val json = SPUtils.getInstance().getString(StringDecoder.decode(""))
        return if (TextUtils.isEmpty(json)) null else GsonUtils.fromJson(json, DevicesUserInfo::class.java)
    }

    fun hasLaunchCount(): Boolean {
        return WallpaperActionHelper.instance.getLaunchCount() > 0
    }

    fun countLaunch() {
        val current = getLaunchCount()
        val next = current + 1
        val label = StringDecoder.decode("") + next
        Tag.printLog(label)
        SPUtils.getInstance().put(StringDecoder.decode(""), next)
    }

    fun getLaunchCount(): Int {
        return SPUtils.getInstance().getInt(StringDecoder.decode(""), 0)
    }

    fun isAbGroupOn(key: Int): Boolean = StringDecoder.decode("") == CommonABTestManager.getAbGroup(key)

    fun isAbGroupOff(key: Int): Boolean = StringDecoder.decode("") == CommonABTestManager.getAbGroup(key)

    fun hasWxLogin(): Boolean = wxLoginResult != null

    fun getAccessToken(): String = wxLoginResult?.accessToken ?: ""

    fun hasVipOfType(vipType: Int): Boolean =
        getUserInfo()?.wallpaperVipDto?.wallpaperVipList?.any { it.vipType == vipType } ?: false

    fun isVipLevel1(): Boolean = hasVipOfType(1)

    fun isVipLevel2(): Boolean = hasVipOfType(2)

    fun isVipLevel3(): Boolean = hasVipOfType(3)

    fun getSex(): Int = getUserInfo()?.sex ?: 0

    fun interface Callback {
        fun call(state: Int)
    }
}
