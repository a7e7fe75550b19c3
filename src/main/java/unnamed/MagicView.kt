/*
 * Screen contract receiving loaded magic wallpapers or an error code.
 */
package unnamed

import com.dalritro.pipi.wallpaper.home.bean.MagicBean

interface MagicView : BaseViewContract {
    fun onMagicsLoaded(magicBeans: ArrayList<MagicBean>)
    fun onError(code: Int)
}
