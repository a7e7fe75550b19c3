package com.dalritro.pipi.wallpaper.transparent

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.bean.PageTag
import com.dalritro.pipi.wallpaper.vip.GrantVipAct
import kotlinx.android.synthetic.main.activity_transparent.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventTracker
import com.google.android.exoplayer2.ExoPlayer as ExoPlayerImpl
import com.google.android.exoplayer2.MediaItem
import unnamed.MessageEvent
import unnamed.StringDecoder
import unnamed.StringUtil
import unnamed.TabBarPreferences
import unnamed.WallpaperActionHelper

//透明壁纸页面
class TransparentActivity : BaseActivity() {
    override fun initView() {
        super.initView()
        val view = this

        transparentVideo.useController = false
        transparentVideo.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        transparentVideo.post { bindPlayerView(view) }
        transparent_screen_setup.setOnClickListener(View.OnClickListener { v: View ->
            SPUtils.getInstance()
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
            checkVipThenRequest()
        })
    }

    companion object {
        private fun bindPlayerView(view: TransparentActivity) {
            view.findViewById<StyledPlayerView>(R.id.transparentVideo).player = view.player
        }

        fun onPermissionGranted(view: TransparentActivity) {
            view.applyLiveWallpaper()
        }
    }

    private var player: ExoPlayerImpl? = null
    override fun initData() {
        super.initData()
        initPlayer()
        //注册EventBus
        EventBus.getDefault().register(this)

        EventTracker.track(
            StringDecoder.decode(""), EventTracker.buildParams(
                StringDecoder.decode(
                    ""
                ), StringDecoder.decode(""), null, StringDecoder.decode(
                    ""
                )
            )
        )
    }

    private fun initPlayer() {
        if (player != null) {
            return
        }

        player = ExoPlayerImpl.Builder(this).build()
        player?.let {
            it.repeatMode = Player.REPEAT_MODE_ONE
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        findViewById<ImageView>(R.id.transparentVideoImg).visibility = android.view.View.GONE
                    }
                }
            })
            it.playWhenReady = true
        }
        //设置媒体资源加载
        val mediaItem = MediaItem.fromUri(
            StringDecoder.decode("") + packageName + StringDecoder.decode("")
        )
        player?.setMediaItem(mediaItem)
        player?.volume = 0f
        player?.prepare()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_transparent
    }

    private fun requestPermission() {
        val permissionUtils = PermissionUtils.permission(StringDecoder.decode(""));
        permissionUtils.callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                //已经授权了
                onPermissionGranted(this@TransparentActivity)
            }


            override fun onDenied() {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        })
        permissionUtils.request()
    }

    private fun checkVipThenRequest() {
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.buildParams(StringDecoder.decode(""),
                    StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")), );

        if (TabBarPreferences.isVipLevel1() || TabBarPreferences.isVipLevel2() || TabBarPreferences
                .isVipLevel3()
        ) {
            //申请权限
            requestPermission()
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
            val intent = Intent(this, GrantVipAct::class.java)
            intent.putExtra(StringDecoder.decode(""), PageTag.SET_TRANSPARENCY_WALLPAPER.name)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        if (player != null && transparentVideo.player != null) {
            player?.play()
        }
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.pause()
        player?.release()
        var view = findViewById<StyledPlayerView>(R.id.transparentVideo)
        view?.player = null;
        EventBus.getDefault().unregister(this)

    }


    private fun applyLiveWallpaper() {
        if (isWallpaperActive()) {
            TransparentWallpaperService.startService(applicationContext)
            WallpaperActionHelper.showSetupGuide(this, 3)
        } else {
            var intent = Intent(StringDecoder.decode(""))
            val chooseIntent = intent.putExtra(
                StringDecoder.decode(""),
                ComponentName(applicationContext, TransparentWallpaperService::class.java)
            )
            startActivityForResult(chooseIntent, 100)
        }
    }

    private fun isWallpaperActive(): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(applicationContext)
        if (wallpaperManager != null) {
            val wallpaperInfo = wallpaperManager.wallpaperInfo
            if (wallpaperInfo != null && applicationContext != null) {
                if (StringUtil.equalsIgnoreCase(
                        TransparentWallpaperService::class.java.name,
                        wallpaperInfo.serviceName, true
                    )
                    && StringUtil.equalsIgnoreCase(
                        applicationContext.packageName,
                        wallpaperInfo.packageName, true
                    )
                ) {
                    return true
                }
            }
        }
        return false
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && isWallpaperActive()) {
            WallpaperActionHelper.showSetupGuide(this, 3)
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        requestPermission()
    }


}
