package unnamed

import com.dalritro.pipi.wallpaper.main.bean.RedPackage

/** The main screen's start-up data: the red packet offer. A failed request shows none (null). */
class MainPresenter {
    private var view: MainView? = null

    fun attachView(view: MainView) {
        this.view = view
        // The red packet is requested on every attach, and the answer goes to the latest view. A
        // failure shows null.
        HttpClient.item("/home/red-packet", emptyMap(), RedPackage::class.java,
            { this.view?.showRedPacket(it) }) { this.view?.showRedPacket(null) }
    }
}
