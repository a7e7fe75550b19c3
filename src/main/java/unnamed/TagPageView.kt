package unnamed

import com.dalritro.pipi.wallpaper.home.bean.TopicWallPaperBean

/** A topic's page: its wallpapers and the follow state. */
interface TagPageView : BaseViewContract {
    /**
     * Hands the page the loaded topic, wallpapers included.
     */
    fun bindTopic(bean: TopicWallPaperBean)
    fun onFollowChanged()
    fun onLoadFailed(code: Int)
}
