package unnamed

import org.json.JSONObject

/** A content-server answer handed on as it came. */
class ApiResponse {
    /**
     * onError also gets the JSON, possibly null, so a server error body can be read.
     */
    interface Callback {
        fun onSuccess(json: JSONObject?)
        fun onError(json: JSONObject?)
    }
}
