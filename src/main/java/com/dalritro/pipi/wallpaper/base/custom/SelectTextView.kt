/*
 * Shows a checked or unchecked state by swapping between two background resources. XML attributes
 * can override both resources and set the initial state.
 */
package com.dalritro.pipi.wallpaper.base.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dalritro.pipi.wallpaper.R
import kotlin.jvm.JvmOverloads

class SelectTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var openRes = R.mipmap.ic_common_switch_open
    var closeRes = R.mipmap.ic_common_switch_close
    private var checked = false

    fun isCheck() = checked

    /**
     * Stores the state and applies openRes or closeRes. If either resource is reassigned later,
     * the change only shows on the next call.
     */
    fun setCheck(check: Boolean) {
        checked = check
        if (check) {
            setBackgroundResource(openRes)
        } else {
            setBackgroundResource(closeRes)
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectTextView)
        // indices into R.styleable.SelectTextView
        openRes = typedArray.getResourceId(2, R.mipmap.ic_common_switch_open)
        closeRes = typedArray.getResourceId(1, R.mipmap.ic_common_switch_close)
        checked = typedArray.getBoolean(0, false)
        // The TypedArray is recycled once all three values are read and must not be used
        // afterwards.
        typedArray.recycle()
    }
}
