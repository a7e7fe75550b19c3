/*
 * Keeps the charging animation's state in one object: settings in the "charge" SPUtils file, one
 * ExoPlayer, and the binding of the float view currently shown. init registers a receiver on the
 * application. Power connected opens ChargeAnimActivity when the feature is on, battery changes
 * update the shown percentage, and power disconnected calls close. createFloatView must run before
 * playWallpaper, which returns early without a stored binding; close undoes both.
 */
package com.dalritro.pipi.wallpaper.charge

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.BatteryManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.dalritro.pipi.wallpaper.databinding.LayoutFloatWindowBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The charging animation: its settings, the full-screen view that plays it and the power-connected
 * receiver that shows it in ChargeAnimActivity, over the lock screen. (ChargeAnimServices' overlay looks
 * its window manager up under a hidden name, so it cannot add a window in this build.)
 */
object ChargeManager {

    /** Started by whoever opens the permission screen; stopped there once every permission is granted. */
    interface Listener {
        fun stop()
    }

    /**
     * Holds the two permission flags the app records itself; loadSettings and saveSettings map it
     * to and from preferences.
     */
    class ChargeSettings(
        private var lockShowGranted: Boolean = false,
        private var popGranted: Boolean = false
    ) {
        fun isLockShowGranted() = lockShowGranted
        fun setLockShowGranted(granted: Boolean) {
            lockShowGranted = granted
        }

        fun isPopGranted() = popGranted
        fun setPopGranted(granted: Boolean) {
            popGranted = granted
        }
    }

    private const val KEY_CHARGE = "charge_enabled"
    private const val KEY_VOICE = "charge_voice_enabled"
    private const val KEY_LOCK_SHOW = "lock_show_granted"
    private const val KEY_POP = "pop_granted"
    /**
     * Holds the animation video as a file path or URI string.
     */
    private const val KEY_VIDEO = "charge_video_path"

    var listener: Listener? = null

    private var app: Application? = null
    private var player: ExoPlayer? = null
    private var floatBinding: LayoutFloatWindowBinding? = null
    /**
     * Fetched on each use rather than held in a field.
     */
    private val prefs: SPUtils
        get() = SPUtils.getInstance("charge")

    private val powerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_POWER_CONNECTED -> showChargeAnim(context)
                Intent.ACTION_POWER_DISCONNECTED -> close()
                // Battery updates only matter while a float view exists.
                Intent.ACTION_BATTERY_CHANGED -> floatBinding?.let { updateBattery(it, intent) }
            }
        }
    }

    fun init(application: Application) {
        // A repeated call with the same application registers nothing more; a different
        // application registers again.
        if (app === application) return
        app = application
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            // Battery changes are delivered only to receivers registered in code, like this one.
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        application.registerReceiver(powerReceiver, filter)
    }

    fun loadSettings(): ChargeSettings {
        // Both flags default to false when they were never saved.
        return ChargeSettings(prefs.getBoolean(KEY_LOCK_SHOW, false), prefs.getBoolean(KEY_POP, false))
    }

    fun saveSettings(settings: ChargeSettings) {
        prefs.put(KEY_LOCK_SHOW, settings.isLockShowGranted())
        prefs.put(KEY_POP, settings.isPopGranted())
    }

    fun isChargeEnabled() = prefs.getBoolean(KEY_CHARGE, false)
    fun enableCharge() = prefs.put(KEY_CHARGE, true)
    fun disableCharge() = prefs.put(KEY_CHARGE, false)

    /**
     * Voice defaults to on, unlike the other switches.
     */
    fun isVoiceEnabled() = prefs.getBoolean(KEY_VOICE, true)

    fun enableVoice() {
        prefs.put(KEY_VOICE, true)
        // Also applies to a video that is already playing; when none is, the player is null.
        player?.volume = 1f
    }

    fun disableVoice() {
        prefs.put(KEY_VOICE, false)
        player?.volume = 0f
    }

    /**
     * Makes a downloaded video the charging animation and turns the animation on; while a permission
     * it needs is missing, opens the screen that asks for them.
     */
    fun setChargeWallpaper(activity: Activity, videoPath: String) {
        prefs.put(KEY_VIDEO, videoPath)
        enableCharge()
        val settings = loadSettings()
        // Draw-over-apps is checked with the system; the other two permissions are checked only
        // through the stored flags.
        if (!PermissionUtils.isGrantedDrawOverlays() || !settings.isLockShowGranted() || !settings.isPopGranted()) {
            activity.startActivity(Intent(activity, PermissionForChargeActivity::class.java))
        }
    }

    fun getChargeWallpaper(): String = prefs.getString(KEY_VIDEO, "")

    private fun showChargeAnim(context: Context) {
        // Does nothing while the switch is off, so the receiver can stay registered.
        if (!isChargeEnabled()) return
        val appContext = context.applicationContext
        // A non-activity context needs NEW_TASK to start an activity.
        appContext.startActivity(
            Intent(appContext, ChargeAnimActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Takes the animation away: the activity that hosts it finishes. */
    fun close() {
        // The root is read before floatBinding is cleared. Only an Activity context is finished,
        // and nothing happens when no view is shown.
        val view = floatBinding?.root
        releasePlayer()
        (view?.context as? Activity)?.finish()
        floatBinding = null
    }

    fun createFloatView(context: Context): ViewGroup {
        val binding = LayoutFloatWindowBinding.inflate(LayoutInflater.from(context))
        // Stored so the receiver, the player and close can reach this view; a later call replaces
        // it.
        floatBinding = binding
        val now = Date()
        binding.dateText.text = SimpleDateFormat("MM/dd EEEE", Locale.getDefault()).format(now)
        binding.timeText.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now)
        // A null receiver just reads the last sticky battery intent, so the percentage shows at
        // once.
        context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?.let { updateBattery(binding, it) }
        binding.switchBox.isChecked = isChargeEnabled()
        // Turning the switch off here disables the animation for the next charge.
        binding.switchBox.setOnCheckedChangeListener { _, checked ->
            if (checked) enableCharge() else disableCharge()
        }
        binding.voiceBox.isChecked = isVoiceEnabled()
        binding.voiceBox.setOnCheckedChangeListener { _, checked ->
            if (checked) enableVoice() else disableVoice()
        }
        binding.closeImage.setOnClickListener { close() }
        return binding.root
    }

    private fun updateBattery(binding: LayoutFloatWindowBinding, battery: Intent) {
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // Level -1 means the intent carries no level; the scale check also prevents dividing by
        // zero.
        if (level >= 0 && scale > 0) {
            // For example, level 45 of scale 100 shows 45%; integer division truncates, so 199 of
            // 200 shows 99%.
            binding.chargeNumText.text = "${level * 100 / scale}%"
        }
    }

    fun playWallpaper(context: Context) {
        // Requires a view from createFloatView first.
        val binding = floatBinding ?: return
        val path = getChargeWallpaper()
        // The previous player is released before the path check, so an empty path leaves no video
        // playing.
        releasePlayer()
        if (path.isEmpty()) return
        player = ExoPlayer.Builder(context.applicationContext).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            volume = if (isVoiceEnabled()) 1f else 0f
            val file = File(path)
            // A path to an existing file plays from that file; anything else is parsed as a URI.
            setMediaItem(MediaItem.fromUri(if (file.exists()) Uri.fromFile(file) else Uri.parse(path)))
            playWhenReady = true
            // Because playWhenReady is set, playback begins as soon as preparation completes.
            prepare()
        }
        binding.player.player = player
    }

    fun pausePlayer() {
        player?.pause()
    }

    fun resumePlayer() {
        player?.play()
    }

    private fun releasePlayer() {
        // Detaches the view first so it does not hold a released player.
        floatBinding?.player?.player = null
        player?.release()
        player = null
    }
}
