package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** A Retrofit client of the content server; its base URL is the server setting (ConfigLoader.getServerUrl()). */
class ApiClient private constructor(private val retrofit: Retrofit) {

    fun <T> create(def: ServiceDef<T>): T = retrofit.create(def.service)

    class Builder {
        // Read when each Builder is made, so a server change reaches only clients built later;
        // Retrofit needs a base URL ending in a slash.
        var baseUrl: String = ConfigLoader.getServerUrl() + "/"
        val okHttp: OkHttpClient.Builder = OkHttpClient.Builder()
    }

    companion object {
        @JvmStatic
        fun build(configure: Builder.() -> Unit): ApiClient {
            // configure may replace baseUrl or add interceptors to okHttp before anything is
            // built.
            val builder = Builder().apply(configure)
            return ApiClient(Retrofit.Builder().baseUrl(builder.baseUrl).client(builder.okHttp.build()).build())
        }
    }
}
