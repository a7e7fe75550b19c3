/*
 * Shows a looping video preview of one decoration item and lets the user apply it to the channels
 * ticked in two checkboxes (cbWxChoose and cbQqChoose), at an alpha chosen on a drag bar. The item
 * reaches the page through the static currentBean, which launch sets and onDestroy clears.
 * Pressing tvSet runs confirmSet. Depending on ad and VIP state, that call goes through openAd,
 * with the support dialog and an inner ad as a fallback, or goes straight to applyToChannels.
 * applyToChannels saves the settings, makes sure the overlay and accessibility permissions are
 * granted, then applies the local file or downloads it first.
 */
package com.dalritro.pipi.wallpaper.decorate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.custom.DragProgressBar
import com.dalritro.pipi.wallpaper.detail.DownloadHelper
import com.dalritro.pipi.wallpaper.detail.elment.SupportAuthorDialog
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import java.io.File
import unnamed.AccessibilityHelper
import unnamed.ActionRouter
import unnamed.AdCallback
import unnamed.AdResultListener
import unnamed.EventTracker
import unnamed.InnerAdManager
import unnamed.ResultCallback
import unnamed.TabBarPreferences
import unnamed.StringDecoder

class DecorateDetailActivity : BaseActivity() {

    // 视图缓存，避免重复 findViewById
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Null until the posted block in initPlayer runs, so onStart, onStop and onDestroy use safe
     * calls.
     */
    private var player: ExoPlayer? = null

    /**
     * Raw drag-bar value from 0 to 100. It is handed unscaled to AccessibilityHelper.setAlpha,
     * unlike the scaled alpha used for the preview.
     */
    private var alphaPercent = 100

    companion object Launcher {
        /**
         * Static, so it must be set by launch before the activity starts; if it is null,
         * applyToChannels stores the settings but applies nothing, and the preview gets no media
         * item.
         */
        private var currentBean: WallPaperBean? = null

        fun launch(context: Context, bean: WallPaperBean) {
            currentBean = bean
            context.startActivity(Intent(context, DecorateDetailActivity::class.java))
        }
    }

    /**
     * Fallback when openAd reports failure: on accept it shows progress, then an inner ad hosted
     * in flDetailDecorateAd whose callback applies the decoration.
     */
    private fun showSupportAuthorDialog() {
        ActionRouter.openSupport(this, currentBean, 5, object : SupportAuthorDialog.Listener {
            override fun onAccept() {
                TabBarPreferences.showProgress(StringDecoder.decode("yLuW3o2M3Iyc"), 1)
                InnerAdManager.show(
                    this@DecorateDetailActivity,
                    StringDecoder.decode("GQUGBwI="),
                    StringDecoder.decode("xZ+I0Y2f3Zew0peJ0KGG1LKU2YiQ1I+J1aCy"),
                    cachedView(R.id.flDetailDecorateAd) as FrameLayout,
                    object : AdCallback() {
                        // Scoped to this one callback object, so each ad shown gets its own
                        // once-only guard.
                        private var decorateApplied = false

                        private fun applyOnce() {
                            if (decorateApplied) return
                            decorateApplied = true
                            applyToChannels()
                        }

                        // Hides the progress shown before InnerAdManager.show once the ad is
                        // actually on screen.
                        override fun onShow(b: ViewGroup?) {
                            TabBarPreferences.hideProgress()
                        }

                        override fun onClose(event: String) {
                            TabBarPreferences.hideProgress()
                            // onClose and onReward can both fire for one ad; applyToChannels
                            // runs only for the first of them.
                            applyOnce()
                        }

                        override fun onReward() {
                            applyOnce()
                        }

                        // A skipped ad still applies the decoration, the same as a reward or a
                        // close.
                        override fun onSkip() {
                            applyOnce()
                        }

                        // Completion alone does not apply; the decoration is applied only by
                        // close, reward or skip.
                        override fun onComplete() {}
                    }
                )
            }
        })
    }

    /**
     * Uses the file at the decorate path if it already exists; it marks the bean, applies it with
     * type 4 and finishes on the callback whatever resType is. Otherwise it downloads first.
     */
    private fun applyDecorate(bean: WallPaperBean) {
        val localPath = ActionRouter.getDecoratePath(this, bean)
        if (File(localPath).exists()) {
            AccessibilityHelper.markApplied(bean)
            ActionRouter.applyLocal(this@DecorateDetailActivity, 4, bean, object :
                ResultCallback<Int> {
                override fun call(resType: Int) {
                    finish()
                }
            })
        } else {
            downloadAndApply(bean)
        }
    }

    /**
     * Status 0 and 1 pick one of two hint texts, and any other value leaves the hint empty; this
     * page only passes 0. The percent text is blanked until the first progress callback.
     */
    private fun showDownloadProgress(status: Int = 0) {
        val rootView = cachedView(R.id.clDecorateDetailDownloadProgress) as ConstraintLayout
        rootView.visibility = View.VISIBLE
        val tvDownloadProgress = rootView.findViewById<TextView>(R.id.tvDownloadProgress)
        tvDownloadProgress.text = ""
        val tvDownLoadProgressHint = rootView.findViewById<TextView>(R.id.tvDownLoadProgressHint)
        tvDownLoadProgressHint.text = when (status) {
            0 -> {
                StringDecoder.decode("xZ+I0Y2f3Iyc")
            }

            1 -> {
                StringDecoder.decode("yYm93o2M3Iyc")
            }

            else -> {
                ""
            }
        }
    }


    /**
     * Resets both texts as well as hiding the panel, so the next showDownloadProgress starts
     * blank.
     */
    private fun hideDownloadProgress() {
        val rootView = cachedView(R.id.clDecorateDetailDownloadProgress) as ConstraintLayout
        rootView.visibility = View.GONE
        val tvDownloadProgress = rootView.findViewById<TextView>(R.id.tvDownloadProgress)
        tvDownloadProgress.text = ""
        val tvDownLoadProgressHint = rootView.findViewById<TextView>(R.id.tvDownLoadProgressHint)
        tvDownLoadProgressHint.text = ""
    }


    /**
     * 判断设置挂件前是否需要先展示广告
     */
    private fun isFreeToApply(): Boolean {
        // True only when ads are enabled, none of the three VIP levels is set, and either AB group
        // 288 is on or ActionRouter is not locked. For example, a level-2 VIP gets false and
        // confirmSet applies directly without an ad.
        return InnerAdManager.isEnabled()
                && !TabBarPreferences.isVipLevel1()
                && !TabBarPreferences.isVipLevel2()
                && !TabBarPreferences.isVipLevel3()
                && (TabBarPreferences.isAbGroupOn(288) || !ActionRouter.isLocked())
    }

    private fun confirmSet() {
        // A second tap on tvSet within 1000 ms is ignored.
        if (!DebouncingUtils.isValid(cachedView(R.id.tvSet) as TextView, 1000L)) {
            return
        }
        EventTracker.track(
            StringDecoder.decode("WlBaWkBQSFFD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqJCRoB"),
                StringDecoder.decode("yquY3rKV0JuX066035eF"),
                StringDecoder.decode("xZ+I0oiL366f3a+V"),
                StringDecoder.decode("yrOP07eK")
            )
        )
        // With neither channel ticked, a toast is shown and nothing is stored or applied.
        if (!(cachedView(R.id.cbWxChoose) as CheckBox).isChecked && !(cachedView(R.id.cbQqChoose) as CheckBox).isChecked) {
            ToastUtils.showShort(StringDecoder.decode("xZ6B37C43r+Y3LGx3pCx17WW2beJ1qyy1Yus06Wd"));
            return
        }

        if (isFreeToApply()) {
            // Success applies directly; any failure code falls back to the support dialog and its
            // inner ad.
            ActionRouter.openAd(this, currentBean, 5, object : AdResultListener<Int>() {
                override fun onSuccess(diff: Int) {
                    applyToChannels()
                }

                override fun onFailure(code: Int) {
                    showSupportAuthorDialog()
                }
            })
        } else {
            applyToChannels()
        }
    }


    /**
     * Checkbox states and alpha are written to AccessibilityHelper first, so they are kept even if
     * the permission request that follows is refused.
     */
    private fun applyToChannels() {
        AccessibilityHelper.setWechat((cachedView(R.id.cbWxChoose) as CheckBox).isChecked)
        AccessibilityHelper.setQq((cachedView(R.id.cbQqChoose) as CheckBox).isChecked)
        AccessibilityHelper.setAlpha(alphaPercent)
        currentBean?.let { bean ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                PermissionUtils.isGrantedDrawOverlays() && AccessibilityHelper.isEnabled(this@DecorateDetailActivity)) {
                applyDecorate(bean)
            } else {
                AccessibilityHelper.request(this@DecorateDetailActivity, object : ResultCallback<Int> {
                    override fun call(state: Int) {
                        // Only state 1 continues to applyDecorate; every other state shows a toast
                        // and leaves the page open.
                        if (state == 1) {
                            applyDecorate(bean)
                        } else {
                            ToastUtils.showShort(StringDecoder.decode("xZ6B04yx3aSe0raJ04yk1qKw16iu2K+m"))
                        }
                    }
                })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_decorate_detail
    }


    private fun onBackClick() {
        EventTracker.track(
            StringDecoder.decode("WlBaWkBQSFFD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqJCRoB"),
                StringDecoder.decode("yquY3rKV0JuX066035eF"),
                StringDecoder.decode("xY6i06uv"),
                StringDecoder.decode("yrOP07eK")
            )
        )
        finish()
    }

    /**
     * initPlayer runs after super.initView and the title setup.
     */
    override fun initView() {
        super.initView()
        val tvTitle = cachedView(R.id.tvTitle) as TextView
        tvTitle.text = StringDecoder.decode("yquY3rKV0JuX066035eF")
        initPlayer()
    }


    /**
     * Shows the progress panel in status 0, then drives it from the download callbacks.
     */
    private fun downloadAndApply(bean: WallPaperBean) {
        showDownloadProgress(0)
        DownloadHelper.download(this@DecorateDetailActivity, bean, object : DownloadHelper.DownloadListener {
            override fun onDownloadProgress(downloaded: Int, total: Int) {
                // Only the percent text changes here; the panel was made visible by
                // showDownloadProgress before the download started.
                val text = formatPercent(downloaded, total)
                val rootView =
                    cachedView(R.id.clDecorateDetailDownloadProgress) as ConstraintLayout

                val tvDownloadProgress = rootView.findViewById<TextView>(R.id.tvDownloadProgress)
                tvDownloadProgress.text = text
            }

            override fun onDownloadSuccess(result: WallPaperBean) {
                hideDownloadProgress()
                // The panel is hidden first, but nothing is applied once the activity is
                // destroyed, because applyLocal and finish would act on a dead page.
                if (isDestroyed) return
                val localPath = ActionRouter.getDecoratePath(this@DecorateDetailActivity, bean)
                // Checks the file again after success; if it is still missing, nothing happens and
                // the page stays open.
                if (File(localPath).exists()) {
                    AccessibilityHelper.markApplied(bean)
                    ActionRouter.applyLocal(this@DecorateDetailActivity, 4, bean, object :
                        ResultCallback<Int> {
                        override fun call(resType: Int) {
                            finish()
                        }
                    })
                }
            }

            // A failure only hides the panel; no message is shown and the user can tap set again.
            override fun onDownloadFailed() {
                hideDownloadProgress()
            }
        })
    }

    private fun formatPercent(downloaded: Int, total: Int): String {
        // For example, 50 of 200 gives 0.25, formatted to two decimals as "0.25", then 25.0, then
        // "25%".
        val progress = downloaded / total.toFloat()
        // Any exception from formatting or parsing the formatted text yields an empty string
        // instead of a percent.
        return try {
            val percentStr = NumberUtils.format(progress, 2)
            "${(percentStr.toFloat() * 100).toInt()}%"
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Posted to the TextureView so the player is built and bound only after the view is attached.
     */
    private fun initPlayer(){
        (cachedView(R.id.playerView) as TextureView?)?.post {
            player = ExoPlayer.Builder(this).build().apply {
                repeatMode = Player.REPEAT_MODE_ONE
                playWhenReady = true
                prepare()
                setVideoTextureView(cachedView(R.id.playerView) as TextureView?)
                currentBean?.let { bean ->
                    val videoPath = ActionRouter.getPlayablePath(this@DecorateDetailActivity, bean)
                    val localVideoFile = File(videoPath)

                    // Source priority is a local file at the playable path, then videoUrl if it is
                    // not empty, then downloadUrl.
                    val mediaUri = if (localVideoFile.exists()) {
                        // 本地文件优先
                        Uri.fromFile(localVideoFile)
                    } else {
                        when {
                            // 否则使用视频 URL
                            !TextUtils.isEmpty(bean.videoUrl) -> Uri.parse(bean.videoUrl)
                            // 再否则 fallback 到下载地址
                            else -> Uri.parse(bean.downloadUrl)
                        }
                    }

                    val mediaItem = MediaItem.fromUri(mediaUri)
                    setMediaItem(mediaItem)
                }
            }
        }
    }


    /**
     * Clearing the static bean means a later visit must come through launch again.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
        currentBean = null
    }


    override fun onStart() {
        super.onStart()
        // On the first start, player is usually still null because the posted build has not run;
        // playWhenReady then starts playback.
        player?.play()
        EventTracker.track(
            StringDecoder.decode("WlBaWkBQSFFD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqJCRoB"),
                StringDecoder.decode("yquY3rKV0JuX066035eF"),
                action = StringDecoder.decode("y6qr07W4")
            )
        )
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    override fun initListeners() {
        (cachedView(R.id.llBackTitle) as LinearLayout?)?.setOnClickListener { onBackClick() }
        (cachedView(R.id.dragProgress) as DragProgressBar).setProgressCallBack(object : DragProgressBar.ProgressListener{
            // The preview alpha maps progress 0 to 100 onto 0.1 to 0.5, so 50 gives 0.1 + 0.5 ×
            // 0.4 = 0.3.
            override fun onProgress(progress: Int) {
                setAlphaPercent(progress)
                val alphaText = "$progress%"
                // The view updates are wrapped so they run on the main thread whichever thread
                // calls onProgress.
                runOnUiThread {
                    (cachedView(R.id.tvAlphaNum) as TextView).text = alphaText
                    (cachedView(R.id.playerView) as TextureView).alpha = 0.1F + (progress/100F)*(0.5F - 0.1F)
                }
            }
        })
        (cachedView(R.id.tvSet) as TextView).setOnClickListener {
            confirmSet()
        }
        (cachedView(R.id.imgSwitchDetail) as ImageView).setOnClickListener {
            // 埋点
            EventTracker.track(StringDecoder.decode("WlBaWkBQSFFD"),
                EventTracker.buildParams(
                    StringDecoder.decode("yJK30YqJCRoB"),
                    StringDecoder.decode("yquY3rKV0JuX066035eF"),
                    StringDecoder.decode("yI2207WC3rqW0KWH"),
                    StringDecoder.decode("yrOP07eK")
                ))
            // Opens AppSwitchActivity after tracking the tap; the setting flow on this page is not
            // involved.
            startActivity(Intent(this, AppSwitchActivity::class.java))
        }
        (cachedView(R.id.rgDecorate) as RadioGroup).setOnCheckedChangeListener{ group, checkedId ->
            when (checkedId) {
                // Only the preview image changes; the checkboxes that decide the target channels
                // are left as they are.
                R.id.rbWx -> {
                    (cachedView(R.id.imgPreView) as ImageView).setImageResource(R.mipmap.bg_decorate_pre_wx)
                }
                R.id.rbQq -> {
                    (cachedView(R.id.imgPreView) as ImageView).setImageResource(R.mipmap.bg_decorate_pre_qq)
                }
            }
        }

    }

    /**
     * Drops every cached view, so later cachedView calls look the ids up again.
     */
    override fun clearViewCache() {
        viewCache.clear()
    }

    // Named apart from BaseActivity's generic findCachedView, which this page's casts cannot use.
    fun cachedView(viewId: Int): View? {
        // If findViewById finds nothing, the non-local return yields null and nothing is stored,
        // so a later call tries again. Views that are found stay cached until clearViewCache.
        return viewCache.getOrPut(viewId) {
            findViewById<View>(viewId) ?: return null
        }
    }

    /**
     * Called from the drag-bar callback; the value is read when applyToChannels runs.
     */
    fun setAlphaPercent(alphaPercent: Int) {
        this.alphaPercent = alphaPercent
    }

    fun getAlphaPercent(): Int {
        return alphaPercent
    }

}
