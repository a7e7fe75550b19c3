package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * The app's event tracking: an event name and its properties (page, module, action, ...) go to the
 * statistics SDK (Sensors Analytics). Empty event names are dropped; empty properties are left out.
 */
object EventTracker {

    @JvmStatic
    fun track(event: String?, params: JSONObject?) {
        if (event.isNullOrEmpty()) return
        SensorsDataAPI.sharedInstance().track(event, params ?: JSONObject())
    }

    @JvmStatic
    @JvmOverloads
    fun buildParams(
        page: String? = null,
        module: String? = null,
        action: String? = null,
        element: String? = null,
        content: String? = null,
        contentId: String? = null,
        contentType: String? = null,
        source: String? = null,
        state: String? = null,
        sex: Int? = null,
        pageSource: String? = null
    ): JSONObject {
        val params = JSONObject()
        put(params, "page", page)
        put(params, "module", module)
        put(params, "action", action)
        put(params, "element", element)
        put(params, "content", content)
        put(params, "content_id", contentId)
        put(params, "content_type", contentType)
        put(params, "source", source)
        put(params, "state", state)
        put(params, "sex", sex)
        put(params, "page_source", pageSource)
        return params
    }

    // The same two calls under the other names the screens use.

    @JvmStatic
    fun trackEvent(event: String?, params: JSONObject?) = track(event, params)

    @JvmStatic
    fun report(event: String?, params: JSONObject?) = track(event, params)

    @JvmStatic
    fun send(event: String?, params: JSONObject?) = track(event, params)

    @JvmStatic
    fun logEvent(event: String?, params: JSONObject?) = track(event, params)

    @JvmStatic
    @JvmOverloads
    fun buildEvent(
        page: String? = null,
        module: String? = null,
        action: String? = null,
        element: String? = null,
        content: String? = null,
        contentId: String? = null,
        contentType: String? = null,
        source: String? = null,
        state: String? = null,
        sex: Int? = null,
        pageSource: String? = null
    ): JSONObject = buildParams(page, module, action, element, content, contentId, contentType, source, state, sex, pageSource)

    @JvmStatic
    @JvmOverloads
    fun createEvent(
        page: String? = null,
        module: String? = null,
        action: String? = null,
        element: String? = null,
        content: String? = null,
        contentId: String? = null,
        contentType: String? = null,
        source: String? = null,
        state: String? = null,
        sex: Int? = null,
        pageSource: String? = null
    ): JSONObject = buildParams(page, module, action, element, content, contentId, contentType, source, state, sex, pageSource)

    @JvmStatic
    @JvmOverloads
    fun buildReport(
        page: String? = null,
        module: String? = null,
        action: String? = null,
        element: String? = null,
        content: String? = null,
        contentId: String? = null,
        contentType: String? = null,
        source: String? = null,
        state: String? = null,
        sex: Int? = null,
        pageSource: String? = null
    ): JSONObject = buildParams(page, module, action, element, content, contentId, contentType, source, state, sex, pageSource)

    @JvmStatic
    @JvmOverloads
    fun build(
        page: String? = null,
        module: String? = null,
        action: String? = null,
        element: String? = null,
        content: String? = null,
        contentId: String? = null,
        contentType: String? = null,
        source: String? = null,
        state: String? = null,
        sex: Int? = null,
        pageSource: String? = null
    ): JSONObject = buildParams(page, module, action, element, content, contentId, contentType, source, state, sex, pageSource)

    private fun put(params: JSONObject, key: String, value: Any?) {
        if (value == null || (value is String && value.isEmpty())) return
        params.put(key, value)
    }
}
