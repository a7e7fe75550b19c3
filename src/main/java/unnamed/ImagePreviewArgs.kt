package unnamed

import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

/** The list the detail screen swipes through and the page (index) it opens at. */
class ImagePreviewArgs(val wallPapers: List<WallPaperBean>, val page: Int = 0) {
    /**
     * This is the same value as page, which defaults to 0, the first item.
     */
    val startIndex: Int get() = page
}
