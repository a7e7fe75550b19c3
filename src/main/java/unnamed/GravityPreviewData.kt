package unnamed

import com.dalritro.pipi.wallpaper.home.bean.GravityBean

/** The gravity wallpaper last chosen to be set: its id (key) and preview picture (value). */
class GravityPreviewData(bean: GravityBean) {
    /**
     * Read once at construction; later changes to the bean are not seen.
     */
    val key: Int = bean.id
    val value: String? = bean.previewImage
}
