package unnamed

import android.app.Application

import androidx.annotation.DrawableRes

import com.xmiles.tool.image.ConfigSetter

class ImageCacheConfig private constructor() {

    var dirPath: String? = null

    @DrawableRes
    var errorRes: Int? = null

    var placeholderRes: Int? = null

    var maxCacheSize: Long = 200 * 1024 * 1024


    companion object Builder {
        /**
         * 初始化
         * @param appContext 必须是Application
         */
        fun install(appContext: Application, init: ImageCacheConfig.() -> Unit): ImageCacheConfig {
            val config = ImageCacheConfig()
            config.init()
            ConfigSetter()
                .setter(
                    appContext,
                    config.dirPath,
                    config.maxCacheSize,
                    config.placeholderRes,
                    config.errorRes
                )
            return config
        }
    }
}
