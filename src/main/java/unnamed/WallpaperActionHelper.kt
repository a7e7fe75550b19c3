package unnamed

import android.app.Activity
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.elment.SettingSuccessfulDialog
import com.dalritro.pipi.wallpaper.detail.elment.SupportAuthorDialog
import com.dalritro.pipi.wallpaper.detail.view.DetailAdapter
import com.dalritro.pipi.wallpaper.home.bean.GravityBean
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import com.dalritro.pipi.wallpaper.core.player.VideoWallpaperService
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File
import java.lang.ref.WeakReference

/**
 * What the screens do with a wallpaper: report actions to the server (type 0 collect, 1 like, 4 view), the cache
 * paths, the VIP / support-author unlock, and setting it (a video through VideoWallpaperService, a picture through
 * WallpaperManager), followed by the set-success dialog.
 */
object WallpaperActionHelper {
    /**
     * 1 or 0, written by setVipTipState and read by isVipTipEnable.
     */
    const val KEY_VIP_TIP = "wallpaper_vip_tip_state"
    /**
     * Absent means muted, as isVoiceMuted reads it with default true.
     */
    const val KEY_VOICE_MUTED = "wallpaper_voice_muted"

    /**
     * Lets Java callers write WallpaperActionHelper.instance as with a singleton getter.
     */
    val instance: WallpaperActionHelper get() = this

    /** The detail screen's bound pages, by position. */
    val holderCache = HashMap<Int, VideoPlayerManager.DetailItem>()
    private var adapter: DetailAdapter? = null
    val detailAdapter: DetailAdapter? get() = adapter
    /**
     * Held weakly, so a closed popup can be collected even while this object keeps the reference.
     */
    private var popupRef: WeakReference<out BasePopupView>? = null

    fun setDetailAdapter(detailAdapter: DetailAdapter?) {
        adapter = detailAdapter
    }

    /**
     * Drops the pages and the adapter together, so neither outlives the other here.
     */
    fun clearCache() {
        holderCache.clear()
        adapter = null
    }

    fun setPopupRef(ref: WeakReference<out BasePopupView>?) {
        popupRef = ref
    }

    fun getPopupRef(): WeakReference<out BasePopupView>? = popupRef

    fun getLaunchCount(): Int = TabBarPreferences.getLaunchCount()

    // ---- reports to the server ----

    private fun actionName(type: Int) = when (type) {
        // Types 5 (download) and 6 (set) map too. Any other type is reported as "set", the same as
        // 6.
        0 -> "collect"
        1 -> "like"
        4 -> "view"
        5 -> "download"
        6 -> "set"
        else -> "set"
    }

    /** Marks (on) or unmarks the action for this device; a collect/like change is posted as WallPaperStatusEvent. */
    fun report(type: Int, id: Int, on: Boolean = true) {
        // Example: type 1, id 42, on false sends action=like, wallpaper=42, on=false.
        HttpClient.get("/actions", mapOf("action" to actionName(type), "wallpaper" to id, "on" to on),
            object : HttpClient.ResponseCallback {
                override fun onSuccess(json: JSONObject?) {
                    // Only collect (0) and like (1) post an event; other types report without one.
                    when (type) {
                        0 -> EventBus.getDefault().post(WallPaperStatusEvent(id, isClickCol = on, isClickCancelCol = !on))
                        1 -> EventBus.getDefault().post(WallPaperStatusEvent(id, isClickLike = on, isClickCancelLike = !on))
                    }
                }
            })
    }

    /** Collect, like or view. */
    fun reportStatus(type: Int, id: Int) = report(type, id, true)

    /** Takes back a collect or like; a view (4) cannot be taken back and is reported as one. */
    fun reportEvent(type: Int, id: Int) = report(type, id, type == 4)

    /**
     * Same as reportStatus: always reported as on.
     */
    fun reportAction(type: Int, id: Int) = report(type, id, true)

    fun recordAction(type: Int, id: Int) = report(type, id, true)

    fun reportClick(from: Int, paperId: Int) = report(from, paperId, true)

    // ---- cache paths ----

    fun buildCachePath(context: Context): String {
        // getExternalFilesDir can return null when external storage is unavailable; the internal
        // files dir is used then.
        val root = context.getExternalFilesDir(null) ?: context.filesDir
        // mkdirs on each call; an existing folder is left as it is.
        return File(root, "wallpaper").apply { mkdirs() }.path
    }

    fun buildAnimCachePath(context: Context): String = File(buildCachePath(context), "image").apply { mkdirs() }.path

    fun getCacheRootPath(): String = buildCachePath(Utils.getApp())

    fun isVideo(bean: WallPaperBean): Boolean = !bean.videoUrl.isNullOrEmpty()

    /**
     * A video downloads its videoUrl. A picture downloads downloadUrl, or wallpaperImg when that
     * is null or empty.
     */
    fun getDownloadUrl(bean: WallPaperBean): String? =
        if (isVideo(bean)) bean.videoUrl else bean.downloadUrl?.takeIf { it.isNotEmpty() } ?: bean.wallpaperImg

    /** Where the wallpaper's file (video or picture) is kept once downloaded. */
    fun getWallpaperCachePath(context: Context, bean: WallPaperBean): String =
        File(buildCachePath(context), bean.id.toString() + if (isVideo(bean)) ".mp4" else ".img").path

    /**
     * Same path as getWallpaperCachePath. Example: video id 7 gives <root>/wallpaper/7.mp4.
     */
    fun getWallpaperFilePath(context: Context, bean: WallPaperBean): String = getWallpaperCachePath(context, bean)

    // ---- switches ----

    /** 1 after a rewarded ad unlocked one VIP wallpaper, 0 once it was used. */
    fun setVipTipState(state: Int) = SPUtils.getInstance().put(KEY_VIP_TIP, state)

    /**
     * Any non-zero stored state counts as an unlock.
     */
    fun isVipTipEnable(): Boolean = SPUtils.getInstance().getInt(KEY_VIP_TIP, 0) != 0

    /** Whether video wallpapers play muted. */
    fun isVoiceMuted(): Boolean = SPUtils.getInstance().getBoolean(KEY_VOICE_MUTED, true)

    /**
     * Stored at once; read again on each isVoiceMuted call.
     */
    fun setVoiceMuted(muted: Boolean) = SPUtils.getInstance().put(KEY_VOICE_MUTED, muted)

    // ---- VIP / support-author unlock ----

    fun isVip(): Boolean = TabBarPreferences.isVipLevel1() || TabBarPreferences.isVipLevel2() || TabBarPreferences.isVipLevel3()

    /** A VIP wallpaper needs VIP, or a rewarded ad's one-time unlock. */
    fun isLocked(bean: ExecInfoBean?): Boolean =
        bean != null && bean.getExecVipFeatures() == 1 && !isVip() && !isVipTipEnable()

    /**
     * A locked wallpaper answers onFailure(type), and any other answers onSuccess(type).
     */
    fun checkOpenVipDialog(activity: Activity, bean: ExecInfoBean?, type: Int, callback: PayCallback<Int>) {
        if (isLocked(bean)) callback.onFailure(type) else callback.onSuccess(type)
    }

    fun showSupportAuthorDialog(
        activity: Activity, bean: ExecInfoBean?, type: Int, belongType: Int, callback: SupportAuthorDialog.Callback
    ) {
        XPopup.Builder(activity).asCustom(SupportAuthorDialog(activity, bean, type, belongType, callback)).show()
    }

    /** Plays the rewarded ad; its reward unlocks one VIP wallpaper and runs onReward. */
    fun playRewardAd(activity: Activity, onReward: () -> Unit) {
        // The layout may lack this container. The ad is then asked for with a null container.
        val container = activity.findViewById<FrameLayout>(R.id.flDetailVideoAd)
        container?.visibility = View.VISIBLE
        AdConfigManager.loadAndShowAd(activity, "detail_reward", "support author", container, object : AdListener() {
            override fun onAdCompleted() {
                // The unlock is stored before onReward, so a retried set finds the wallpaper
                // unlocked.
                setVipTipState(1)
                onReward()
            }

            override fun onAdError(error: String) {
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
            }

            override fun onAdShown(view: android.view.ViewGroup?) {}

            override fun onAdClicked() {}
        })
    }

    // ---- setting ----

    /** The detail screen's "set": unlock a VIP wallpaper first, fetch its file, then set it. */
    fun onWallpaperSelected(activity: Activity, pageType: Int, bean: WallPaperBean) {
        // A locked wallpaper goes dialog → rewarded ad → this method again. The retry passes
        // because the ad set the VIP tip state.
        if (isLocked(bean)) {
            showSupportAuthorDialog(activity, bean, 4, pageType, object : SupportAuthorDialog.Callback {
                override fun call() {
                    playRewardAd(activity) { onWallpaperSelected(activity, pageType, bean) }
                }
            })
            return
        }
        val path = getWallpaperCachePath(activity, bean)
        // A file already cached is set directly, with no new download.
        if (File(path).isFile) {
            applyWallpaper(bean, activity, pageType)
            return
        }
        DownloadClient.instance().url(getDownloadUrl(bean)).setPath(path).setListener(object : DownloadListener {
            override fun completed(task: DownloadTask) {
                // The activity may have finished during the download; then nothing is set.
                if (!activity.isFinishing) applyWallpaper(bean, activity, pageType)
            }

            override fun error(task: DownloadTask, throwable: Throwable) {
                Toast.makeText(activity, R.string.detail_download_failed, Toast.LENGTH_SHORT).show()
            }
        }).start()
    }

    /** Sets the downloaded wallpaper: a video as the live wallpaper, a picture through WallpaperManager. */
    fun applyWallpaper(bean: WallPaperBean, activity: Activity, type: Int) {
        // Checked again because callers can reach this without going through onWallpaperSelected.
        if (isLocked(bean)) return
        val path = getWallpaperCachePath(activity, bean)
        if (isVideo(bean)) {
            // The path and mute state are handed over first, whether or not the service is already
            // the live wallpaper.
            VideoWallpaperService.setVideo(activity, path, isVoiceMuted())
            // When the service is already active, no picker is opened.
            if (!VideoWallpaperService.isActive(activity)) {
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(activity, VideoWallpaperService::class.java)
                )
                // Some devices lack the direct live-wallpaper screen, so the general chooser is
                // tried next. If both are missing, a toast shows and no success dialog follows.
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    try {
                        activity.startActivity(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(activity, R.string.detail_set_failed, Toast.LENGTH_SHORT).show()
                        return
                    }
                }
            }
            // Runs as soon as the picker opened, not after the user confirms it.
            onApplied(activity, bean, type)
            return
        }
        // Decoding and setting the bitmap run off the main thread.
        ThreadUtils.getIoPool().execute {
            val ok = try {
                // decodeFile returns null for a file that is not a picture. That is turned into an
                // exception, so it counts as a failure.
                val bitmap = BitmapFactory.decodeFile(path) ?: throw IllegalStateException("not a picture: $path")
                WallpaperManager.getInstance(activity).setBitmap(bitmap)
                true
            } catch (e: Exception) {
                false
            }
            // Back on the UI thread for the dialog or toast.
            activity.runOnUiThread {
                if (ok) onApplied(activity, bean, type)
                else Toast.makeText(activity, R.string.detail_set_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun onApplied(activity: Activity, bean: ExecInfoBean, type: Int) {
        // An id that is not a number is reported as 0.
        report(6, bean.getExecId().toIntOrNull() ?: 0)
        showSetupGuide(activity, type, bean)
    }

    /** Reports a set gravity wallpaper (type 3) and shows the set-success dialog (also for magic 7, landing 8). */
    fun applyGravityWallpaper(activity: Activity, type: Int, bean: ExecInfoBean?) {
        // Only type 3 is reported to the server; magic 7 and landing 8 only show the dialog.
        if (type == 3) {
            HttpClient.get("/gravity/set", mapOf("id" to bean?.getExecId()), object : HttpClient.ResponseCallback {
                override fun onSuccess(json: JSONObject?) {}
            })
        }
        showSetupGuide(activity, type, bean)
    }

    /** The set-success dialog with its guide (voice switch, tips) for this kind of wallpaper. */
    fun showSetupGuide(activity: Activity, type: Int, bean: ExecInfoBean? = null) {
        // No dialog on an activity that is finishing.
        if (activity.isFinishing) return
        val onClose = object : SettingSuccessfulDialog.CloseCallback {
            override fun close() {
                // Lets an open preview screen show its closing interstitial.
                EventBus.getDefault().post(ThemeEvent())
            }
        }
        XPopup.Builder(activity).asCustom(SettingSuccessfulDialog(activity, type, onClose, bean)).show()
    }

    /** The gravity wallpaper is set (type 3: 3D); the service draws the theme kept by PermissionHelper. */
    @JvmStatic
    fun applyGravityWallpaper(activity: Activity, type: Int, bean: GravityBean?) {
        // Does nothing when the bean is null or the requested wallpaper is not active, and shows
        // no dialog either way.
        if (bean == null || !PermissionHelper.isRequestedWallpaperActive(activity)) return
        HttpClient.get("/gravity/set", mapOf("id" to bean.id, "type" to type), object : HttpClient.ResponseCallback {
            override fun onSuccess(json: JSONObject?) {}
        })
    }
}
