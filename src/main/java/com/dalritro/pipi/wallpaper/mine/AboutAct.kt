package com.dalritro.pipi.wallpaper.mine

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.telmeno.core.adcore.core.SceneAdSdk
import com.telmeno.core.adcore.core.launch.LaunchUtils
import com.telmeno.core.support.functions.FunctionEntrance
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.constants.Tag
import unnamed.FeatureGate
import unnamed.StringDecoder

class AboutAct : BaseActivity() {

    var clickCount = 0
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            clickCount = 0
        }
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tvTitle).text = StringDecoder.decode("")
        val versionName = StringDecoder.decode("") + AppUtils.getAppVersionName()
        findViewById<TextView>(R.id.tvAboutVersion).text = versionName
        findViewById<TextView>(R.id.tvAboutName).text = getString(R.string.app_name)
    }

    override fun initBackButton() {
        super.initBackButton()
        findViewById<RelativeLayout>(R.id.rlAboutDisclaimer).setOnClickListener { openDisclaimer() }
        findViewById<RelativeLayout>(R.id.rlAboutUserAgreement).setOnClickListener { openUserAgreement() }
        findViewById<RelativeLayout>(R.id.rlAboutPolicy).setOnClickListener { openPolicy() }
        findViewById<ImageView>(R.id.imgAboutLogo).setOnClickListener { onLogoClick() }
    }

    // Five quick taps on the logo reveal the device info when logging is enabled
    private fun onLogoClick() {
        if (!Tag.isLoggable()) return
        if (findViewById<TextView>(R.id.tvDevicesId).visibility == View.VISIBLE) return
        handler.removeCallbacksAndMessages(null)
        clickCount ++
        handler.sendEmptyMessageDelayed(4096, 500)
        if (clickCount == 5) {
            val deviceInfo = StringDecoder.decode("").plus(SceneAdSdk.getDeviceId(this))
                    .plus(StringDecoder.decode("")).plus(FeatureGate.channel)
                    .plus(StringDecoder.decode("")).plus(FeatureGate.version).plus("\n")
            Tag.printLog(StringDecoder.decode("").plus(deviceInfo))
            findViewById<TextView>(R.id.tvDevicesId).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvDevicesId).text = deviceInfo
        }
    }

    private fun openDisclaimer() {
        val title = StringDecoder.decode("")
        val url = StringDecoder.decode("")
        LaunchUtils.launch(this@AboutAct, StringDecoder.decode("").plus(url).plus(StringDecoder.decode("")).plus(title).plus(StringDecoder.decode("")))
    }

    private fun openUserAgreement() {
        FunctionEntrance.launchAgreementPage(this@AboutAct)
    }

    private fun openPolicy() {
        FunctionEntrance.launchPolicyPage(this@AboutAct)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }
}
