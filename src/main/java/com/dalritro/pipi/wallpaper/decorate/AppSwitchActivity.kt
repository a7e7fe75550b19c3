/*
 * Shows a settings screen whose switches and slider keep their state in ActionRouter,
 * ChargeManager and AccessibilityHelper rather than in the views. onResume loads those stored
 * values into the views after layout. User actions then write the values back: the two plain
 * checkboxes do this through change listeners. The three custom switches use click handlers that
 * ask for confirmation in a HintDialog before turning off but turn on at once. The slider's latest
 * value lives in the progress field and is saved in onPause, and a separate button clears the
 * device wallpaper after confirmation.
 */
package com.dalritro.pipi.wallpaper.decorate

import android.app.WallpaperManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.custom.DragProgressBar
import com.dalritro.pipi.wallpaper.base.custom.HintDialog
import com.dalritro.pipi.wallpaper.base.utils.GeneralDialog
import com.dalritro.pipi.wallpaper.charge.ChargeManager

import kotlinx.android.synthetic.main.activity_app_switch.*

import unnamed.ActionRouter
import unnamed.AccessibilityHelper
import unnamed.DialogHelper
import unnamed.ResultCallback
import unnamed.StringDecoder

class AppSwitchActivity : BaseActivity() {
    /**
     * Slider value as a whole percent; it stays 50 until refreshCheckStates loads the stored
     * value, and it is what onPause saves.
     */
    private var progress = 50

    private fun onWallpaperVoiceToggled(button: CompoundButton, isChecked: Boolean) {
        // The checkbox shows the inverse of the stored wallpaper voice flag
        if (isChecked) {
            ActionRouter.setWallpaperVoiceMuted(false)
        } else {

            ActionRouter.setWallpaperVoiceMuted(true)
        }
    }


    /**
     * Copies the checkbox straight into ChargeManager with no inversion, unlike the wallpaper
     * voice flag; it also runs when refreshCheckStates sets isChecked.
     */
    private fun onChargeVoiceToggled(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            ChargeManager.enableVoice()
        } else {
            ChargeManager.disableVoice()
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_app_switch
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tvTitle).text = StringDecoder.decode("yLup3rOM3Yix0KiC")
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps the last dragged value even though dragging itself only
        // updates the field.
        AccessibilityHelper.saveProgress(progress)
    }

    override fun onResume() {
        super.onResume()
        val activity = this
        // The restore is posted to the root view so it runs after layout; the listeners set in
        // initListeners are already attached, so setting isChecked here also fires
        // onWallpaperVoiceToggled and onChargeVoiceToggled and writes the same stored values back.
        containerLayout.post {
           refreshCheckStates(activity)
        }
    }

    private fun refreshCheckStates(activity: AppSwitchActivity) {
        cbWallpaperVoice.isChecked = !ActionRouter.isWallpaperVoiceMuted()
        cbChargeVoice.isChecked = ChargeManager.isVoiceEnabled()
        cbCharge.setCheck(ChargeManager.isChargeEnabled())
        cbWx.setCheck(AccessibilityHelper.isWxEnabled())
        cbQq.setCheck(AccessibilityHelper.isQqEnabled())
        // The stored value is a percent while the drag bar takes a fraction, so a stored 50
        // becomes 0.5f below.
        activity.progress = AccessibilityHelper.getProgress()
        activity.dragProgress.progress = progress / 100f
    }



    override fun initListeners() {
        super.initListeners()
        val activity = this
        cbWallpaperVoice.setOnCheckedChangeListener { button, isChecked ->
            onWallpaperVoiceToggled(button, isChecked)
        }
        cbChargeVoice.setOnCheckedChangeListener { button, isChecked ->
            onChargeVoiceToggled(button, isChecked)

        }
        cbCharge.setOnClickListener {
            onChargeClick(activity, it)
        }
        btWallpaper.setOnClickListener {
            onClearWallpaperClick(activity, it)
        }
        cbWx.setOnClickListener {
            onWxClick(activity, it)
        }
        cbQq.setOnClickListener {
            onQqClick(activity, it)
        }
        // The field is written at once, but the label change goes through runOnUiThread, which
        // runs it immediately on the main thread or queues it there from any other thread.
        dragProgress.setProgressCallBack(object : DragProgressBar.ProgressListener {

            override fun onProgress(progress: Int) {
                activity.progress = progress
                var text = "$progress%"
                runOnUiThread {
                    activity.tvAlphaNum.text = text
                }
            }

        })
    }

    /**
     * Turning off needs confirmation: only a HintDialog result of 1 unchecks the switch and clears
     * the stored flag, and any other result leaves both on. Turning on happens at once with no
     * dialog.
     */
    private fun onQqClick(activity: AppSwitchActivity, view: View?) {
        if (cbQq.isCheck()) {
            DialogHelper.Builder(activity)
                .set(HintDialog(activity, 2, object : ResultCallback<Int> {
                    override fun call(result: Int) {
                        if (result == 1) {
                            cbQq.setCheck(false)
                            AccessibilityHelper.setQqEnabled(false)
                        }
                    }
                }))
                .show()
        } else {
            // isCheck() is false in this branch, so this always sets the switch to true.
            cbQq.setCheck(!cbQq.isCheck())
            AccessibilityHelper.setQqEnabled(true)
        }

    }

    /**
     * Uses the same confirm-to-disable, enable-at-once pattern as onQqClick, with a different
     * HintDialog int and the wx flag in AccessibilityHelper.
     */
    private fun onWxClick(activity: AppSwitchActivity, view: View?) {
        if (cbWx.isCheck()) {
            DialogHelper.Builder(activity)
                .set(HintDialog(activity, 1, object : ResultCallback<Int> {
                    override fun call(result: Int) {
                        if (result == 1) {
                            cbWx.setCheck(false)
                            AccessibilityHelper.setWxEnabled(false)
                        }
                    }
                }))
                .show()
        } else {
            cbWx.setCheck(true)
            AccessibilityHelper.setWxEnabled(true)
        }
    }


    private fun onClearWallpaperClick(activity: AppSwitchActivity, view: View?) {
        val message = StringDecoder.decode("y6mZ06CX35Wf0IOr0LeS1Jy51oaW1o2p1ZK504uNEg==")
        val dialog =
            GeneralDialog(
                activity
            )
                .setTitle(StringDecoder.decode("y76m0ZSL"))
                .setMessage(message)
                .setListener(object : GeneralDialog.Listener {
                    override fun onConfirm() {
                        val manager: WallpaperManager = WallpaperManager.getInstance(activity)
                        // clear() removes the current wallpaper so the system default shows; the
                        // toast is reached only if clear returns without throwing.
                        manager.clear()
                        ToastUtils.showShort(StringDecoder.decode("yIaE0LGT3ZC80p6K0Y2v1Ju11o+V"))
                    }

                    override fun onCancel() {
                    }
                })
        DialogHelper.Builder(activity)
            .set(dialog)
            .show()
    }

    /**
     * Uses the same pattern for charging; the switch and ChargeManager are always changed
     * together, so the view matches the stored state until the next refresh.
     */
    private fun onChargeClick(activity: AppSwitchActivity, view: View?) {
        if (cbCharge.isCheck()) {
            DialogHelper.Builder(activity)
                .set(HintDialog(activity, 0, object : ResultCallback<Int> {
                    override fun call(result: Int) {
                        if (result == 1) {
                            cbCharge.setCheck(false)
                            ChargeManager.disableCharge()
                        }
                    }
                }))
                .show()
        } else {
            cbCharge.setCheck(true)
            ChargeManager.enableCharge()
        }
    }
}
