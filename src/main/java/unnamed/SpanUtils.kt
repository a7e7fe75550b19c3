package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

fun String.parseColorOrDefault(): Int {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        Color.parseColor(StringDecoder.decode(""))
    }
}

fun CharSequence.toClearedSpannable(): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(this)
    spannable.clearSpans()
    return spannable
}

fun SpannableStringBuilder.applyForegroundColorSpan(spanText: String, color: String): SpannableStringBuilder {
    if (contains(spanText, false) && color.isNotEmpty() && spanText.isNotEmpty()) {
        setSpan(
                ForegroundColorSpan(color.parseColorOrDefault()),
                indexOf(spanText, 0, false),
                indexOf(spanText, 0, false) + spanText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return this
}

@Throws(Exception::class)
fun SpannableStringBuilder.applyAbsoluteSizeSpan(spanText: String, @ColorInt sizeSp: Int): SpannableStringBuilder {
    if (this.contains(spanText, false) && spanText.isNotEmpty()) {
        this.setSpan(
                AbsoluteSizeSpan(sizeSp, true),
                this.indexOf(spanText, 0, false),
                this.indexOf(spanText, 0, false) + spanText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}
