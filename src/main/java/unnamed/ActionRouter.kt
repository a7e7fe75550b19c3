package unnamed

import android.app.Activity
import android.content.Context
import com.dalritro.pipi.wallpaper.detail.elment.SettingSuccessful4DecorateDialog
import com.dalritro.pipi.wallpaper.detail.elment.SupportAuthorDialog
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.io.File
import java.lang.ref.WeakReference

/**
 * WallpaperActionHelper under the names the magic, landing, gravity (3D), couple and decoration screens call:
 * reports, cache paths, the VIP / support-author unlock, the voice switch, and setting a wallpaper of their kind
 * (type 3 gravity, 4 decoration, 7 magic, 8 landing).
 */
object ActionRouter {
    fun report(type: Int, id: Int) = WallpaperActionHelper.reportAction(type, id)

    /** Consumes (0) or grants (1) the one-time rewarded unlock. */
    fun dispatch(state: Int) = WallpaperActionHelper.setVipTipState(state)

    /**
     * dispatch, select and setMode all set the same VIP tip state.
     */
    fun select(state: Int) = WallpaperActionHelper.setVipTipState(state)

    fun setMode(state: Int) = WallpaperActionHelper.setVipTipState(state)

    /** Whether a rewarded unlock is pending. */
    fun isLocked(): Boolean = WallpaperActionHelper.isVipTipEnable()

    /**
     * Weak, so holding this does not keep a closed popup alive; the reference may be null, and so
     * may its get().
     */
    fun getPopupReference(): WeakReference<out BasePopupView>? = WallpaperActionHelper.getPopupRef()

    /**
     * One voice switch shared by every wallpaper kind; isWallpaperVoiceMuted reads it back.
     */
    fun setWallpaperVoiceMuted(muted: Boolean) = WallpaperActionHelper.setVoiceMuted(muted)

    fun isWallpaperVoiceMuted(): Boolean = WallpaperActionHelper.isVoiceMuted()

    /** The asset cache folder of the magic and landing screens, ending in a separator. */
    fun getCacheDir(): String = WallpaperActionHelper.getCacheRootPath() + File.separator

    /**
     * cacheDirPath and getMagicCacheDir both return getCacheDir's folder.
     */
    fun cacheDirPath(): String = getCacheDir()

    fun getMagicCacheDir(): String = getCacheDir()

    /**
     * getDecoratePath, getPlayablePath and getLocalPath give the same cache path of the bean; only
     * the name differs.
     */
    fun getDecoratePath(context: Context, bean: WallPaperBean): String = WallpaperActionHelper.getWallpaperCachePath(context, bean)

    fun getPlayablePath(context: Context, bean: WallPaperBean): String = WallpaperActionHelper.getWallpaperCachePath(context, bean)

    fun getLocalPath(context: Context, bean: WallPaperBean): String = WallpaperActionHelper.getWallpaperCachePath(context, bean)

    /** Reports a set magic (7), landing (8) or gravity (3) wallpaper and shows the set-success dialog. */
    fun open(activity: Activity, type: Int, bean: ExecInfoBean?) = WallpaperActionHelper.applyGravityWallpaper(activity, type, bean)

    /**
     * route and openDetail do exactly what open does.
     */
    fun route(activity: Activity, type: Int, bean: ExecInfoBean?) = WallpaperActionHelper.applyGravityWallpaper(activity, type, bean)

    fun openDetail(activity: Activity, type: Int, bean: ExecInfoBean?) = WallpaperActionHelper.applyGravityWallpaper(activity, type, bean)

    /** Passes a locked VIP item to onFailure (the caller offers the ad), anything else to onSuccess. */
    fun openAd(activity: Activity, bean: ExecInfoBean?, type: Int, listener: AdResultListener<Int>) {
        // Decided at once, so the listener is called before openAd returns; activity is not used.
        if (WallpaperActionHelper.isLocked(bean)) listener.onFailure(type) else listener.onSuccess(type)
    }

    fun openSupport(activity: Activity, bean: ExecInfoBean?, type: Int, listener: SupportAuthorDialog.Listener) {
        // type fills both of the dialog's type parameters.
        XPopup.Builder(activity).asCustom(SupportAuthorDialog(activity, bean, type, type, listener = listener)).show()
    }

    /** Reports the applied decoration and shows its set-success dialog; the callback runs when it closes. */
    fun applyLocal(activity: Activity, type: Int, bean: WallPaperBean, callback: ResultCallback<Int>) {
        // Reported before the dialog shows, so the report does not wait on the dialog.
        WallpaperActionHelper.report(6, bean.id)
        XPopup.Builder(activity).asCustom(SettingSuccessful4DecorateDialog(activity, type, bean, callback)).show()
    }
}
