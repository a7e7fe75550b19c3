/*
 * A builder-style centred dialog. The setters only store values and return this; initPopupContent
 * copies those values into the views when the content is built, so the setters must be called
 * before it is shown. setListener and setCallback fill the same two actions, so whichever is
 * called last wins. Both buttons dismiss first and then run their action.
 */
package com.dalritro.pipi.wallpaper.base.utils

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView

/**
 * A title, a message and two buttons. The right button confirms (Listener.onConfirm /
 * Callback.rightClick), the left one cancels (onCancel).
 */
class GeneralDialog(context: Context) : BaseCenterPopupView(context) {

    enum class Mode { CENTER, LEFT }

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    interface Callback {
        fun rightClick()
        fun onCancel()
    }

    private var title: CharSequence = ""
    private var message: CharSequence = ""
    /**
     * Stored as the enum name string because setMode takes a string; any value other than LEFT's
     * name centres the message.
     */
    private var mode = Mode.CENTER.name
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    fun setTitle(title: CharSequence): GeneralDialog {
        this.title = title
        return this
    }

    fun setMessage(message: CharSequence): GeneralDialog {
        this.message = message
        return this
    }

    /**
     * Another name for setMessage.
     */
    fun setContent(content: CharSequence): GeneralDialog = setMessage(content)

    /** Mode.LEFT.name aligns the message to the left; the default centres it. */
    fun setMode(mode: String): GeneralDialog {
        this.mode = mode
        return this
    }

    fun setListener(listener: Listener): GeneralDialog {
        // Wraps the listener in lambdas so the button handlers treat both interfaces the same way.
        onConfirm = { listener.onConfirm() }
        onCancel = { listener.onCancel() }
        return this
    }

    fun setCallback(callback: Callback): GeneralDialog {
        onConfirm = { callback.rightClick() }
        onCancel = { callback.onCancel() }
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.layout_dialog_general

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tvGeneralTitle).text = title
        findViewById<TextView>(R.id.tvGeneralContent).apply {
            text = message
            gravity = if (mode == Mode.LEFT.name) Gravity.START else Gravity.CENTER_HORIZONTAL
        }
        findViewById<TextView>(R.id.tvLeft).setOnClickListener {
            dismiss()
            // With no action set, the button only closes the dialog.
            onCancel?.invoke()
        }
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }
}
