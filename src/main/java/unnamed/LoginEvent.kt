package unnamed

import com.telmeno.core.base.beans.wx.WxLoginResult

/** EventBus: the WeChat login ended (result, isLogin true) or the user logged out (isLogin false). */
class LoginEvent(val result: WxLoginResult? = null, val isLogin: Boolean = false) {
    /**
     * Both only mirror isLogin, so a logout event reads as not successful.
     */
    val isSuccess: Boolean get() = isLogin
    val isLoggedIn: Boolean get() = isLogin
}
