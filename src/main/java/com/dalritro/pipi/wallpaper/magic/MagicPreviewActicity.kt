package com.dalritro.pipi.wallpaper.magic

import android.annotation.SuppressLint
import android.content.Intent
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.DebouncingUtils
import com.telmeno.core.base.common.EventBusUtil
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.ad.bean.InnerAdConfigBean
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.base.utils.AnimationUtils
import com.dalritro.pipi.wallpaper.home.bean.MagicBean
import kotlinx.android.synthetic.main.activity_magic_elements.*
import kotlinx.android.synthetic.main.activity_magic_preview.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionRouter
import unnamed.ElementController
import unnamed.EventTracker
import unnamed.ImageLoader
import unnamed.InnerAdManager
import unnamed.LoadCallback
import unnamed.MagicRenderer
import unnamed.PermissionHelper
import unnamed.PreferenceHolder
import unnamed.PreviewPresenter
import unnamed.SessionManager
import unnamed.StringDecoder
import unnamed.ThemeEvent
import unnamed.VideoAdManager

class MagicPreviewActicity : BaseActivity(), LoadCallback {
    private var previewPresenter = PreviewPresenter(this)
    private var currentBean: MagicBean? = null
    private var glView: GLSurfaceView? = null
    private var renderer: MagicRenderer? = null
    private var elementController: ElementController? = null
    private val showGuide = PreferenceHolder.preferences().getBoolean(StringDecoder.decode(""),true)

    override fun getLayoutId() = R.layout.activity_magic_preview

    override fun initData() {
        SessionManager.startSession(StringDecoder.decode(""), 1)
        val serializable: MagicBean = intent.getSerializableExtra(StringDecoder.decode("")) as MagicBean
        this.currentBean = serializable
        previewPresenter.loadData(serializable)
        EventBusUtil.register(this@MagicPreviewActicity)
    }

    override fun initView() {
        val currentBean = currentBean
        ImageLoader.with(this).load(currentBean!!.previewImage).into(magicDefaultPreview)

        closeMagic.setOnClickListener { view: View? ->
            EventTracker.track(
                    StringDecoder.decode(""),
                    EventTracker.buildParams(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")))
            finish()
        }
        if (currentBean.vipFeatures == 0) {
            labelVip.visibility = View.INVISIBLE
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 300) {
            if (PermissionHelper.isRequestedWallpaperActive(this)) {
                PermissionHelper.reset()

                // Permission granted: continue with setting the wallpaper
                ActionRouter.open(this, 7, currentBean!!)
                ActionRouter.select(0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ThemeEvent) {
        var screenAdProbability: Int
        val config: InnerAdConfigBean? = InnerAdManager.adConfig()
        screenAdProbability =  config?.closedInsetScreensProbability ?: 30
        val i = (Math.random() * 100.0).toInt()
        Tag.log(StringDecoder.decode("") + i + StringDecoder.decode("") + screenAdProbability)

        if (i < screenAdProbability) {
            InnerAdManager.showAd(this, StringDecoder.decode(""), StringDecoder.decode(""), flDetailVideoAd)
        }
    }

    override fun onPause() {
        super.onPause()
        if (renderer != null && glView != null) {
            glView!!.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (renderer != null && glView != null) {
            glView!!.onResume()
        }
    }

    override fun onStart() {
        super.onStart()
        val currentBean = currentBean
        EventTracker.track(StringDecoder.decode(""), EventTracker.buildParams(StringDecoder.decode(""), StringDecoder.decode(""), subItem = StringDecoder.decode(""), value = currentBean?.id.toString()))
    }

    override fun onPreviewReady(i: Int) {
        runOnUiThread { this.setupGlView() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupGlView() {
        SessionManager.reset()
        val currentBean = currentBean
        PermissionHelper.record(currentBean!!.id.toString(), currentBean!!.elementGroup[0].materialNo!!)
        glView = GLSurfaceView(this)
        glView!!.setEGLContextClientVersion(2)
        renderer = MagicRenderer(this)
        glView!!.setRenderer(renderer)
        magicView.removeView(glView)
        magicView.addView(glView)

        magicSetWallpaper.setOnClickListener { view ->
            if (!DebouncingUtils.isValid(magicSetWallpaper, 1000)) return@setOnClickListener
            EventTracker.track(StringDecoder.decode(""), EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    value = StringBuilder().append(currentBean?.id).append(StringDecoder.decode("")).append(elementController?.currentElement()?.materialNo).toString()))
            PermissionHelper.request(this@MagicPreviewActicity)
            VideoAdManager.show(this@MagicPreviewActicity, this@MagicPreviewActicity.currentBean!!, flDetailVideoAd)
        }

        glView!!.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_MOVE) {
                if (showGuide) {
                    magicGuide.visibility = View.GONE
                }
                EventTracker.track(StringDecoder.decode(""), EventTracker.buildParams(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), value = currentBean?.id.toString()))
                val touchX = motionEvent.x
                val touchY = motionEvent.y
                glView!!.queueEvent(object : Runnable {
                    override fun run() {
                        renderer?.touch(touchX, touchY)
                    }
                })
                return@setOnTouchListener true
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                glView!!.queueEvent(object : Runnable {
                    override fun run() {
                        renderer?.release()
                    }
                })

                return@setOnTouchListener true
            }

            false
        }
        elementController = ElementController(magicInclude, currentBean!!.elementGroup, glView!!)//InitData 早有过判空
        elementController!!.start()
        PreferenceHolder.preferences().put(StringDecoder.decode(""), false)
        if (showGuide) {
            magicGuide.visibility = View.VISIBLE
        }
        AnimationUtils.animate(magicDefaultPreview, AnimationUtils.AnimationState.STATE_HIDDEN, 1200)
    }

    override fun onPreviewFailed(i: Int) {
        runOnUiThread {
            SessionManager.reset()
            Toast.makeText(this@MagicPreviewActicity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
    }
}
