package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean
import org.json.JSONObject

class VipPresenter : Presenter {
    var view: VipView? = null

    override fun attachView(listener: BaseListener) {
        view = listener as VipView
    }

    fun loadVipProducts() {
        RequestSender().fetchVipProducts(object : HttpClient.ResponseCallback {
            override fun onSuccess(responseObj: JSONObject?) {
                val dataArray = responseObj?.let {
                    GsonUtils.fromJson<ArrayList<VipProductBean>>(
                        it.optString("".decoding()),
                        GsonUtils.getListType(VipProductBean::class.java)
                    )
                }
                if (dataArray != null) {
                    view?.showProducts(dataArray)
                }
            }

            override fun onFailure(errorObj: JSONObject?) {
                view?.showErrorMessage()
            }
        })
    }

    fun loadVipProductsPage(selectValue: Int = 2) {
        RequestSender().fetchVipProductsOfType(object : HttpClient.ResponseCallback {
            override fun onSuccess(responseObj: JSONObject?) {
                val dataArray = responseObj?.let {
                    GsonUtils.fromJson<ArrayList<VipProductBean>>(
                        it.optString("".decoding()),
                        GsonUtils.getListType(VipProductBean::class.java)
                    )
                }
                if (dataArray != null) {
                    view?.showProducts(dataArray)
                }
            }

            override fun onFailure(errorObj: JSONObject?) {
                view?.showErrorMessage()
            }
        }, selectValue)
    }
}
