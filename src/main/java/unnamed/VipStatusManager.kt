package unnamed

import com.blankj.utilcode.util.SPUtils
import com.dalritro.pipi.wallpaper.act.NewPeopleVipBean

/** The new-user VIP offer's state from the content server, kept for the screens that show it. */
object VipStatusManager {
    private var newPeopleVip: NewPeopleVipBean? = null
    private val listeners = ArrayList<VipStatusCallback>()

    interface VipStatusCallback {
        fun onSuccess(bean: Any)
        fun onFail() {}
        fun onFailure() {}
    }

    @JvmStatic
    fun getNewPeopleVip(): NewPeopleVipBean? = newPeopleVip

    /** Hands every later answer to the callback too, and asks now. */
    @JvmStatic
    fun register(callback: VipStatusCallback) {
        listeners.add(callback)
        loadVipStatus(null)
    }

    /** Stops handing answers to a callback that register added. */
    @JvmStatic
    fun unregister(callback: VipStatusCallback) {
        listeners.remove(callback)
    }

    @JvmStatic
    fun loadVipStatus(callback: VipStatusCallback?) {
        HttpClient.item("/vip/status", emptyMap(), NewPeopleVipBean::class.java, { bean ->
            newPeopleVip = bean
            (listOfNotNull(callback) + listeners).forEach { it.onSuccess(bean) }
        }) {
            (listOfNotNull(callback) + listeners).forEach {
                it.onFail()
                it.onFailure()
            }
        }
    }

    /** Whether the new-user VIP dialog was shown before; the first call marks it shown. */
    @JvmStatic
    fun isNewPeopleVipSet(): Boolean = once("new_people_vip_shown")

    /** Whether the new-VIP (level 2) dialog was shown before; the first call marks it shown. */
    @JvmStatic
    fun isNewBoyVipSet(): Boolean = once("new_boy_vip_shown")

    private fun once(key: String): Boolean {
        val shown = SPUtils.getInstance().getBoolean(key, false)
        if (!shown) SPUtils.getInstance().put(key, true)
        return shown
    }
}
