/*
 * Guides the user through three grants: drawing overlays (step 0), showing on the lock screen
 * (step 1) and pop-ups (step 2). The overlay grant is read from the system. Steps 1 and 2 cannot
 * be checked in the shown code, so each button opens the app's settings page and records the step
 * in requestedPermission. When the user returns, onStart asks through CheckPermissionDialog
 * whether the grant was made. A confirmed step hides its button, shows a check mark and stores the
 * flag through ChargeManager's settings.
 */
package com.dalritro.pipi.wallpaper.charge

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.detail.elment.CheckPermissionDialog
import unnamed.DialogFactory
import unnamed.EventTracker
import unnamed.ForegroundAdManager
import unnamed.StringDecoder

/**
 * 锁屏权限的申请
 */
class PermissionForChargeActivity : BaseActivity() {

    /**
     * -1 means no settings trip is pending; 1 or 2 names the step that onStart should ask about.
     */
    var requestedPermission = -1

    override fun initView() {
        super.initView()
        val permissionState = ChargeManager.loadSettings()
        //动画申请悬浮窗权限的
        if (Build.VERSION.SDK_INT < 23 || PermissionUtils.isGrantedDrawOverlays()) {
            updatePermissionUi(0)
        }

        //动画申请锁屏权限的
        if (permissionState.isLockShowGranted()) {
            updatePermissionUi(1)
        }

        //动画申请通知管理权限的
        if (permissionState.isPopGranted()) {
            updatePermissionUi(2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= 23) {
            val mPermission = ChargeManager.loadSettings()
            // The listener is told to stop only when all three grants hold; otherwise it is just
            // cleared.
            if (PermissionUtils.isGrantedDrawOverlays() &&
                mPermission.isPopGranted() &&
                mPermission.isLockShowGranted()
                ) {
                ChargeManager.listener?.stop()
            }
        }
        // The listener reference is dropped on every destroy, whether or not stop was called.
        ChargeManager.listener = null
    }


    override fun onStart() {
        super.onStart()
        // onStart also runs on first launch and after other screens close; the dialog opens only
        // after a settings trip from the step 1 or 2 buttons.
        if (requestedPermission == -1) {
            return
        }
        CheckPermissionDialog(this@PermissionForChargeActivity, requestedPermission)
            .withCallBack(object : CheckPermissionDialog.PermissionCallback {
                override fun onResult(permissionStep: Int, result: Int) {
                    // Result 1 means the user confirmed the grant; any other result leaves the UI
                    // and the saved settings untouched.
                    if (result == 1) {
                        when (permissionStep) {
                            1 -> {
                                EventTracker.track(
                                    StringDecoder.decode("WlBaWkBVQFBD"),
                                    EventTracker.buildParams(
                                        StringDecoder.decode(
                                            "yJK30YqMARsB"
                                        ),
                                        StringDecoder.decode("yLSz0aSB1b+Z1LmK0Kuz3aml2JKY"),
                                        StringDecoder.decode("xKW304G71q2P1ImL0Kuz3aml"),
                                        StringDecoder.decode(
                                            "yI2206Cb"
                                        ))
                                )
                            }

                            2 -> {
                                EventTracker.track(
                                    StringDecoder.decode("WlBaWkBVQFBD"),
                                    EventTracker.buildParams(
                                        StringDecoder.decode(
                                            "yJK30YqMARsB"
                                        ),
                                        StringDecoder.decode("yLSz0aSB1b+Z1LmK0Kuz3aml2JKY"),
                                        StringDecoder.decode("yKG407+E1YmI1qqL0Kuz3aml"),
                                        StringDecoder.decode(
                                            "yI2206Cb"
                                        ))
                                )
                            }
                            else -> {}
                        }
                        // For example, a confirmed step 2 hides tvOpenPop, shows imgOpenPopOk and
                        // saves the pop-up flag as true.
                        updatePermissionUi(permissionStep)
                    } else {
                        //点了拒绝，啥也不处理
                    }
                }
            })
            .let {
                DialogFactory.DialogBuilder(this@PermissionForChargeActivity)
                    .setPopupView(it)
                    .show()
            }
        // Resetting right after the dialog is shown makes it appear once per settings trip, even
        // if the user dismisses it.
        requestedPermission = -1
    }


    override fun initData() {
        super.initData()
        EventTracker.track(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode(
                    "yJK30YqMARsB"
                ),
                StringDecoder.decode("yLSz0aSB1b+Z1LmK0Kuz3aml2JKY"),
                null,
                StringDecoder.decode(
                    "y6qr07W9"
                ))
        )
    }

    override fun initBackButton() {
        super.initBackButton()
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvOpenFloatPermission).setOnClickListener {
            // Clearing any pending step keeps the confirmation dialog from opening when the user
            // comes back from the overlay settings screen.
            requestedPermission = -1
            //申请悬浮窗权限
            if (Build.VERSION.SDK_INT >= 23) {
                // Each of the three buttons sets this flag just before leaving for a system
                // settings screen.
                ForegroundAdManager.skipNext = true
                PermissionUtils.requestDrawOverlays(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        EventTracker.track(
                            StringDecoder.decode("WlBaWkBVQFBD"),
                            EventTracker.buildParams(
                                StringDecoder.decode(
                                    "yJK30YqMARsB"
                                ),
                                StringDecoder.decode("yLSz0aSB1b+Z1LmK0Kuz3aml2JKY"),
                                StringDecoder.decode("y7Oa0IWa15+m1bCy36+g"),
                                StringDecoder.decode(
                                    "yI2206Cb"
                                ))
                        )
                        // Step 0 is marked done only from the grant callback; a denial shows a
                        // toast and leaves the button in place.
                        updatePermissionUi(0)
                    }

                    override fun onDenied() {
                        ToastUtils.showShort(StringDecoder.decode("xZ6B04y01aWe1a+d0IOe05qi166u2K+m"))
                    }
                })
            }
        }
        findViewById<TextView>(R.id.tvOpenLockShow).setOnClickListener {
            //跳转页面，让用户申请权限
            requestedPermission = 1
            ForegroundAdManager.skipNext = true
            PermissionUtils.launchAppDetailsSettings()
        }
        findViewById<TextView>(R.id.tvOpenPop).setOnClickListener {
            //跳转页面，让用户申请通知栏权限
            requestedPermission = 2
            ForegroundAdManager.skipNext = true
            PermissionUtils.launchAppDetailsSettings()
        }
    }



    /**
     * Step 0 changes only views, because the overlay grant is read from the system rather than
     * stored. A step outside 0 to 2 changes nothing, but the loaded settings are still saved back
     * unchanged.
     */
    fun updatePermissionUi(permissionStep: Int) {
        val mPermission = ChargeManager.loadSettings()
        when (permissionStep) {
            0 -> {
                findViewById<TextView>(R.id.tvOpenFloatPermission).visibility = View.GONE
                findViewById<ImageView>(R.id.imgOpenFloatOk).visibility = View.VISIBLE
            }
            1 -> {
                findViewById<TextView>(R.id.tvOpenLockShow).visibility = View.GONE
                findViewById<ImageView>(R.id.imgOpenLockOk).visibility = View.VISIBLE
                mPermission.setLockShowGranted(true)

            }
            2 -> {
                findViewById<TextView>(R.id.tvOpenPop).visibility = View.GONE
                findViewById<ImageView>(R.id.imgOpenPopOk).visibility = View.VISIBLE
                mPermission.setPopGranted(true)
            }
            else -> {}
        }
        // Saving after every step keeps the flags that initView and onDestroy read in line with
        // the check marks shown.
        ChargeManager.saveSettings(mPermission)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_permission_for_charge
    }
}
