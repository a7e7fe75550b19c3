package com.dalritro.pipi.wallpaper.mine

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.telmeno.core.support.functions.FunctionEntrance
import com.telmeno.core.support.functions.setting.SettingBean
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.expand.executeAsync
import com.dalritro.pipi.wallpaper.base.utils.GeneralDialog
import com.dalritro.pipi.wallpaper.detail.DownloadHelper
import kotlinx.android.synthetic.main.layout_settings_activity.*
import org.greenrobot.eventbus.EventBus
import unnamed.DialogFactory
import unnamed.LoginEvent
import unnamed.StringDecoder
import unnamed.TabBarPreferences
import unnamed.WallpaperActionHelper

class SettingsActivity : BaseActivity() {

    var cachePath = ""

    override fun initData() {
        super.initData()
        cachePath = WallpaperActionHelper.buildCachePath(this)
        setCacheFileSize()
        if (TabBarPreferences.hasWxLogin()) {
            tvSettingQuit.visibility = View.VISIBLE
        } else {
            tvSettingQuit.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        findViewById<android.widget.TextView>(R.id.tvTitle).text = StringDecoder.decode("")
    }

    override fun initBackButton() {
        super.initBackButton()
        rlSettingAbout.setOnClickListener { onAboutClick(it) }
        rlSettingClean.setOnClickListener { onClearCacheClick(it) }
        tvSettingQuit.setOnClickListener { onQuitClick(it) }
        rlSettingPolicy.setOnClickListener { onPolicyClick(it) }
        cbSettingSpecial.setOnClickListener { onSpecialClick(it) }
    }

    override fun getLayoutId(): Int = R.layout.layout_settings_activity

    private fun onAboutClick(view: View) {
        val intent = Intent(this, AboutAct::class.java)
        startActivity(intent)
    }

    private fun onClearCacheClick(view: View) {
        DialogFactory
            .DialogBuilder(this)
            .setPopupView(
                GeneralDialog(this)
                    .setTitle(StringDecoder.decode(""))
                    .setContent(StringDecoder.decode(""))
                    .setCallback(object : GeneralDialog.Callback {
                        override fun rightClick() {
                            executeAsync {
                                val success = FileUtils.deleteAllInDir(cachePath)
                                DownloadHelper.clearDownloads()
                                runOnUiThread {
                                    if (success) {
                                        ToastUtils.showShort(StringDecoder.decode(""))
                                        setCacheFileSize()
                                    } else {
                                        ToastUtils.showShort(StringDecoder.decode(""))
                                    }
                                }
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            ).show()
    }

    private fun onQuitClick(view: View) {
        DialogFactory
            .DialogBuilder(this)
            .setPopupView(
                GeneralDialog(this)
                    .setTitle(StringDecoder.decode(""))
                    .setContent(StringDecoder.decode(""))
                    .setCallback(object : GeneralDialog.Callback {
                        override fun rightClick() {
                            tvSettingQuit.visibility = View.GONE
                            EventBus.getDefault().post(LoginEvent(isLogin = false))
                        }

                        override fun onCancel() {
                        }
                    })
            ).show()
    }

    private fun onPolicyClick(view: View) {
        val settingBean = SettingBean()
        settingBean.setShowFeedback(true)
        settingBean.setShowLogoutAccount(true)
        settingBean.setShowPermission(true)
        settingBean.setShowPrivacy(true)
        settingBean.setShowUserTerm(true)
        settingBean.setShowPushMessage(true)
        settingBean.setShowRollback(true)
        settingBean.setShowSDKList(true)
        FunctionEntrance.launchSettingActivity(this, settingBean)
    }

    private fun setCacheFileSize() {
        executeAsync {
            val size = FileUtils.getSize(cachePath)
            runOnUiThread {
                tvCleanAbleSize.text = size
            }
        }
    }

    private fun onSpecialClick(view: View) {
        if (!cbSettingSpecial.isChecked) {
            cbSettingSpecial.isChecked = true
            DialogFactory
                .DialogBuilder(this)
                .setPopupView(
                    GeneralDialog(this)
                        .setMode(GeneralDialog.Mode.LEFT.name)
                        .setTitle(StringDecoder.decode(""))
                        .setContent(StringDecoder.decode(""))
                        .setCallback(object : GeneralDialog.Callback {
                            override fun rightClick() {
                                cbSettingSpecial.isChecked = true
                            }

                            override fun onCancel() {
                                cbSettingSpecial.isChecked = false
                            }
                        })
                ).show()
        }
    }

}
