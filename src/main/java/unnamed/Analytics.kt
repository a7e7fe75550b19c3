package unnamed

import android.util.Log
import org.json.JSONObject

/**
 * Statistics front for the SDK glue (PushNotification, SensorsAnalyticsHelper, BaseSdkInitializer) and a few
 * screens: events go through EventTracker; log lines are written only in a debug run.
 */
object Analytics {

    private const val TAG = "Analytics"

    private var runtimeDebug = false

    @JvmStatic
    fun setRuntimeDebug(debug: Boolean) {
        runtimeDebug = debug
    }

    @JvmStatic
    fun isDebugMode(): Boolean = runtimeDebug || ConfigStore.isDebug()

    @JvmStatic
    fun log(message: String?) {
        if (isDebugMode()) Log.d(TAG, message ?: "")
    }

    @JvmStatic
    fun logAutoStart(autoStart: Boolean) {
        log("auto start $autoStart")
    }

    @JvmStatic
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
    ): JSONObject = EventTracker.buildParams(page, module, action, element, content, contentId, contentType, source, state, sex, pageSource, name, secTypeName, trackIndex, type, params, label, value, scene, gender, category, encodeClkId, encodeModId, defInfo1, subItem, actionType, pageId, subjectId, eventId, resourceBit, extra, queryWords, pageNum, status)

    @JvmStatic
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
    ): JSONObject = EventTracker.buildParams(page, module, action, element, content, contentId, contentType, source, state, sex, pageSource, name, secTypeName, trackIndex, type, params, label, value, scene, gender, category, encodeClkId, encodeModId, defInfo1, subItem, actionType, pageId, subjectId, eventId, resourceBit, extra, queryWords, pageNum, status)

    @JvmStatic
    fun track(event: String?, params: JSONObject?) = EventTracker.track(event, params)

    @JvmStatic
    fun report(event: String?, params: JSONObject?) = EventTracker.track(event, params)

    @JvmStatic
    fun trackEvent(event: String?, params: JSONObject?) = EventTracker.track(event, params)
}
