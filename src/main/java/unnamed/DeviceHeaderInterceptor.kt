package unnamed

import android.text.TextUtils
import com.telmeno.core.adcore.core.SceneAdSdk
import com.telmeno.core.base.net.NetSeverUtils
import com.telmeno.core.base.utils.TimeCompat
import com.telmeno.core.base.utils.device.Machine
import com.dalritro.pipi.wallpaper.MainApplication
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class DeviceHeaderInterceptor : Interceptor {

    private fun buildHeaderJson(): JSONObject {
        val context = MainApplication.getInstance()
        val androidId = if (SceneAdSdk.isDisableAndroidId()) {
            StringDecoder.decode("")
        } else {
            val deviceId = SceneAdSdk.getMdidInfo().getDeviceid()
            if (TextUtils.isEmpty(deviceId)) {
                Machine.getAndroidId(context)
            } else {
                deviceId
            }
        }

        val headerJson = NetSeverUtils.getPheadJson(context)
        try {
            val timestamp = TimeCompat.currentTimeMillis()
            headerJson.put(StringDecoder.decode(""), timestamp)
            headerJson.put(StringDecoder.decode(""), DecodeUtils.decode(androidId))
            val imei = Machine.getIMEI(context)
            headerJson.put(StringDecoder.decode(""), if (TextUtils.isEmpty(imei)) "" else DecodeUtils.decode(androidId))
            headerJson.remove(StringDecoder.decode(""))

            val signSource = headerJson.optString(StringDecoder.decode(""))
            headerJson.put(StringDecoder.decode(""), SignatureUtils.sign(signSource, androidId, timestamp))
            headerJson.has(StringDecoder.decode(""))
        } catch (e: Exception) {
        }
        return headerJson
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val headerJson = buildHeaderJson()
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader(StringDecoder.decode(""), headerJson.toString())
        return chain.proceed(requestBuilder.build())
    }

    fun getHeaderJson(): JSONObject {
        return buildHeaderJson()
    }

}
