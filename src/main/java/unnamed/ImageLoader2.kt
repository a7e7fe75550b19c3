package unnamed

import android.content.Context
import androidx.annotation.DrawableRes

/**
 * 图片加载器接口
 */
interface ImageLoader2 {
    /**
     * @param context 上下文
     * @param cacheDir 缓存目录
     * @param cacheSize 缓存大小
     * @param crossFadeDuration 交叉淡入淡出时间
     * @param error 错误图片
     */
    fun load(
        context: Context,
        cacheDir: String?,
        cacheSize: Long,
        crossFadeDuration: Int?,
        @DrawableRes error: Int?
    )
}
