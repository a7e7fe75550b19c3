package unnamed

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import com.dalritro.pipi.wallpaper.base.bean.DevicesUserInfo
import com.dalritro.pipi.wallpaper.mine.elment.LoginDialog
import com.telmeno.core.base.beans.wx.WxLoginResult

/**
 * The signed-in user and the device's account (VIP) as the screens see them: the WeChat login kept in
 * TabBarPreferences, the device user info from the server, the loading overlay, and the login prompt.
 */
object SessionManager {

    /**
     * Read from TabBarPreferences on every access and never cached here.
     */
    val userInfo: DevicesUserInfo?
        get() = TabBarPreferences.getUserInfo()

    @JvmStatic
    fun saveUser(result: WxLoginResult?) {
        TabBarPreferences.wxLoginResult = result
        // The logged-in flag follows the result: passing null signs the user out.
        TabBarPreferences.updateLoggedIn(result != null)
    }

    @JvmStatic
    fun isLogin(): Boolean = TabBarPreferences.hasWxLogin()

    /**
     * Same answer as isLogin, kept for callers using this name.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = isLogin()

    /** VIP: the device user info says so (vip 1 = opened). */
    @JvmStatic
    fun isVip(): Boolean = (userInfo?.vip ?: 0) != 0

    /** Fetches the device user info again. */
    @JvmStatic
    fun refresh() {
        TabBarPreferences.loadUserInfo()
    }

    @JvmStatic
    fun showLoading(context: Context) {
        // A context that is not an Activity passes null as the activity.
        TabBarPreferences.showProgress(activity = context as? Activity)
    }

    @JvmStatic
    fun dismissLoading(activity: Activity?) {
        TabBarPreferences.hideProgress(activity)
    }

    /** Asks the user to sign in (the login pop-up), unless signed in already. */
    @JvmStatic
    fun requireLogin(activity: Activity) {
        // No dialog appears while a WeChat login is kept.
        if (isLogin()) return
        DialogFactory.DialogBuilder(activity)
            .setPopupView(LoginDialog(activity))
            .show()
    }

    /**
     * Only one loading is timed at a time. A new startSession replaces an unfinished one, which is
     * then never tracked.
     */
    private var timedName: String? = null
    private var timedKind = 0
    private var timedStart = 0L

    /** Starts timing a loading (a preview's): its event name and kind; reset ends it. */
    @JvmStatic
    fun startSession(name: String?, kind: Int) {
        timedName = name
        timedKind = kind
        // elapsedRealtime does not jump when the wall clock is changed.
        timedStart = SystemClock.elapsedRealtime()
    }

    /** Ends the loading started last: tracks how long it took, once. */
    @JvmStatic
    fun reset() {
        val name = timedName ?: return
        // Cleared before tracking, so a second reset does nothing. Example: started at 1000 ms,
        // reset at 3500 ms, value "2500".
        timedName = null
        EventTracker.track(name, EventTracker.buildParams(type = timedKind.toString(),
            value = (SystemClock.elapsedRealtime() - timedStart).toString()))
    }
}
