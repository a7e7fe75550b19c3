/*
 * Shows a countdown as separate hour, minute and second text fields. The child layout is chosen
 * from the TimerText style attribute and inflated in a posted task. setTime also posts its update,
 * so both run in posting order on the view's queue and the fields exist before they are written.
 * Child TextViews are found once through findCachedView and then kept in viewCache.
 */
package com.dalritro.pipi.wallpaper.act.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.dalritro.pipi.wallpaper.R
import unnamed.StringDecoder

// 用来展示一个倒计时
class TimerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private var viewCache: MutableMap<Int, View> = LinkedHashMap()

    init {
        // 读取 TimerText 属性中的样式，在 post 中加载对应布局
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerText)
        // When the attribute is absent, the default equals the value the first branch of
        // inflateLayout compares against, so layout_timer_count is used.
        val layoutStyle = typedArray.getString(0) ?: StringDecoder.decode("HQ==")
        post {
            this.inflateLayout(layoutStyle)
        }
    }

    /**
     * Only the two compared values inflate a layout, and each layout is expected to contain
     * tvHour, tvMinute and tvSecond for refreshTime.
     */
    private fun inflateLayout(layoutStyle: String) {
        if (layoutStyle == StringDecoder.decode("HQ==")) {
            LayoutInflater.from(context).run {
                inflate(R.layout.layout_timer_count, this@TimerTextView)
            }
        } else if (layoutStyle == StringDecoder.decode("HA==")) {
            LayoutInflater.from(context).run {
                inflate(R.layout.layout_timer_count_style_1, this@TimerTextView)
            }
        }
    }

    // 入参的 time 单位是 ms
    fun setTime(time: Long) {
        post {
            this.refreshTime(time)
        }
    }

    private fun refreshTime(time: Long) {
        // 负数按 0 处理
        val countTimeMillis = if (time < 0) {
            0L
        } else {
            time
        }
        // Hours do not wrap at 24 and each field is truncated, so 3725000 ms gives 1, 2 and 5. A
        // value under 10 gets the decoded prefix instead of being printed alone.
        val hour = countTimeMillis / 3600000L
        findCachedView<TextView>(R.id.tvHour)!!.text = if (hour >= 10) {
            hour.toString()
        } else StringDecoder.decode("HQ==") + hour

        val minute = countTimeMillis % 3600000L / 60000L
        findCachedView<TextView>(R.id.tvMinute)!!.text = if (minute >= 10) {
            minute.toString()
        } else StringDecoder.decode("HQ==") + minute

        val second = countTimeMillis % 60000L / 1000L
        findCachedView<TextView>(R.id.tvSecond)!!.text = if (second >= 10) {
            second.toString()
        } else StringDecoder.decode("HQ==") + second

    }

    fun clearViewCache() {
        viewCache.clear()
    }

    open fun <T : View> findCachedView(@IdRes resId: Int): T? {
        var view = viewCache[resId]
        return if (view != null) {
            view as T
        } else {
            view = findViewById(resId)
            if (view != null) {
                viewCache[resId] = view
                return view as T
            } else {
                null
            }
        }
    }
}
