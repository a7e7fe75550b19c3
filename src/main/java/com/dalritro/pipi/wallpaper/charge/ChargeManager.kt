package com.dalritro.pipi.wallpaper.charge

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.BatteryManager
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.dalritro.pipi.wallpaper.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.greenrobot.eventbus.EventBus
import unnamed.ChargeHost
import unnamed.MessageEvent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The charging animation (J9): when the phone is plugged in and the animation is on, ChargeHost shows
 * the chosen charge wallpaper full screen (the overlay view of createFloatView: the video, time, date and battery
 * level, the on/off and voice switches); unplugging or the close button ends it (MessageEvent). Also keeps the
 * switches and the permissions the user confirmed.
 */
object ChargeManager {

    /** The permissions the user confirmed on PermissionForChargeActivity (the system cannot be asked for them). */
    class ChargeSettings {
        private var lockShowGranted = false
        private var popGranted = false

        fun isLockShowGranted() = lockShowGranted
        fun setLockShowGranted(granted: Boolean) {
            lockShowGranted = granted
        }

        fun isPopGranted() = popGranted
        fun setPopGranted(granted: Boolean) {
            popGranted = granted
        }
    }

    /** Something that watches the permission steps and stops when they are done. */
    interface Listener {
        fun stop()
    }

    private const val KEY_SETTINGS = "charge_settings"
    private const val KEY_ENABLED = "charge_enabled"
    private const val KEY_VOICE = "charge_voice"
    private const val KEY_WALLPAPER = "charge_wallpaper"

    var listener: Listener? = null

    private var player: ExoPlayer? = null

    @JvmStatic
    fun init(app: Application) {
        val filter = IntentFilter(Intent.ACTION_POWER_CONNECTED).apply { addAction(Intent.ACTION_POWER_DISCONNECTED) }
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == Intent.ACTION_POWER_DISCONNECTED) {
                    EventBus.getDefault().post(MessageEvent())
                } else if (isChargeEnabled() && wallpaperFile() != null) {
                    ChargeHost.show(context)
                }
            }
        }, filter)
    }

    /** The charge wallpaper to play: a file the wallpaper detail saved (see setChargeWallpaper). */
    @JvmStatic
    fun setChargeWallpaper(path: String) {
        SPUtils.getInstance().put(KEY_WALLPAPER, path)
    }

    private fun wallpaperFile(): File? =
        SPUtils.getInstance().getString(KEY_WALLPAPER, "").takeIf { it.isNotEmpty() }?.let(::File)?.takeIf { it.isFile }

    @JvmStatic
    fun loadSettings(): ChargeSettings {
        val json = SPUtils.getInstance().getString(KEY_SETTINGS, "")
        return if (json.isEmpty()) ChargeSettings() else GsonUtils.fromJson(json, ChargeSettings::class.java)
    }

    @JvmStatic
    fun saveSettings(settings: ChargeSettings) {
        SPUtils.getInstance().put(KEY_SETTINGS, GsonUtils.toJson(settings))
    }

    @JvmStatic
    fun isChargeEnabled() = SPUtils.getInstance().getBoolean(KEY_ENABLED, false)

    @JvmStatic
    fun enableCharge() = SPUtils.getInstance().put(KEY_ENABLED, true)

    @JvmStatic
    fun disableCharge() = SPUtils.getInstance().put(KEY_ENABLED, false)

    @JvmStatic
    fun isVoiceEnabled() = SPUtils.getInstance().getBoolean(KEY_VOICE, false)

    @JvmStatic
    fun enableVoice() {
        SPUtils.getInstance().put(KEY_VOICE, true)
        player?.volume = 1f
    }

    @JvmStatic
    fun disableVoice() {
        SPUtils.getInstance().put(KEY_VOICE, false)
        player?.volume = 0f
    }

    /** The full-screen charging view; playWallpaper then plays into its player. */
    @JvmStatic
    fun createFloatView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_float_window, null)
        val now = Date()
        view.findViewById<TextView>(R.id.tvTime).text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now)
        view.findViewById<TextView>(R.id.tvDate).text = SimpleDateFormat("MM/dd EEEE", Locale.getDefault()).format(now)
        val battery = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        val level = battery?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
        view.findViewById<TextView>(R.id.tvChargeNum).text = "$level%"
        view.findViewById<CheckBox>(R.id.cbSwitch).apply {
            isChecked = isChargeEnabled()
            setOnCheckedChangeListener { _, on -> if (on) enableCharge() else disableCharge() }
        }
        view.findViewById<CheckBox>(R.id.cbVoice).apply {
            isChecked = isVoiceEnabled()
            setOnCheckedChangeListener { _, on -> if (on) enableVoice() else disableVoice() }
        }
        view.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            view.visibility = View.GONE
            EventBus.getDefault().post(MessageEvent())
        }
        player?.release()
        player = ExoPlayer.Builder(context.applicationContext).build().also {
            view.findViewById<StyledPlayerView>(R.id.player).player = it
        }
        return view
    }

    @JvmStatic
    fun playWallpaper(context: Context) {
        val file = wallpaperFile() ?: return
        val p = player ?: ExoPlayer.Builder(context.applicationContext).build().also { player = it }
        p.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
        p.repeatMode = Player.REPEAT_MODE_ALL
        p.volume = if (isVoiceEnabled()) 1f else 0f
        p.prepare()
        p.play()
    }

    @JvmStatic
    fun pausePlayer() {
        player?.pause()
    }

    @JvmStatic
    fun resumePlayer() {
        player?.play()
    }
}
