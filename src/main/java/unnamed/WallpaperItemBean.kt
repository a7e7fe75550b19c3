package unnamed

/** The landing and magic beans name ExecInfoBean so. */
typealias WallpaperItemBean = ExecInfoBean
