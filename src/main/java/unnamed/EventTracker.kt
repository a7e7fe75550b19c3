/*
 * buildParams gathers up to 34 optional values into one JSONObject under snake_case keys, and
 * track hands an event name with such an object to the SDK's shared instance. trackEvent, report,
 * send and logEvent all end in track, so its checks apply to every entry. report takes the first
 * non-null of event, eventKey and eventId; an empty event string is not passed over for eventKey
 * but is dropped in track.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * The app's event tracking: an event name and its properties (page, module, action, ...) go to the
 * statistics SDK (Sensors Analytics). Empty event names are dropped; empty properties are left out.
 */
object EventTracker {

    /**
     * A null params becomes a new empty JSONObject, so the SDK is never handed null properties.
     */
    @JvmStatic
    fun track(event: String?, params: JSONObject?) {
        // This is where report lands when event, eventKey and eventId are all null.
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
        pageSource: String? = null,
        name: String? = null,
        secTypeName: String? = null,
        trackIndex: Any? = null,
        type: String? = null,
        params: String? = null,
        label: String? = null,
        value: String? = null,
        scene: String? = null,
        gender: Any? = null,
        category: String? = null,
        encodeClkId: String? = null,
        encodeModId: String? = null,
        defInfo1: String? = null,
        subItem: String? = null,
        actionType: String? = null,
        pageId: String? = null,
        subjectId: String? = null,
        eventId: String? = null,
        resourceBit: String? = null,
        extra: String? = null,
        queryWords: String? = null,
        pageNum: String? = null,
        status: String? = null
    ): JSONObject {
        // The parameter named params is shadowed by the local JSONObject on the next line, so its
        // value is saved first and written under the key "params" further down.
        val paramsValue = params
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
        // sex goes in as a number; 0 is kept because put skips only null and empty strings.
        put(params, "sex", sex)
        put(params, "page_source", pageSource)
        put(params, "name", name)
        put(params, "sec_type_name", secTypeName)
        // trackIndex and gender are untyped, so whatever value the caller passes is stored as is;
        // only null or an empty String is left out.
        put(params, "track_index", trackIndex)
        put(params, "type", type)
        put(params, "params", paramsValue)
        put(params, "label", label)
        put(params, "value", value)
        put(params, "scene", scene)
        put(params, "gender", gender)
        put(params, "category", category)
        put(params, "encode_clk_id", encodeClkId)
        put(params, "encode_mod_id", encodeModId)
        put(params, "def_info_1", defInfo1)
        put(params, "sub_item", subItem)
        put(params, "action_type", actionType)
        put(params, "page_id", pageId)
        put(params, "subject_id", subjectId)
        put(params, "event_id", eventId)
        put(params, "resource_bit", resourceBit)
        put(params, "extra", extra)
        put(params, "query_words", queryWords)
        put(params, "page_num", pageNum)
        put(params, "status", status)
        return params
    }

    // The same two calls under the other names the screens use.

    @JvmStatic
    fun trackEvent(event: String?, params: JSONObject?) = track(event, params)

    // report is also called with its arguments named eventKey/number or eventId/params.
    @JvmStatic
    @JvmOverloads
    fun report(event: String? = null, params: JSONObject? = null, eventKey: String? = null, number: JSONObject? = null, eventId: String? = null) =
        track(event ?: eventKey ?: eventId, params ?: number)

    @JvmStatic
    fun send(event: String?, params: JSONObject?) = track(event, params)

    @JvmStatic
    fun logEvent(event: String?, params: JSONObject?) = track(event, params)

    /**
     * This is the one filter for every key: buildParams(page = "", module = "home") yields
     * {"module":"home"}, while a blank " " string is kept.
     */
    private fun put(params: JSONObject, key: String, value: Any?) {
        if (value == null || (value is String && value.isEmpty())) return
        params.put(key, value)
    }
}
