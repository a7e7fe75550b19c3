/*
 * Main screen contract: MainPresenter passes the red packet, or null on failure.
 */
package unnamed

import com.dalritro.pipi.wallpaper.main.bean.RedPackage

interface MainView : BaseViewContract {
    fun showRedPacket(red: RedPackage?)
    fun onTabChanged(position: Int) {}
}
