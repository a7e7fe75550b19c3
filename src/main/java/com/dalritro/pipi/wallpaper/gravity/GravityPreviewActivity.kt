package com.dalritro.pipi.wallpaper.gravity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.blankj.utilcode.util.DebouncingUtils
import com.telmeno.core.base.common.EventBusUtil
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.base.utils.AnimationUtils
import com.dalritro.pipi.wallpaper.detail.elment.BoomTextView
import com.dalritro.pipi.wallpaper.detail.elment.SupportAuthorDialog
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.RenderObject
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.ThemesListObject
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.preview.GLSurfaceView4D
import com.dalritro.pipi.wallpaper.home.bean.GravityBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AdConfigManager
import unnamed.AdListener
import unnamed.EventTracker
import unnamed.GravityPreviewPresenter
import unnamed.ImageLoader
import unnamed.PayCallback
import unnamed.PermissionHelper
import unnamed.PreviewView
import unnamed.RendererFactory
import unnamed.StringDecoder
import unnamed.TabBarPreferences
import unnamed.ThemeEvent
import unnamed.WallpaperActionHelper

class GravityPreviewActivity : BaseActivity(), PreviewView {


    private var gravityBean: GravityBean? = null
    private var isReadyToUpdate = false
    private var isPreviewAdded = false
    private val presenter = GravityPreviewPresenter(this)

    override fun getLayoutId() = R.layout.activity_gravity_preview

    override fun initView() {
        findViewById<ImageView>(R.id.imgVipTag4Wallpaper).visibility = if (gravityBean?.vipFeatures?:0 ==1  ) View.VISIBLE else View.GONE
        ImageLoader.with(this)
            .load(gravityBean?.previewImage)
            .into(findViewById(R.id.previewBackground))

        findViewById<BoomTextView>(R.id.tvSetWallpaper).setOnClickListener {

            EventTracker.trackEvent(
                StringDecoder.decode(""),
                EventTracker.buildParams(StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    label = StringDecoder.decode(""),
                    value = StringDecoder.decode(""),
                    contentId = gravityBean?.id.toString(),
                    gender = TabBarPreferences.getSex())
            )

            if (!DebouncingUtils.isValid(it, 1000)) {
                return@setOnClickListener
            }
            if (isFunctionLimited()) {
                WallpaperActionHelper.checkOpenVipDialog(this@GravityPreviewActivity,
                    gravityBean,
                    3,
                    object : PayCallback<Int> {
                        override fun onSuccess(status: Int) {
                            callRequestSetWallpaper()
                        }

                        override fun onFailure(errorCode: Int) {
                            showVideoAd()
                        }
                    })
            } else {
                callRequestSetWallpaper()
            }

        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            finish()
        }

    }

    override fun initData() {
        EventBusUtil.register(this)
        TabBarPreferences.showProgress("", activity = this)
        val bean = intent.getSerializableExtra(StringDecoder.decode("")) as GravityBean
        gravityBean = bean

        presenter.loadPreview(bean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ThemeEvent) {
        //插屏广告
        val probability = AdConfigManager.getInnerAdConfig()?.closedInsetScreensProbability ?: 30
        val rand = (Math.random() * 100).toInt()
        Tag.log(StringDecoder.decode("")
                + rand + StringDecoder.decode("") + probability)
        if (rand < probability) {
            //插屏广告展示
            AdConfigManager.loadAndShowAd(this, StringDecoder.decode(""),
                StringDecoder.decode(""),
                findViewById(R.id.flCloseSetCallDialogAd))
        }
    }

    private fun isFunctionLimited(): Boolean {
        return AdConfigManager.isAdEnabled()
                && !TabBarPreferences.isVipLevel1()
                && !TabBarPreferences.isVipLevel2()
                && !TabBarPreferences.isVipLevel3()
                && (TabBarPreferences.isAbGroupOn(288) || !WallpaperActionHelper.isVipTipEnable())
    }

    private fun showVideoAd() {
        findViewById<FrameLayout>(R.id.flDetailVideoAd).visibility = View.VISIBLE
        WallpaperActionHelper.showSupportAuthorDialog(
            this,
            gravityBean,
            4,
            3,
            object : SupportAuthorDialog.Callback {
                override fun call() {
                    TabBarPreferences.showProgress(StringDecoder.decode(""), 1)
                    AdConfigManager.loadAndShowAd(this@GravityPreviewActivity, StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        findViewById<FrameLayout>(R.id.flDetailVideoAd),
                        object : AdListener() {
                            override fun onAdCompleted() {
                                EventTracker.trackEvent(
                                    StringDecoder.decode(""),
                                    EventTracker.buildParams(StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        label = StringDecoder.decode(""),
                                        value = StringDecoder.decode(""),
                                        scene = StringDecoder.decode(""))
                                )
                                callRequestSetWallpaper()
                            }

                            override fun onAdError(error: String) {
                                TabBarPreferences.hideProgress()
                                callRequestSetWallpaper()
                            }

                            override fun onAdShown(view: ViewGroup?) {
                                TabBarPreferences.hideProgress()
                            }

                            override fun onAdClicked() {
                                EventTracker.trackEvent(
                                    StringDecoder.decode(""),
                                    EventTracker.buildParams(StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        value = StringDecoder.decode(""),
                                        scene = StringDecoder.decode(""))
                                )
                            }
                        })
                }
            })
    }

    private fun callRequestSetWallpaper() {
        // The theme is saved and the system asked each time, as the live wallpaper draws the saved theme;
        // onActivityResult applies it once.
        PermissionHelper.requestGravityWallpaper(this,
            200,
            PermissionHelper.Request(buildThemeConfig(), buildRenderConfig(), WallpaperActionHelper.getCacheRootPath()))
    }
    private fun buildThemeConfig(): JSONObject {
        return JSONObject().apply {
            put(StringDecoder.decode(""), gravityBean?.id)
            put(StringDecoder.decode(""), false)
            put(StringDecoder.decode(""), false)
            put(StringDecoder.decode(""), 9)
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), 1)
            put(StringDecoder.decode(""), 1653649935574L)
            put(StringDecoder.decode(""), gravityBean!!.depth >= 3)
            put(StringDecoder.decode(""), gravityBean!!.depth >= 2)
            put(StringDecoder.decode(""), false)
            put(StringDecoder.decode(""), false)
            put(StringDecoder.decode(""), "${gravityBean?.id}" + StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""),false)
            put(StringDecoder.decode(""), 0)


            // Mark which of the first three image layers carry a mask
            if (gravityBean?.sourceType == 1) {
                gravityBean!!.imageGroup!!.let {
                    if (it.size > 0 && !TextUtils.isEmpty(it[0].maskUrl)) {
                        put(StringDecoder.decode(""), true)
                    }
                    if (it.size > 1 && !TextUtils.isEmpty(it[1].maskUrl)) {
                        put(StringDecoder.decode(""), true)
                    }
                    if (it.size > 2 && !TextUtils.isEmpty(it[2].maskUrl)) {
                        put(StringDecoder.decode(""), true)
                    }
                }
            }
        }
    }

    private fun buildRenderConfig(): JSONObject {
        return JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), gravityBean?.depth)
            put(StringDecoder.decode(""), "")

            put(StringDecoder.decode(""), "")
            put(StringDecoder.decode(""), "")
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), gravityBean!!.fm)
            put(StringDecoder.decode(""), gravityBean!!.mb)
            put(StringDecoder.decode(""), gravityBean?.sourceType == 1)
            put(StringDecoder.decode(""), true)
            put(StringDecoder.decode(""), "")
            put(StringDecoder.decode(""), 1)
            if (gravityBean?.sourceType == 1){
                put(StringDecoder.decode(""), JSONArray(gravityBean!!.xlist.toString()))
            }else{
                put(StringDecoder.decode(""), JSONArray(getDefaultXlist()))
            }
        }
    }

    private fun getDefaultXlist(): String {
        return StringDecoder.decode("")
    }

    override fun onStart() {
        super.onStart()

        EventTracker.trackEvent(
            StringDecoder.decode(""),
            EventTracker.buildParams(StringDecoder.decode(""),
                StringDecoder.decode(""),
                value = StringDecoder.decode("")

            )
        )

        
        if (!isReadyToUpdate) return
        EventTracker.trackEvent(StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                label = StringDecoder.decode(""),
                value = StringDecoder.decode(""),
                contentId = gravityBean?.id.toString(),
                gender = TabBarPreferences.getSex(),
                category = StringDecoder.decode(""))
        )
    }

    override fun onLoadSuccess() {
        runOnUiThread {
            this@GravityPreviewActivity.onPreviewLoaded()
        }
    }

    override fun onLoadFailed() {
        runOnUiThread {
            this@GravityPreviewActivity.onPreviewFailed()
        }
    }

    private fun onPreviewLoaded() {
        isReadyToUpdate = true
        TabBarPreferences.hideProgress(this)
        findViewById<BoomTextView>(R.id.tvSetWallpaper).isEnabled = true
        findViewById<FrameLayout>(R.id.previewView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.previewBackground).post {
            addPreviewView()
        }
        EventTracker.trackEvent(
            StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                label = StringDecoder.decode(""),
                value = StringDecoder.decode(""),
                contentId = gravityBean?.id.toString(),
                gender = TabBarPreferences.getSex(),
                category = StringDecoder.decode("")
            )
        )
    }

    private fun onPreviewFailed() {
        TabBarPreferences.hideProgress(this)
        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
    }

    override fun onEnterAnimationComplete() {
        // 在动画完成后执行自定义操作
        if (isReadyToUpdate && !isPreviewAdded) {
            isPreviewAdded = true
            val themesListObject = ThemesListObject(WallpaperActionHelper.getCacheRootPath(),
                buildThemeConfig())
            val renderObject = RenderObject(buildRenderConfig())
            val glSurfaceView = GLSurfaceView4D(this,
                themesListObject,
                RendererFactory.createRenderer(renderObject, themesListObject))

            findViewById<FrameLayout>(R.id.previewView).addView(glSurfaceView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
    }

    private fun addPreviewView() {
        if (!isPreviewAdded) {
            isPreviewAdded = true
            val themesListObject = ThemesListObject(WallpaperActionHelper.getCacheRootPath(),
                buildThemeConfig())
            val renderObject = RenderObject(buildRenderConfig())
            val glSurfaceView = GLSurfaceView4D(this,
                themesListObject,
                RendererFactory.createRenderer(renderObject, themesListObject))

            findViewById<FrameLayout>(R.id.previewView).addView(glSurfaceView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        AnimationUtils.animate(findViewById(R.id.previewBackground),
            AnimationUtils.AnimationState.STATE_HIDDEN,
            1200)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            200 ->{
                if (PermissionHelper.isRequestedWallpaperActive(this)) {
                    WallpaperActionHelper.applyGravityWallpaper(this,
                        3,
                        gravityBean)
                    WallpaperActionHelper.setVipTipState(0)
                }
            }
        }
    }
}
