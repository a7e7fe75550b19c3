package unnamed

data class WallPaperStatusEvent(
    var wallpaperId: Int = 0,
    var isClickLike: Boolean = false,
    var isClickCol: Boolean = false,
    var isClickCancelCol: Boolean = false,
    var isClickCancelLike: Boolean = false
)
