package unnamed

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * The app's client for its content server (ConfigLoader.getServerUrl()). Requests run on a background thread; the
 * answer reaches the callback on the main thread: onSuccess when the server says success, else onFailure and onError.
 */
object HttpClient {
    /**
     * Each concurrent request gets a thread, and idle ones are reused. Daemon threads do not keep
     * the process alive.
     */
    private val executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "http").apply { isDaemon = true } }
    private val mainHandler = Handler(Looper.getMainLooper())

    interface ResponseCallback {
        fun onSuccess(json: JSONObject?)
        fun onFailure(json: JSONObject?) {}
        fun onError(json: JSONObject?) {}
    }

    /**
     * The server's answer {success, code, msg, data}. The callers read the payload under field names that the first
     * commit hides (StringDecoder keys); a name the answer does not hold reads its "data".
     */
    class Answer(text: String) : JSONObject(text) {
        /**
         * Only opt falls back, and the opt-family getters in org.json read through it. has() and
         * get() see only the real name. For example, opt("x") on {"data":[1]} gives [1].
         */
        override fun opt(name: String?): Any? = if (name != null && has(name)) super.opt(name) else super.opt("data")
    }

    /** Asks the server for a list and hands it over parsed; a failure hands over the server's code (-1: no answer). */
    fun <T> list(path: String, params: Map<String, Any?>, type: Class<T>, ok: (ArrayList<T>) -> Unit, fail: (Int) -> Unit) {
        get(path, params, callback({ json ->
            ok(GsonUtils.fromJson<ArrayList<T>>(json.optString("data"), GsonUtils.getListType(type)) ?: arrayListOf())
        }, fail))
    }

    /** Asks the server for one object and hands it over parsed. */
    fun <T> item(path: String, params: Map<String, Any?>, type: Class<T>, ok: (T) -> Unit, fail: (Int) -> Unit) {
        get(path, params, callback({ json ->
            val bean = GsonUtils.fromJson(json.optString("data"), type)
            // A "data" that parses to null fails with the server's code, or 0 when there is none.
            if (bean != null) ok(bean) else fail(json.optInt("code"))
        }, fail))
    }

    /** A callback that hands the answer to ok, or its code to fail; an answer that does not parse fails with -1. */
    fun callback(ok: (JSONObject) -> Unit, fail: (Int) -> Unit) = object : ResponseCallback {
        override fun onSuccess(json: JSONObject?) {
            // ok runs inside the try, so a RuntimeException from the caller's handler also ends in
            // fail(-1), possibly after ok has partly run.
            val parsed = json != null && try {
                ok(json)
                true
            } catch (e: RuntimeException) { // an answer that does not parse into the bean
                false
            }
            if (!parsed) fail(-1)
        }

        override fun onFailure(json: JSONObject?) {
            // A missing answer or a missing code reads -1.
            fail(json?.optInt("code", -1) ?: -1)
        }
    }

    fun get(path: String, params: Map<String, Any?>, callback: ResponseCallback) {
        // Null values are left out; the rest are sent as toString(). For example, {page=2, q="a
        // b"} gives page=2&q=a+b.
        val query = params.filterValues { it != null }.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8")
        }
        request("GET", if (query.isEmpty()) path else "$path?$query", null, callback)
    }

    fun post(path: String, body: JSONObject, callback: ResponseCallback) {
        request("POST", path, body, callback)
    }

    private fun request(method: String, path: String, body: JSONObject?, callback: ResponseCallback) {
        // Paths starting with "http" (https included) are used as given; others are appended to
        // the server url.
        val url = if (path.startsWith("http")) path else ConfigLoader.getServerUrl() + path
        // The common params are read on the caller's thread, before the request is queued.
        val common = ConfigLoader.getCommonParams(Utils.getApp())
        executor.execute {
            val answer = try {
                exchange(method, url, body, common)
            } catch (e: Exception) {
                // Any failure (no network, timeout, a body that is not JSON) becomes a code -1
                // answer, so the callback is always reached on the main thread.
                Answer(JSONObject().put("success", false).put("code", -1).put("msg", e.toString()).toString())
            }
            mainHandler.post {
                if (answer.optBoolean("success")) {
                    callback.onSuccess(answer)
                } else {
                    // A failure calls both onFailure and onError, in this order.
                    callback.onFailure(answer)
                    callback.onError(answer)
                }
            }
        }
    }

    private fun exchange(method: String, url: String, body: JSONObject?, common: JSONObject): Answer {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            // 10 s to connect and 10 s for each read.
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.setRequestProperty("device", common.optString("device"))
            // The whole common object is sent as one header of JSON text.
            connection.setRequestProperty("common", common.toString())
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // Kotlin's toByteArray() encodes UTF-8, matching the declared charset.
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            // Status 400 and above is read from the error stream, which may be null. Then the text
            // is empty.
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            // An empty body becomes {success:false, code:<HTTP status>}.
            return Answer(text.ifEmpty { JSONObject().put("success", false).put("code", connection.responseCode).toString() })
        } finally {
            // In finally, so the connection is closed on exceptions too.
            connection.disconnect()
        }
    }
}
