package unnamed

import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

/** Posted when a detail page's video finished downloading: the screen plays it if that page is still shown. */
class WallPaperPositionEvent(val bean: WallPaperBean, val position: Int)
