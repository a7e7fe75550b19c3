/*
 * Shows a bottom popup where the user picks one of two gender images, and sends the pick to the
 * server right away. A tap on boysImge or girlImge sets `choice`, swaps both images and calls
 * submitGender, which passes this dialog as the HTTP callback. onSuccess or onFailure then reports
 * a result string or null to `listener` and dismisses. onDismiss reads `choice` to pick its toast,
 * so every exit path must set `choice` before calling dismiss.
 */
package com.dalritro.pipi.wallpaper.mine.userinfo

import android.content.Context
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.SPUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseBottomPopupView
import kotlinx.android.synthetic.main.dialog_gender.view.*
import org.json.JSONObject
import unnamed.EventTracker
import unnamed.HttpClient
import unnamed.RequestSender
import unnamed.ResultListener
import unnamed.StringDecoder
import unnamed.TabBarPreferences

/**
 * `gender` only decides which image is highlighted when the dialog opens (1 boysImge, 2 girlImge,
 * anything else neither); `listener` gets a result string on success and null on close or failure.
 */
class GenderDialog(
    context: Context,
    var gender: Int = 0,
    val listener: ResultListener? = null
) : BaseBottomPopupView(context), HttpClient.ResponseCallback {

    var mContext: Context = context
    /**
     * 0 until a tap, then 1 for boysImge or 2 for girlImge, and 3 after a failed request;
     * onSuccess and onDismiss both branch on it.
     */
    private var choice = 0

    private fun onBoyClick(view: View) {
        EventTracker.track(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("y7GR07if2bW41aaY04qJ05qi"),
                StringDecoder.decode("yqWB0aSr"),
                StringDecoder.decode("yrOP07eP")
            )
        )
        boysImge.setImageResource(R.mipmap.bg_boy_checked)
        girlImge.setImageResource(R.mipmap.bg_girl_unselected)
        // Set before submitGender so the HTTP callbacks and the later dismiss toast see this pick.
        choice = 1
        submitGender()
    }

    private fun onGirlClick(view: View) {
        EventTracker.track(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("y7GR07if2bW41aaY04qJ05qi"),
                StringDecoder.decode("yJSF0aSr"),
                StringDecoder.decode("yrOP07eP")
            )
        )
        boysImge.setImageResource(R.mipmap.bg_boy_unselected)
        girlImge.setImageResource(R.mipmap.bg_girl_checked)
        choice = 2
        submitGender()
    }

    /**
     * Sends one JSON field holding `choice`, with no confirm step; the reply comes back through
     * onSuccess or onFailure on this dialog.
     */
    fun submitGender() {
        val param = JSONObject()
        param.put(StringDecoder.decode("XlRO"), choice)
        RequestSender().updateGender(param, this@GenderDialog)
    }

    private fun onCloseClick(view: View) {
        Toast.makeText(context, StringDecoder.decode("y7Oe0Kye2bW41aaY0LaX0bie"), Toast.LENGTH_SHORT).show()
        // A null result tells the caller to keep its current display; `choice` is left as is, so
        // if nothing was tapped onDismiss falls to its else toast.
        listener?.onResult(null)
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gender
    }

    override fun onDismiss() {
        super.onDismiss()
        EventTracker.track(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("y7GR07if2bW41aaY04qJ05qi"),
                StringDecoder.decode("yLSF36eZ"),
                StringDecoder.decode("yrOP07eP")
            )
        )
        // Runs after every dismiss path, e.g. success with choice 2 shows the second toast,
        // failure (3) the third, and a close with no tap (0) the default one.
        when (choice) {
            1 -> Toast.makeText(context, StringDecoder.decode("yIaE0oiO1IiR1qW20LuS0biF1qea1qKp1724062f"), Toast.LENGTH_SHORT).show()
            2 -> Toast.makeText(context, StringDecoder.decode("yIaE0oiO1IiR1qW20LuS0biF1Jae1qKp1724062f"), Toast.LENGTH_SHORT).show()
            3 -> Toast.makeText(context, StringDecoder.decode("yoyn0Yuo1Ymz1pWJDN6eiteIn9aJgN6ClQ=="), Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(context, StringDecoder.decode("y7Oe0Kye2bW41aaY0LaX0bie"), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSuccess(data: JSONObject?) {
        // Reloads user info through TabBarPreferences before reporting, then sends one of two
        // fixed strings; any choice other than 1 takes the second one.
        TabBarPreferences.loadUserInfo()
        if (choice == 1) {
            listener?.onResult(StringDecoder.decode("yqWB0aSr17y51bGd"))
        } else {
            listener?.onResult(StringDecoder.decode("yJSF0aSr17y51bGd"))
        }
        dismiss()
    }

    override fun onFailure(errorCode: JSONObject?) {
        // 3 marks a failed submission for the dismiss toast
        choice = 3
        listener?.onResult(null)
        dismiss()
    }

    override fun onShow() {
        super.onShow()
        // Stores false under a fixed preference key each time the dialog is shown.
        SPUtils.getInstance().put(StringDecoder.decode("alRYUlVGdFxQX0JWZV5fQw=="), false)
        EventTracker.track(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("y7GR07if2bW41aaY04qJ05qi"),
                action = StringDecoder.decode("y6qr07W9")
            )
        )
        // Only marks a preselected image and does not set `choice`, so opening and closing without
        // a tap still counts as no pick in onDismiss.
        when (gender) {
            1 -> boysImge.setImageResource(R.mipmap.bg_boy_checked)
            2 -> girlImge.setImageResource(R.mipmap.bg_girl_checked)
            else -> {

            }
        }
        // Click listeners are bound in onShow, once the popup's layout views exist.
        boysImge.setOnClickListener {
            onBoyClick(it)
        }
        girlImge.setOnClickListener {
            onGirlClick(it)
        }
        close.setOnClickListener {
            onCloseClick(it)
        }
    }
}
