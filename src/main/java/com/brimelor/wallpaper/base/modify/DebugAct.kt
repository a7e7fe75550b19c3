/*
 * Shows a debug screen where the server mode and a device ID can be viewed and changed. onCreate
 * inflates the layout before calling refreshStatus and bindClickListeners, since both look up
 * views by ID. refreshStatus fills the screen from WallpaperApp.getNetMode,
 * DeviceInformation.getAndroidId and OrganicTrafficManager.isOrganic. The two set buttons then
 * write the selected mode under the "NET_MODE" preference key and pass the edited ID to
 * OrganicTrafficManager.setDeviceId.
 */
package com.brimelor.wallpaper.base.modify

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.brimelor.wallpaper.base.DeviceInformation
import com.dalritro.pipi.wallpaper.utils.R
import unnamed.OrganicTrafficManager
import unnamed.PreferenceHolder
import unnamed.WallpaperApp

class DebugAct : Activity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.modify_layout)
        refreshStatus()
        bindClickListeners()
    }
    private fun closeActivity(v: View) {
        finish()
    }

    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { v: View -> closeActivity(v) }
        findViewById<TextView>(R.id.tvSetServer).setOnClickListener { v: View -> onSetServerClick(v) }
        findViewById<TextView>(R.id.tvSetDevicesId).setOnClickListener { v: View -> onSetDevicesIdClick(v) }
    }

    // 服务器模式：0 测试服，1 正式服，2 预发布服
    private fun saveServerMode() {
        // The mode is 0, 1 or 2 depending on which radio button is checked. With no selection or
        // an unknown ID it falls back to 0, the same default refreshStatus uses.
        val checkId: Int = findViewById<RadioGroup>(R.id.rgServer).getCheckedRadioButtonId()
        val type = when (checkId) {
            R.id.rbText -> 0
            R.id.rbRelease -> 1
            R.id.rbPre -> 2
            else -> 0
        }
        PreferenceHolder.getPreferences().put("NET_MODE", type)
        Toast.makeText(this, "设置服务器完成", Toast.LENGTH_SHORT).show()
    }

    private fun refreshStatus() {
        findViewById<TextView>(R.id.currentServer).setText(
            when (WallpaperApp.getNetMode()) {
                0 -> {
                    "测试服"
                }
                1 -> {
                    "正式服"
                }
                2 -> {
                    "预发布服"
                }
                else -> {
                    ""
                }
            }
        )
        // Because the radio for the current mode is pre-checked, saving without touching the group
        // keeps the present mode. The exception is a value outside 0–2, which is saved as 0.
        findViewById<RadioGroup>(R.id.rgServer).check(
            when (WallpaperApp.getNetMode()) {
                0 -> R.id.rbText
                1 -> R.id.rbRelease
                2 -> R.id.rbPre
                else -> R.id.rbText
            }
        )
        val devicesId = findViewById<EditText>(R.id.edtDevicesId)
        devicesId.setText(DeviceInformation.getAndroidId())
        try {
            // Moves the cursor to the end of the shown ID, so typing appends to it.
            devicesId.setSelection(devicesId.text.toString().length)
        } catch (ex: Exception) {
        }
        findViewById<TextView>(R.id.tvNaturalStatus).setText(
            "当前设备 " + (if (OrganicTrafficManager.isOrganic()) "是" else "不是") + " 自然量"
        )
    }

    private fun saveDevicesId() {
        // The text is passed on exactly as typed, including when it is empty.
        val devicesId = findViewById<EditText>(R.id.edtDevicesId).text.toString()
        OrganicTrafficManager.setDeviceId(devicesId)
        Toast.makeText(this, "设置设备ID完成", Toast.LENGTH_SHORT).show()
    }

    private fun onSetServerClick(v: View) {
        saveServerMode()
    }

    private fun onSetDevicesIdClick(v: View) {
        saveDevicesId()
    }
}
