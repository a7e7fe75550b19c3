/*
 * Shows a permission popup whose right button opens this app's system settings page and whose left
 * button only dismisses it. handleSettingsClick builds the intent in one of two ways depending on
 * the SDK level, starts it from myContext, and then dismisses the popup.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView

import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView

import unnamed.StringCallback
import unnamed.StringDecoder

class RequestPermissionDialog(myContext: Context) : BaseCenterPopupView(myContext) {

    var myContext: Context = myContext

    /**
     * Set through withDialogCallBack; nothing in this class calls it.
     */
    var dialogCallBack: StringCallback<String>? = null

    // Opens the system settings page for this app
    private fun handleSettingsClick(view: View) {
        val localIntent = Intent()
        // NEW_TASK is required when startActivity is called on a Context that may not be an
        // Activity.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The two conditions cover every SDK value, so exactly one branch runs. For example, SDK
        // 30 takes the first branch.
        when {
            Build.VERSION.SDK_INT >= 9 -> {
                localIntent.action = StringDecoder.decode("TF9SRF9dVBtCVllFX1hXRx50YWNheHV3ZH1/e253aGV3f3xnb2Z0Z3l4eHFj")
                // Builds a URI whose scheme-specific part is this app's package name, with no
                // fragment, so the settings page opens for this app.
                localIntent.data = Uri.fromParts(
                    StringDecoder.decode("XVBVXVFTVQ=="),
                    myContext.packageName,
                    null
                )
            }
            Build.VERSION.SDK_INT <= 8 -> {
                localIntent.action = StringDecoder.decode("TF9SRF9dVBtYXVlUWEIeVVNBWFxDH2B/dWM=")
                // On SDK 8 or lower the target activity is named by an explicit package and class,
                // and the package name goes in an extra instead of the URI.
                localIntent.setClassName(
                    StringDecoder.decode("Tl5bGFFaVEdeWkkfRVNEQFlbVkA="),
                    StringDecoder.decode("Tl5bGFFaVEdeWkkfRVNEQFlbVh1kX0VCUVhcUFVyXUFyU0RVWVlC")
                )
                localIntent.putExtra(
                    StringDecoder.decode("Tl5bGFFaVEdeWkkfRVNEQFlbVkADcEZGXF1TVEVaQl9mXVd6UVhU"),
                    myContext.packageName
                )
            }
        }
        myContext.startActivity(localIntent)
        dismiss()
    }
    private fun handleCancelClick(view: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_request_permission
    }

    /**
     * Stores the callback and returns this, so the call can be chained right after construction.
     */
    fun withDialogCallBack(dialogCallBack: StringCallback<String>?): RequestPermissionDialog {
        this.dialogCallBack = dialogCallBack
        return this
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvLeft).setOnClickListener { this.handleCancelClick(it) }
        findViewById<TextView>(R.id.tvRight).setOnClickListener { this.handleSettingsClick(it) }
    }
}
