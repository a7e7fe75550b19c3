package unnamed

import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

/** My likes, collections or downloads. */
interface MineHasSetView : BaseViewContract {
    fun onDataLoaded(dataList: ArrayList<WallPaperBean>)
    /**
     * type receives the failure code from the request, not a wallpaper type.
     */
    fun onLoadFailed(type: Int)
}
