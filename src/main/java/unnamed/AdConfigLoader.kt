package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.dalritro.pipi.wallpaper.base.ad.bean.InnerAdConfigBean
import com.dalritro.pipi.wallpaper.base.constants.Tag
import org.json.JSONObject

class AdConfigLoader(var callback: BaseListener) {

    fun fetchAdConfig() {
        val requestSender = RequestSender()
        requestSender.fetchAdConfig(object : HttpClient.ResponseCallback {
            override fun onSuccess(json: JSONObject?) {
                Tag.printLog(StringDecoder.decode("") + json)
                val data = json?.optString(StringDecoder.decode(""))
                val innerAdConfigBean =
                    data?.let { GsonUtils.fromJson(it, InnerAdConfigBean::class.java) }
                AdConfigManager.setAdConfig(innerAdConfigBean)
                (callback as? AdRefreshable)?.refresh()
            }

            override fun onFailure(json: JSONObject?) {
                Tag.printLog(StringDecoder.decode("") + json)
                callback.showError()
            }
        })
    }
}
