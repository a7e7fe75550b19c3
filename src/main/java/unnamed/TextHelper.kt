package unnamed

import android.text.TextUtils

class TextHelper {

    companion object {

        /**
         * 自动转换字符的单位
         *
         *
         * 1. 如果字节数小于1024，则不转换
         * 2. 如果字节在1K和1M之间，则转换成K
         * 3. 如果字节在1M和1G之间，则转换成M
         * 4. 如果字节大于1G，则转换成G
         */
        fun formatSize(bytes: Long): String {
            if (bytes < 1024) {
                return "$bytes"
            }
            var k = bytes / 1024
            if (k < 1024) {
                return "$k${StringDecoder.decode("")}"
            }
            val b = k % 1024
            var m = k / 1024
            return if (m < 1024) {
                "${m * 100 / 100}.${(b * 100 / 1024) % 100}${StringDecoder.decode("")}"
            } else {
                m = m * 100 / 1024
                "${m / 100}.${m % 100}${StringDecoder.decode("")}"
            }
        }

        /**
         * int的最后一位数字
         */
        fun lastDigitOf(item: String?): Int {
            val text = parseIntOrZero(item ?: "").toString()
            return text.substring(text.length - 1, text.length).toInt()
        }

        /**
         * 转换成 long 的操作
         */
        fun parseLongOrZero(longStr: String): Long {
            return try {
                if (!TextUtils.isEmpty(longStr) && !TextUtils.isDigitsOnly(longStr)) 0 else {
                    if (!TextUtils.isEmpty(longStr)) longStr.toLong() else 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        /**
         * 转换成int 的操作
         *
         * @param intStr 需要装换的string
         * @return 转换成功的结果
         */
        fun parseIntOrZero(intStr: String): Int {
            return try {
                if (!TextUtils.isEmpty(intStr) && !TextUtils.isDigitsOnly(intStr)) 0 else {
                    if (!TextUtils.isEmpty(intStr)) intStr.toInt() else 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        /**
         * 下标转标识
         */
        fun indexToLabel(index: Int?): String {
            return when (index) {
                0 -> StringDecoder.decode("")
                1 -> StringDecoder.decode("")
                2 -> StringDecoder.decode("")
                3 -> StringDecoder.decode("")
                4 -> StringDecoder.decode("")
                5 -> StringDecoder.decode("")
                else -> ""
            }
        }
    }
}
