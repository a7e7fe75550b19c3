/*
 * Shows a centred popup where the user must tick an agreement checkbox before a WeChat login
 * authorization is started through SceneAdSdk. Tapping the login row either starts the login right
 * away or, if the box is unticked, opens a ClickDialog whose right button starts the same login.
 * The hint text below gets two clickable spans that open the agreement and policy pages. When the
 * authorization returns resultCode 0, the user is saved in SessionManager, a LoginEvent is posted
 * on EventBus, and loginSuccessCallBack and then commonCallBack are notified. Any other code
 * toasts errMsg and calls commonCallBack.onFailure.
 */
package com.dalritro.pipi.wallpaper.mine.elment

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.telmeno.core.adcore.core.SceneAdSdk
import com.telmeno.core.base.beans.wx.IWxCallback
import com.telmeno.core.base.beans.wx.WxLoginResult
import com.telmeno.core.base.beans.wx.WxUserLoginResult
import com.telmeno.core.base.utils.log.LogUtils
import com.telmeno.core.support.functions.FunctionEntrance
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.base.constants.Tag
import org.greenrobot.eventbus.EventBus
import unnamed.ClickDialog
import unnamed.EventTracker
import unnamed.ForegroundAdManager
import unnamed.LoginCallback
import unnamed.LoginEvent
import unnamed.StringDecoder
import unnamed.SessionManager

class LoginDialog : BaseCenterPopupView {

    /**
     * Set through the constructor. It receives onSuccess(null) or onFailure() from the
     * authorization result, never the result object itself.
     */
    var commonCallBack: LoginCallback? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_login
    }

    /**
     * Leaves 44dp of screen width unused, split as margins. For example, a 1080px-wide screen at
     * density 3 gives 1080 − 132 = 948px.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(44f)
    }

    /**
     * Uses the same value as getPopupWidth, so the popup can neither grow nor shrink away from
     * that width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(44f)
    }

    /**
     * Assigned in the constructor and used later for the confirm dialog, the agreement and policy
     * pages, the login call and the toast. Because it is lateinit, it is only valid after
     * construction.
     */
    lateinit var mContext: Context

    constructor(context: Context, commonCallBack: LoginCallback? = null) : super(context) {
        this.commonCallBack = commonCallBack
        mContext = context
    }

    /**
     * Fired only on a successful authorization, after the LoginEvent is posted and before
     * commonCallBack.
     */
    interface LoginSuccessCallback {
        fun onSuccess()
    }

    override fun onCreate() {
        super.onCreate()

        // Records a show event each time the popup is created, before any listener is attached.
        EventTracker.track(
            StringDecoder.decode("WlBaWkBVQFBD"), EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("yqiN042h"),
                actionType = StringDecoder.decode("y6qr07W9")
            )
        )

        // The whole rlSwitch row toggles the checkbox, so a tap anywhere in that row flips its
        // state, not just a tap on the box.
        findViewById<RelativeLayout>(R.id.rlSwitch).setOnClickListener {

            EventTracker.track(
                StringDecoder.decode("WlBaWkBVQFBD"), EventTracker.buildParams(
                    StringDecoder.decode("yJK30YqMARsB"),
                    StringDecoder.decode("yqiN042h"),
                    StringDecoder.decode("yLqI37C91bi+24Of"),
                    StringDecoder.decode("yrOP07eP")
                )
            )

            findViewById<CheckBox>(R.id.cbAgree).isChecked = !findViewById<CheckBox>(R.id.cbAgree).isChecked
        }
        findViewById<LinearLayout>(R.id.llLogin).setOnClickListener {

            EventTracker.track(
                StringDecoder.decode("WlBaWkBVQFBD"), EventTracker.buildParams(
                    StringDecoder.decode("yJK30YqMARsB"),
                    StringDecoder.decode("yqiN042h"),
                    StringDecoder.decode("yI+Y0o+V16yK1pCk"),
                    StringDecoder.decode("yrOP07eP")
                )
            )

            // The checkbox gates direct login. Without it ticked, the user has to confirm once
            // more through ClickDialog.
            if (findViewById<CheckBox>(R.id.cbAgree).isChecked) {
                startLoginFlow()
                // The popup is dismissed right after the call. The IWxCallback object holds its
                // own reference to mContext, so the result is still handled after the popup
                // closes.
                dismiss()
            } else {
                //弹窗
                EventTracker.track(
                    StringDecoder.decode("WlBaWkBVQFBD"), EventTracker.buildParams(
                        StringDecoder.decode("yJK30YqMARsB"),
                        StringDecoder.decode("yKG60LS71bi+24Of0Lmg05SP"),
                        actionType = StringDecoder.decode("y6qr07W9")
                    )
                )
                // Confirming here starts login while cbAgree stays unticked. Touching outside only
                // closes this ClickDialog and leaves the login popup open.
                ClickDialog.Builder(mContext)
                    .withCancelOnTouchOutside(true)
                    .withRightListener(object : ClickDialog.OnClickListener {
                        override fun onClick() {
                            startLoginFlow()
                            dismiss()
                        }
                    }).build().show()
            }
        }

        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }

        val agreeStr: String = StringDecoder.decode("zrG80aSc1r2G1qC+3pie17C+")
        val privacyStr: String = StringDecoder.decode("zrG836qk15Kw1bmO0Zum17C+")
        val fullStr: String = StringDecoder.decode("xZ6B07uK2bW41r290LK/17C/1qeF176B1bm/3Z+dzrG91bC+2a+h1Iqw0KKP052j0rOm")
        val spannableString = SpannableString(fullStr)

        // Both phrases must occur inside fullStr. If one is missing, indexOf gives −1, and a
        // negative start is not a valid span range for setSpan. Only the first occurrence of each
        // phrase gets a span.
        val agreeStart = fullStr.indexOf(agreeStr)
        val agreeEnd = agreeStart + agreeStr.length
        val privacyStart = fullStr.indexOf(privacyStr)
        val privacyEnd = privacyStart + privacyStr.length

        // 创建用户协议的点击效果
        val agreeClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                FunctionEntrance.launchAgreementPage(mContext)
            }
        }

        // 创建隐私条款的点击效果
        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                FunctionEntrance.launchPolicyPage(mContext)
            }
        }

        // 设置点击效果到 SpannableString
        spannableString.setSpan(agreeClickableSpan, agreeStart, agreeEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyClickableSpan, privacyStart, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // 设置可点击的文字内容
        findViewById<TextView>(R.id.tvLoginHint).apply {
            // Without LinkMovementMethod the spans still draw, but taps never reach
            // ClickableSpan.onClick.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
        }

    }

    private fun startLoginFlow() {
        // The flag is raised before the authorization is launched, so it is set whatever the
        // result, and nothing in this class lowers it again.
        ForegroundAdManager.skipNext = true
        SceneAdSdk.callWxLoginAuthorization(mContext, object : IWxCallback {
            override fun onWxLoginAuthorizeResult(result: WxLoginResult?) {
                // A null result is dropped silently, so neither commonCallBack nor
                // loginSuccessCallBack is called.
                result?.apply {
                    // Only code 0 counts as success. Every other code goes to the else branch.
                    if (this.resultCode == 0) {
                        Tag.warn(StringDecoder.decode("yI+Y0o+V16yK1pCk0L6g0bqq3o+3EUNFVUZZW1dcwo2sFg==") + this)
                        // The user is saved before the LoginEvent is posted and before either
                        // callback runs.
                        SessionManager.saveUser(this)
                        Toast.makeText(mContext, StringDecoder.decode("yqiN042h1r2h1qeu"), Toast.LENGTH_SHORT)
                            .show()
                        EventBus.getDefault().post(LoginEvent(this, true))
                        loginSuccessCallBack?.onSuccess()
                        EventTracker.track(
                            StringDecoder.decode("WlBaWkBVQFBD"), EventTracker.buildParams(
                                StringDecoder.decode("yJK30YqMARsB"),
                                StringDecoder.decode("yqiN042h"),
                                StringDecoder.decode("yqiN042h1r2h1qeu"),
                                StringDecoder.decode("xbac07qc2JKX1qKg")
                            )
                        )
                        commonCallBack?.onSuccess(null)
                    } else {
                        ToastUtils.showShort(this.errMsg)
                        commonCallBack?.onFailure()
                    }
                }
            }

            // This only logs the WxUserLoginResult. It changes no state and calls no callback.
            override fun loginCallback(result: WxUserLoginResult?) {
                LogUtils.logi(StringDecoder.decode("VEte"), StringDecoder.decode("QV5RX153UVldUUxSXRY=") + result?.toString())
            }
        })
    }

    var loginSuccessCallBack: LoginSuccessCallback? = null

    /**
     * A builder-style setter that returns this for chaining. It must be set before the
     * authorization result arrives to take effect.
     */
    fun withLoginSuccessCallBack(callback: LoginSuccessCallback): LoginDialog {
        loginSuccessCallBack = callback
        return this
    }
}
